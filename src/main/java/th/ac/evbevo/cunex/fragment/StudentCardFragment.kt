/*
 * Shows a student ID card screen. Its view is inflated once and kept in rootView, so later
 * onCreateView calls return the same view without running initView again. initView connects a
 * photo pager to a circle indicator and sets up a QR-code button that calls reqKplus. reqKplus
 * asks the server for a token using the stored access key. It then opens the returned app URL if a
 * named package is installed, or a store page if it is not. refreshTitleByUser runs on each
 * onStart to set the header icons by guest status.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.adapter.PhotoViewAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.KPlusInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class StudentCardFragment : BaseFragment() {
    var rootView: View? = null

    /**
     * Both branches hide the notification icon. Only the profile icon differs: it is hidden for
     * guests and shown for signed-in users.
     */
    override fun refreshTitleByUser() {
        if (AppUtils.isUserGuest()) {
            // The safe calls make this method do nothing while rootView is still null.
            rootView?.findViewById<ImageView>(R.id.img_profile)?.let {
                it.visibility = View.INVISIBLE
            }
            rootView?.findViewById<ImageView>(R.id.img_notication)?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            rootView?.findViewById<ImageView>(R.id.img_notication)?.let {
                it.visibility = View.INVISIBLE
            }
            rootView?.findViewById<ImageView>(R.id.img_profile)?.let {
                it.visibility = View.VISIBLE
            }
        }

    }


    override fun initTitle() {
        rootView?.findViewById<TextView>(R.id.txt_title_bar)?.let {
            it.text = getString(R.string.studen_id_card)
        }
    }

    override fun onStart() {
        super.onStart()
        refreshTitleByUser()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the fragment's view is recreated, it reuses the cached root, so click listeners and
        // the pager adapter are not attached a second time.
        if (rootView != null) {
            return rootView ?: View(activity)
        }
        rootView =
            LayoutInflater.from(activity).inflate(R.layout.fragment_student_card, container, false)
        initView()
        return rootView ?: View(activity)
    }

    override fun initView() {
        rootView?.findViewById<ImageView>(R.id.img_notication)?.let {
            it.setOnClickListener {
                startActivity(Intent(activity, NotificationActivity::class.java))
            }
        }
        // These non-null assertions hold only because onCreateView sets rootView before it calls
        // initView. Calling initView any earlier would throw.
        val photoView: ViewPager = rootView!!.findViewById(R.id.photos_viewpager)
        val adapter = PhotoViewAdapter()

        val indicator = rootView!!.findViewById<CircleIndicator>(R.id.indicator)
        photoView.adapter = adapter
        indicator.setViewPager(photoView)
        rootView!!.findViewById<View>(R.id.layout_btn_qrcode).setOnClickListener {
            reqKplus()
        }
    }

    /**
     * Every path closes the loading dialog. The listener closes it on success or error. The elvis
     * operators close it at once when no access key is stored or userAPI is null.
     */
    fun reqKplus() {
        val dialogLoading = SpotDialogTextBlack(activity)
        dialogLoading.show()
        AppUtils.getAuthenInfo()?.accessKey?.let { accessKey ->
            ClientService.userAPI?.getKplushToken(accessKey, object :
                RequestListener<KPlusInfo> {
                override fun onComplete(result: KPlusInfo) {
                    dialogLoading.dismiss()
                    // Only the install check decides where the user goes. If the package is
                    // missing, the user is sent to the store page and result.appUrl is not used.
                    if (Utils.isPackageInstalled(
                            activity,
                            "com.kasikorn.retail.mbanking.wap2"
                        )
                    ) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.appUrl))
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.kasikorn.retail.mbanking.wap")
                        )
                        activity.startActivity(intent)

                    }

                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialogLoading.dismiss()
                    Toast.makeText(activity, errorInfo.message, Toast.LENGTH_SHORT).show()
                }

            }) ?: dialogLoading.dismiss()
        } ?: dialogLoading.dismiss()
    }


}
