/*
 * Shows a list of menu catalogue entries as RecyclerView rows and turns a tap on a row into
 * navigation. The adapter only holds the list and hands each item to a holder. The holder draws
 * the image, title and subtitle, then installs a click handler that reads the item's id. That id
 * is matched first against text markers, then against fixed names, and each match calls one open
 * method in the holder. Most of these methods ask the user API whether the feature is open, or for
 * a link, and then start an activity, a browser view or a message dialog from the callbacks.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ItemCustomFavoriteBinding
import th.ac.evbevo.cunex.globalsearch.data.enum_.MenuWidget
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogueItem
import th.ac.evbevo.cunex.service.model.webapp.WebAppResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Holds the view model only to pass it to each holder, where the map entry reads the previous
 * search keyword from it.
 */
class ItemMoreMenuPortraitAdapter(private val globalSearchViewModel: GlobalSearchViewModel) :
    RecyclerView.Adapter<ItemMoreMenuPortraitAdapter.ItemCustomFavoriteViewHolder>() {
    lateinit var binding: ItemCustomFavoriteBinding
    /**
     * The rows shown, in order; setData replaces it, and RecyclerView position N is list[N].
     */
    val list: MutableList<MenuCatalogueItem> = arrayListOf()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemCustomFavoriteViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_custom_favorite, parent, false)
        // Every holder receives the same view model instance.
        return ItemCustomFavoriteViewHolder(view, globalSearchViewModel)
    }

    /**
     * Reads the same list that onBindViewHolder indexes, so the two stay in step as long as the
     * list changes only through setData.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemCustomFavoriteViewHolder, position: Int) {
        // Binding happens on every reuse of a holder, so setInfo has to reset everything it sets.
        holder.setInfo(list[position])
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * don't show until setData is called again. Passing the adapter's own list here would empty
     * it, because clear runs before addAll reads it.
     */
    fun setData(list: List<MenuCatalogueItem>) {
        this.list.clear()
        this.list.addAll(list)
        // Redraws every row, since no finer change is computed; an empty list leaves zero rows.
        notifyDataSetChanged()
    }

    /**
     * One row of the menu; binds the row layout to itself and carries the actions a tap can start.
     */
    class ItemCustomFavoriteViewHolder(
        itemView: View,
        private val globalSearchViewModel: GlobalSearchViewModel
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the row view once per holder, so setInfo reuses the same view references on
         * every bind.
         */
        val binding = ItemCustomFavoriteBinding.bind(itemView)
        /**
         * Last item bound to this holder; null until the first setInfo.
         */
        var mInfo: MenuCatalogueItem? = null
        /**
         * Runs once per bind and replaces the image, the texts and the click listener, so a
         * recycled row never keeps the previous item's state.
         */
        fun setInfo(info: MenuCatalogueItem) {
            mInfo = info
            // The image URL comes from the item; on a failed load the launcher icon is shown
            // instead.
            Glide.with(binding.customFavoriteImg).load(mInfo?.image).apply(
                RequestOptions().error(
                    R.mipmap.ic_launcher_round
                )
            )
                .into(binding.customFavoriteImg)
            // Title and subtitle come straight from the item; a null value leaves the text empty.
            binding.titleCustomFavorite.text = mInfo?.title
            binding.descCustomFavorite.text = mInfo?.subtitle
            // Hidden on each bind, since this layout's button has no use in this menu.
            binding.actionBtn.visibility = View.GONE

            // The listener captures info rather than mInfo, so a tap always acts on the item this
            // bind was made for.
            itemView.setOnClickListener {
                // The id is read at tap time from the captured item, not when the row is bound.
                val id = info.id
                // A prefix in the menu id selects how the target is opened
                val webApp = id.split("webapp:")
                // Each split yields more than one part only if its marker occurs somewhere in the
                // id, not just at the start. For id "webapp:12" it gives ["", "12"], so part 1,
                // "12", is the key sent on. If a marker appears twice, only the text between the
                // first two occurrences is used.
                val website = id.split("website:")
                val openWebsiteOutside = id.split("outside:")
                val openSmartMapMode = id.split("map-")
                // Markers are tried in this order, so an id holding both "webapp:" and "website:"
                // goes to getWebApp.
                if (webApp.size > 1) {
                    getWebApp(
                        webApp[1]
                    )
                } else if (website.size > 1) {
                    getWebsite(
                        website[1]
                    )
                } else if (openWebsiteOutside.size > 1) {
                    openWebsiteOutside(
                        openWebsiteOutside[1]
                    )
                } else if (openSmartMapMode.size > 1) {
                    // Inside the "map-" branch the whole id is compared with each MenuWidget id;
                    // an id containing "map-" that matches none of them does nothing on tap.
                    if (id == MenuWidget.MAPBUS.menuID) {
                        openSmartMapMode(MapMode.POPBUS)
                    } else if (id == MenuWidget.MAPAQI.menuID) {
                        openSmartMapMode(MapMode.AIR_QUALITY)
                    } else if (id == MenuWidget.MAPBUILDING.menuID) {
                        openSmartMapMode(MapMode.BUILDING)
                    } else if (id == MenuWidget.MAPGARDEN.menuID) {
                        openSmartMapMode(MapMode.GARDEN)
                    } else if (id == MenuWidget.MAP.menuID) {
                        // This one case uses openSmartMap, which passes the previous search
                        // keyword, while the other modes here start without one.
                        openSmartMap()
                    } else if (id == MenuWidget.MAPDEAL.menuID) {
                        openSmartMapMode(MapMode.PRIVILEGE)
                    } else if (id == MenuWidget.MAPSOS.menuID) {
                        openSmartMapMode(MapMode.SOS)
                    }
                } else {
                    // Ids with no marker are matched exactly; an id not listed here is ignored.
                    when (id) {
                        "culink" -> {
                            itemView.context.startActivity(
                                Intent(itemView.context, CULinksActivity::class.java)
                            )
                        }
                        "privilege" -> {
                            openPrivilegePage()
                        }
                        "kmarket" -> {
                            openKMarketPage()
                        }
                        "map" -> {
                            openSmartMap()
                        }
                        "calendar" -> {
                            openCalendar()
                        }
                        "scholar" -> {
                            openScholar()
                        }
                        "class" -> {
                            openClass()
                        }
                        "library" -> {
                            openLibrary()
                        }
                        "payment" -> {
                            postPayment()
                        }
                        "setting" -> {
                            itemView.context.startActivity(
                                Intent(itemView.context, SettingsActivity::class.java)
                            )
                        }
                        "guide" -> {
                            itemView.context.startActivity(
                                Intent(itemView.context, SurvivalGuideActivity::class.java)
                            )
                        }
                        "cudson" -> {
                            itemView.context.startActivity(
                                Intent(itemView.context, ExternalPageDetailActivity::class.java)
                            )
                        }
                        "reserve" -> {
                            openReserve()
                        }
                        "directory" -> {
                            // Logged before the screen opens; with no profile the user field is
                            // "0".
                            AnalyticLog.addNewData(
                                itemView.context,
                                ReqAnalyticLogData(
                                    action = "directory_main",
                                    detail = "",
                                    user = AppUtils.getProfileInfo()?.user ?: "0",
                                    source = ""
                                )
                            )
                            itemView.context.startActivity(
                                Intent(itemView.context, DirectoryActivity::class.java)
                            )
                        }
                    }
                }
            }
        }

        /**
         * Asks the server for the web app by its key and opens the returned url and title in the
         * in-app web view. When the response sets warning, a confirm dialog comes first and
         * nothing opens on cancel. Otherwise the page opens at once with isHiding set. In both
         * paths the webApp extra is "webApp:" plus the key, so key "12" gives "webApp:12".
         */
        fun getWebApp(id: String) {
            ClientService.getUserAPI()?.getWebApp(id, object : RequestListener<WebAppResponse> {
                override fun onComplete(result: WebAppResponse) {
                    // The warning flag in the response decides whether the user must confirm
                    // before the page opens.
                    if (result.warning) {
                        AlertDialogUtil.showConfrimCancelDialog(
                            itemView.context,
                            itemView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                            itemView.context.getString(R.string.alert_external_link_message),
                            itemView.context.getString(R.string.confirm),
                            itemView.context.getString(R.string.cancel), { dialog, which ->
                                itemView.context.startActivity(
                                    Intent(
                                        itemView.context,
                                        WebviewDetailActivity::class.java
                                    ).putExtra(
                                        "link",
                                        result.url
                                    )
                                        .putExtra(
                                            "txtToolbarTitle",
                                            result.title
                                        )
                                        .putExtra(
                                            "showCloseBTN",
                                            true
                                        )
                                        .putExtra(
                                            "webApp",
                                            "webApp:$id"
                                        )
                                )
                                // The dialog is dismissed after the activity is started; the
                                // cancel path dismisses it without starting anything.
                                dialog?.dismiss()
                            }, { dialog, which ->
                                dialog?.dismiss()
                            }
                        )
                    } else {
                        // This path adds isHiding, which the warning path above does not.
                        itemView.context.startActivity(
                            Intent(itemView.context, WebviewDetailActivity::class.java).putExtra(
                                "link",
                                result.url
                            ).putExtra("txtToolbarTitle", result.title)
                                .putExtra("isHiding", true)
                                .putExtra(
                                    "showCloseBTN",
                                    true
                                )
                                .putExtra(
                                    "webApp",
                                    "webApp:$id"
                                )
                        )
                    }
                }

                // A failed lookup shows its message; no progress dialog is shown for this
                // request. Nothing happens if getUserAPI() returns null.
                override fun onError(result: ErrorInfo) {
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }
            })
        }

        /**
         * Looks up the link for the key and, after the user confirms the external-link dialog,
         * opens it with ACTION_VIEW. The system therefore picks the app that handles it, rather
         * than the in-app web view. Errors show the server message.
         */
        fun getWebsite(id: String) {
            ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String> {
                override fun onComplete(result: String) {
                    if (result != null) {
                        AlertDialogUtil.showConfrimCancelDialog(
                            itemView.context,
                            itemView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                            itemView.context.getString(R.string.alert_external_link_message),
                            itemView.context.getString(R.string.confirm),
                            itemView.context.getString(R.string.cancel), { dialog, which ->
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result))
                                itemView.context.startActivity(intent)
                                dialog?.dismiss()
                            }, { dialog, which ->
                                dialog?.dismiss()
                            }
                        )
                    }
                }

                // No progress dialog is shown here either, so only the message appears.
                override fun onError(result: ErrorInfo) {
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }
            })
        }

        /**
         * Shows a SpotDialogTextBlack dialog and asks the server whether payment may be opened.
         * Both callbacks dismiss the dialog before acting. Success opens PaymentActivity; a
         * refusal or an error shows the returned message.
         */
        fun postPayment() {
            val dialog = SpotDialogTextBlack(itemView.context)
            dialog.show()

            // The dialog is dismissed only by these callbacks, so each callback has to call
            // dismiss before anything else it does.
            ClientService.getUserAPI()?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        val intent = Intent(
                            itemView.context,
                            PaymentActivity::class.java
                        )
                        itemView.context.startActivity(intent)
                    } else {
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }
                }

                // An error takes the same path as a refusal: the dialog closes, the message shows
                // and no screen opens.
                override fun onError(result: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }

            })
        }

        /**
         * Same check-then-open pattern as postPayment, against the calendar check, opening
         * EventCalendarActivity.
         */
        fun openCalendar() {
            val dialog = SpotDialogTextBlack(itemView.context)
            dialog.show()

            ClientService.getUserAPI()?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                EventCalendarActivity::class.java
                            )
                        )
                    } else {
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }
                }

                override fun onError(result: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }

            })
        }

        /**
         * Same check-then-open pattern against the class check, opening AllCourseActivity on
         * success.
         */
        fun openClass() {
            val dialog = SpotDialogTextBlack(itemView.context)
            dialog.show()

            ClientService.getUserAPI()?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                AllCourseActivity::class.java
                            )
                        )
                    } else {
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }
                }

                override fun onError(result: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }

            })
        }

        /**
         * Same check-then-open pattern, opening LibraryActivity; the analytics entry is written
         * only when the check succeeds.
         */
        fun openLibrary() {
            val dialog = SpotDialogTextBlack(itemView.context)
            dialog.show()

            ClientService.getUserAPI()?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        // Written before the activity starts; a missing profile gives user "0".
                        AnalyticLog.addNewData(
                            itemView.context,
                            ReqAnalyticLogData(
                                action = "library_main",
                                detail = "",
                                user = AppUtils.getProfileInfo()?.user ?: "0",
                                source = ""
                            )
                        )
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                LibraryActivity::class.java
                            )
                        )
                    } else {
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }
                }

                override fun onError(result: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }

            })
        }

        /**
         * Same check-then-open pattern against the reservation check, opening
         * MainReservationActivity.
         */
        fun openReserve() {
            val dialog = SpotDialogTextBlack(itemView.context)
            dialog.show()

            ClientService.getUserAPI()?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                MainReservationActivity::class.java
                            )
                        )
                    } else {
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }
                }

                override fun onError(result: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }

            })
        }

        /**
         * Same check-then-open pattern written with also, which keeps the dialog in scope for both
         * callbacks; opens ScholarshipActivity.
         */
        fun openScholar() {
            SpotDialogTextBlack(itemView.context).also { dialog ->
                dialog.show()

                ClientService.getUserAPI()?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
                    override fun onComplete(result: BooleanMoreMenuInfo) {
                        dialog.dismiss()
                        if (result.success) {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    ScholarshipActivity::class.java
                                )
                            )
                        } else {
                            AlertDialogUtil.showMessage(itemView.context, result.message)
                        }
                    }

                    override fun onError(result: ErrorInfo) {
                        dialog.dismiss()
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }
                })
            }
        }

        /**
         * Asks for confirmation first. On confirm it sends the getOpenKMarket call and opens a
         * fixed link in the in-app web view; on cancel it only closes the dialog.
         */
        private fun openKMarketPage() {
            AlertDialogUtil.showConfrimCancelDialog(
                itemView.context,
                itemView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                itemView.context.getString(R.string.alert_external_link_message),
                itemView.context.getString(R.string.confirm),
                itemView.context.getString(R.string.cancel), { dialog, which ->
                    ClientService.getUserAPI()?.getOpenKMarket(object : RequestListener<Void> {
                        // Both callbacks are empty, so the outcome of this call is ignored and the
                        // page below opens without waiting for it.
                        override fun onComplete(result: Void) {
                        }

                        override fun onError(result: ErrorInfo) {
                        }
                    })
                    // Starts right after the request is sent, so the page opens even if that call
                    // fails.
                    val intent = Intent(itemView.context, WebviewDetailActivity::class.java)
                    intent.putExtra(
                        "link",
                        "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student"
                    )
                    // The web view receives "cunex" as the userAgent extra, which the other web
                    // view paths in this holder don't set.
                    intent.putExtra("userAgent", "cunex")
                    intent.putExtra(
                        "txtToolbarTitle",
                        itemView.context.getString(R.string.more_menu_kplus_market)
                    )
                    itemView.context.startActivity(intent)
                    dialog?.dismiss()
                }, { dialog, _ ->
                    dialog?.dismiss()
                })
        }

        /**
         * Same check-then-open pattern against the promo check, opening PrivilegeActivity.
         */
        private fun openPrivilegePage() {
            SpotDialogTextBlack(
                itemView.context).also { dialog ->
                dialog.show()

                ClientService.getUserAPI()?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo> {
                    override fun onComplete(result: BooleanMoreMenuInfo) {
                        dialog.dismiss()
                        if (result.success) {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    PrivilegeActivity::class.java
                                )
                            )
                        } else {
                            AlertDialogUtil.showMessage(itemView.context, result.message)
                        }
                    }

                    override fun onError(result: ErrorInfo) {
                        dialog.dismiss()
                        AlertDialogUtil.showMessage(itemView.context, result.message)
                    }

                })
            }
        }

        /**
         * Runs the same getWebsite lookup and the same confirm-then-ACTION_VIEW steps as
         * getWebsite. The two are reached by different markers, "outside:" and "website:".
         */
        fun openWebsiteOutside(id: String) {
            ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String> {
                override fun onComplete(result: String) {
                    if (result != null) {
                        AlertDialogUtil.showConfrimCancelDialog(
                            itemView.context,
                            itemView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                            itemView.context.getString(R.string.alert_external_link_message),
                            itemView.context.getString(R.string.confirm),
                            itemView.context.getString(R.string.cancel), { dialog, which ->
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result))
                                itemView.context.startActivity(intent)
                                dialog?.dismiss()
                            }, { dialog, which ->
                                dialog?.dismiss()
                            }
                        )
                    }
                }

                override fun onError(result: ErrorInfo) {
                    AlertDialogUtil.showMessage(itemView.context, result.message)
                }
            })
        }

        /**
         * Opens the map in its default mode with the previous global search keyword.
         */
        private fun openSmartMap() =
            SmartMapActivity.launch(
                itemView.context,
                keyword = globalSearchViewModel.getPreviousKeyword()
            )

        /**
         * Starts SmartMapActivity through an explicit intent with the mode as an extra. Every
         * caller in this holder passes only the mode, so the keyword extra is never added from
         * here.
         */
        fun openSmartMapMode(startMode: MapMode = MapMode.BUILDING, keyword: String? = null) {
            itemView.context.apply {
                startActivity(
                    Intent(itemView.context, SmartMapActivity::class.java).apply {
                        // MapMode is passed as an enum extra under a plain string key, so the
                        // reading side has to use the same text.
                        putExtra("SmartMapActivity.EXTRA_KEY_MODE", startMode)
                        // Only a non-null keyword is added, so a null leaves the extra absent
                        // rather than set to null.
                        keyword?.let {
                            putExtra("SmartMapActivity.EXTRA_KEY_WORD", it)
                        }
                    }
                )
            }
        }
    }

}
