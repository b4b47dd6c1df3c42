/*
 * Shows the details of one privilege passed in the launching intent, and lets the user favorite
 * it, open its map and claim it through a confirm dialog. onCreate inflates the binding,
 * onPostCreate wires click listeners and view model observers, and onStart hands the intent's
 * widget info to the view model and requests the detail, so every start fetches again. Observers
 * turn view model output into UI: detail info fills the views or opens the QR fragment, and events
 * toggle loading, show errors, open the QR page and set the activity result. showConfirmDialog and
 * openGoogleMap read the view model's current values back instead of keeping their own copy.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeDetailInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.ActivityPrivilegeDetailBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.base.BaseActivity
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.NewImageViewPagerAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.customview.CustomIndicator
import th.ac.evbevo.cunex.lib.privilege.ui.customview.CustomIndicatorData
import th.ac.evbevo.cunex.lib.privilege.ui.customview.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.ui.dialog.CustomAlertDialog
import th.ac.evbevo.cunex.lib.privilege.ui.dialog.PrivilegeConfirmDialog
import th.ac.evbevo.cunex.lib.privilege.ui.dialog.PrivilegePointConfirmDialog
import th.ac.evbevo.cunex.lib.privilege.ui.fragment.PrivilegeQRFragment
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.PrivilegeListViewHolder
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeDetailViewModel
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver

class PrivilegeDetailActivity : BaseActivity() {
    /**
     * Read lazily from the extras under the same key that setUpdatedPrivilegeWidget writes back.
     * When it is absent, initData never calls the view model, so no detail is requested.
     */
    private val privilegeWidgetInfo: PrivilegeWidgetInfo? by lazy {
        intent.extras?.getParcelable(
            "PrivilegeDetailContract.KEY_PRIVILEGE_INFO"
        )
    }
    private val privilegeDetailViewModel: PrivilegeDetailViewModel by viewModel()
    private lateinit var viewBinding: ActivityPrivilegeDetailBinding
    private val adapterImage: NewImageViewPagerAdapter by lazy {
        NewImageViewPagerAdapter()
    }
    private val customAlertDialog: CustomAlertDialog by lazy {
        CustomAlertDialog(this)
    }
    private val loadingDialog: SpotDialogTextBlack by lazy {
        SpotDialogTextBlack(this)
    }
    /**
     * Replaced on every setupInfoDetail call. The page listener reaches it through this property,
     * so it always updates the newest indicator.
     */
    var customIndicator: CustomIndicator? = null
    /**
     * Both are rewritten on every onPageScrolled callback. isBack becomes true when the scrolled
     * position is below the last recorded current item.
     */
    var isBack: Boolean = false
    var previousIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPrivilegeDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, because viewBinding is lateinit. onPostCreate comes after onStart,
        // so the first initData call happens before these observers exist. LiveData still hands
        // its latest value to an observer once it is attached and the owner is started.
        initView()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        initData()
    }

    override fun onBackPressed() {
        // Back always closes the whole activity. Any result already set by
        // setUpdatedPrivilegeWidget goes to the caller.
        finish()
    }

    private fun initView() {
        viewBinding.imageBack.setOnClickListener {
            finish()
        }

        viewBinding.imageViewFav.setOnClickListener {
            // The icon is not changed here; only the isFavoritePrivilege observer swaps it.
            privilegeDetailViewModel.favoritingPrivilege()
        }

        viewBinding.mapLocation.setOnClickListener {
            openGoogleMap()
        }

        // The adapter is attached once and gets its images later in setupInfoDetail.
        viewBinding.viewPager.adapter = adapterImage
    }

    private fun initObserver() {
        privilegeDetailViewModel.showQRcodeEvent.observe(this, EventObserver {
            this.openPrivilegeQRPage()
        })

        privilegeDetailViewModel.showLoading.observe(this, EventObserver {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })

        privilegeDetailViewModel.showError.observe(this, EventObserver {
            customAlertDialog
                .setTitleText(it)
                .setPositiveButton(R.string.OK) { dismiss() }
                .show()
        })
        privilegeDetailViewModel.updatePrivilegeWidgetEvent
            .observe(this, EventObserver {
                this.setUpdatedPrivilegeWidget(it)
            })

        privilegeDetailViewModel.privilegeDetailInfo.observe(this) {
            // An already used privilege goes straight to its QR page
            if (it.usedInfo == null) {
                this.setupInfoDetail(it)
            } else if (supportFragmentManager.findFragmentById(android.R.id.content) !is PrivilegeQRFragment) {
                this.openPrivilegeQRPage()
            }
        }

        privilegeDetailViewModel.isFavoritePrivilege.observe(this, {
            if (it) {
                this.setFavoriteButton()
            } else {
                this.setUnfavoriteButton()
            }
        })
    }

    private fun setupInfoDetail(privilegeDetailInfo: PrivilegeDetailInfo) {
        // A fresh indicator is created on each call. The old one is dropped when the RecyclerView
        // adapter is replaced further down.
        customIndicator = CustomIndicator()
        viewBinding.txtTitleBar.text = privilegeDetailInfo.title
        viewBinding.textViewPrivilegeName.text = privilegeDetailInfo.title
        viewBinding.textViewPrivilegeDesc.text = privilegeDetailInfo.detail
        viewBinding.textViewPrivilegeCondition.text = privilegeDetailInfo.condition

        if (privilegeDetailInfo.suggestion != null) {
            viewBinding.framePrivilegeSuggestion.visibility = View.VISIBLE
            val privilegeListViewHolder = PrivilegeListViewHolder(
                viewBinding.framePrivilegeSuggestion
            )
            privilegeListViewHolder.setInfo(privilegeDetailInfo.suggestion)
            // Earlier suggestion views are cleared before adding, so repeated calls do not stack
            // them.
            viewBinding.framePrivilegeSuggestion.removeAllViews()
            viewBinding.framePrivilegeSuggestion.addView(privilegeListViewHolder.itemView)
        } else {
            viewBinding.framePrivilegeSuggestion.visibility = View.GONE
        }

        val items = privilegeDetailInfo.imgs
        items?.let {
            // Initial dots mark only the first image as active, e.g. 3 images give [active,
            // inactive, inactive].
            val dotsList = ArrayList<CustomIndicatorData>()

            for (index in it.indices) {
                dotsList.add(CustomIndicatorData(isActive = (index == 0)))
            }
            adapterImage.setData(it)
            // Removes the listener from a previous call, which captured an older image list.
            viewBinding.viewPager.clearOnPageChangeListeners()
            viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Rebuilds the whole dot list for the selected page, e.g. position 2 of 3
                    // gives [inactive, inactive, active]. With zero or one image the indicator is
                    // emptied, so no lone dot is shown.
                    if (it.size > 1) {
                        val dotsData = ArrayList<CustomIndicatorData>()

                        for (index in it.indices) {
                            dotsData.add(CustomIndicatorData(isActive = (index == position)))
                        }
                        customIndicator?.setData(dotsData)
                        customIndicator?.notifyDataSetChanged()
                    }
                    if (it.size == 1 || it.size == 0) {
                        customIndicator?.setData(emptyList())
                        customIndicator?.notifyDataSetChanged()
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // A position below the previously recorded item means the user is dragging
                    // toward an earlier page. The current item is then saved for the next
                    // callback.
                    isBack = position < previousIndex
                    previousIndex = viewBinding.viewPager?.currentItem ?: 0
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // The indicator is a horizontal RecyclerView looked up by id. Nested scrolling is
            // turned off so it does not take part in nested scrolling with its parent.
            findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
            findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false
            // Same rule as in onPageSelected: fewer than two images show no dots, otherwise the
            // dot list built above is used.
            if (it.size == 0 || it.size == 1) {
                customIndicator?.setData(emptyList())
                customIndicator?.notifyDataSetChanged()
            } else {
                customIndicator?.setData(dotsList)
                customIndicator?.notifyDataSetChanged()
            }
        }

        // When a map image URL exists, Glide loads it and the header is shown. Otherwise both
        // views are INVISIBLE, which keeps their space in the layout.
        privilegeDetailInfo.map?.let { url ->
            Glide.with(this).load(url).into(viewBinding.mapLocation)
            viewBinding.textViewMapHeader.visibility = View.VISIBLE
            viewBinding.mapLocation.visibility = View.VISIBLE
        } ?: run {
            viewBinding.textViewMapHeader.visibility = View.INVISIBLE
            viewBinding.mapLocation.visibility = View.INVISIBLE
        }

        viewBinding.textViewExpiredDate.text = privilegeDetailInfo.expiredate

        // Without a button title, the action view is removed entirely with GONE.
        privilegeDetailInfo.buttonTitle?.let { title ->
            viewBinding.textViewButtonStatus.visibility = View.VISIBLE
            viewBinding.textViewButtonStatus.text = title

            privilegeDetailInfo.buttonTitleColor?.let { titleColor ->
                viewBinding.textViewButtonStatus.setTextColor(Color.parseColor(titleColor))
            }

            // Only an explicit true hides the button's look. The title stays visible, but the
            // background and click handler are removed; null or false leaves it clickable.
            if (privilegeDetailInfo.hideButton == true) {
                viewBinding.textViewButtonStatus.setBackgroundResource(0)
                viewBinding.textViewButtonStatus.setOnClickListener(null)
            } else {
                viewBinding.textViewButtonStatus
                    .setBackgroundResource(R.drawable.bg_round_gradient_pink_to_darker)
                viewBinding.textViewButtonStatus.setOnClickListener { showConfirmDialog() }
            }
        } ?: run {
            viewBinding.textViewButtonStatus.visibility = View.GONE
        }

        // The favorite icon is hidden only when hideFavorite is exactly true; null shows it.
        viewBinding.imageViewFav.visibility =
            if (privilegeDetailInfo.hideFavorite == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun setFavoriteButton() {
        viewBinding.imageViewFav
            .setImageResource(R.drawable.ic_favourite)
    }

    private fun setUnfavoriteButton() {
        viewBinding.imageViewFav
            .setImageResource(R.drawable.ic_unfavor)
    }

    private fun initData() {
        // Setting the widget info must come before getPrivilegeDetail, which is called right after
        // it.
        privilegeWidgetInfo?.let {
            privilegeDetailViewModel.setWidgetInfo(it)
            privilegeDetailViewModel.getPrivilegeDetail()
        }
    }

    private fun setUpdatedPrivilegeWidget(data: Pair<PrivilegeWidgetInfo?, Boolean?>) {
        // The result carries only the non-null parts of the pair. Each call sets RESULT_OK again,
        // so the last call before finishing decides what the caller receives.
        val intent = Intent()
        data.first?.let {
            intent.putExtra("PrivilegeDetailContract.KEY_PRIVILEGE_INFO", it)
        }
        data.second?.let {
            intent.putExtra("PrivilegeDetailContract.KEY_UPDATE_MY_COUPON", it)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    private fun showConfirmDialog() {
        // The tap does nothing until both the widget info and the loaded detail are present in the
        // view model.
        if (privilegeDetailViewModel.widgetInfo.value != null) {
            val privilegeDetailInfo = privilegeDetailViewModel.privilegeDetailInfo.value
            if (privilegeDetailInfo != null) {
                // A non-zero point value opens the point dialog, which passes the chosen quantity
                // and maximum to claimPrivilege. Zero or null opens the plain dialog, which claims
                // with both values null.
                if (privilegeDetailInfo.point != 0 && privilegeDetailInfo.point != null) {
                    PrivilegePointConfirmDialog.newInstance(privilegeDetailInfo)
                        .setOnClickConfirm { quantity, maxQuantity, dialog ->
                            privilegeDetailViewModel.claimPrivilege(quantity, maxQuantity)
                            dialog.dismiss()
                        }
                        .show(supportFragmentManager)
                } else {
                    PrivilegeConfirmDialog.newInstance(privilegeDetailInfo)
                        .setOnClickConfirm { dialog ->
                            privilegeDetailViewModel.claimPrivilege(null, null)
                            dialog.dismiss()
                        }
                        .show(supportFragmentManager)
                }
            }
        }
    }

    private fun openPrivilegeQRPage() {
        // The fragment is laid over the whole content, fading in when added and using anim_out
        // when popped from the back stack. commitAllowingStateLoss lets this commit after
        // onSaveInstanceState without throwing, though the transaction may then be missing after a
        // state restore.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                0,
                0,
                R.anim.anim_out
            )
            .add(android.R.id.content, PrivilegeQRFragment())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun openGoogleMap() {
        val privilegeDetailInfo = privilegeDetailViewModel.privilegeDetailInfo.value
        privilegeDetailInfo?.let {
            // A null or empty mapurl ignores the tap. Otherwise the URL is sent as an ACTION_VIEW
            // intent.
            if (!it.mapurl.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privilegeDetailInfo.mapurl)))
            }
        }
    }
}
