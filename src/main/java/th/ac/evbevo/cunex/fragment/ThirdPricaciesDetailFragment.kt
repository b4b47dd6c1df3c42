/*
 * Shows the details of one privacy permission fetched from the user API, lets the user mark all of
 * its items as accepted or not accepted, and submits that choice. onViewCreated binds the view,
 * reads the id, URL and button title from the arguments and resets both checkboxes, then requests
 * the detail. bindData fills the texts and the item list and wires the two choice images and the
 * save button. The isAcceptAll flag, set by those images, decides in updatePermission which list
 * every item code is sent in. A response flagged forceLogout ends the session and restarts at the
 * login screen.
 */
package th.ac.evbevo.cunex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.messaging.FirebaseMessaging

import th.ac.evbevo.cunex.databinding.ThridPrivacyDetailFragmentBinding

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ActivatedLoginWithCacheActivity
import th.ac.evbevo.cunex.activity.ThirdPricaviesDetailActivity
import th.ac.evbevo.cunex.adapter.NewAcceptPrivaciesAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.pdpa.model.PermissionDetailInfo
import th.ac.evbevo.cunex.pdpa.model.PermissionInfo
import th.ac.evbevo.cunex.pdpa.model.UpdatePermissionResponse
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

class ThirdPricaciesDetailFragment : Fragment() {

    /**
     * Filled from the arguments in initValue. An empty value means it was not given, which
     * initService tests by length.
     */
    private var privacyId: String = ""
    private var privacyUrl: String = ""
    /**
     * True only after pressAccept. setDefaultAcceptLayout and pressNoAccept reset it, and
     * updatePermission reads it to choose which list gets the codes.
     */
    private var isAcceptAll:Boolean = false
    /**
     * Items of the last loaded detail. While it is still null, updatePermission sends two empty
     * lists.
     */
    private var listPermission: List<PermissionInfo>? = null

    /**
     * One adapter instance is attached to the list in bindData and is also queried there in
     * read-only mode.
     */
    private val adapter: NewAcceptPrivaciesAdapter by lazy { NewAcceptPrivaciesAdapter()}
    /**
     * Null until onViewCreated. Every access goes through safe calls, so touching views before
     * then does nothing.
     */
    private var binding: ThridPrivacyDetailFragmentBinding? = null

    companion object {
        const val PRIVACY_ID = "privacy_id"
        const val PRIVACY_URL = "privacy_url"
        const val PRIVACY_CHECK_MANDATORY = "privacy_check_mandatory"
        const val PRIVACY_BUTTON_TITLE = "privacy_button_title"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // The binding is not created here; onViewCreated binds this inflated view instead.
        return inflater.inflate(R.layout.thrid_privacy_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ThridPrivacyDetailFragmentBinding.bind(view)
        // initValue must run first so privacyId and privacyUrl are set before initService picks
        // which request to make.
        initValue()
        initService()
    }

    private fun initValue() {
        privacyId = arguments?.getString(PRIVACY_ID) ?: ""
        privacyUrl = arguments?.getString(PRIVACY_URL) ?: ""
        // Called from onViewCreated, where binding is already set.
        binding?.btnAccept?.apply {
            // Falls back to the save_and_con string when no title argument was passed.
            val buttonTitle = arguments?.getString(PRIVACY_BUTTON_TITLE) ?: getString(R.string.save_and_con)
            setText(buttonTitle)
        }

        // The save button starts disabled and is only enabled by pressAccept.
        setDefaultAcceptLayout()
    }

    // The URL takes precedence over the id when both are given
    private fun initService() {
        // With neither a URL nor an id, nothing is requested. On error a message is shown and the
        // layout stays in its default unchecked state.
        if(privacyUrl.length > 0){
            ClientService.getUserAPI()?.getPermissionByUrl(privacyUrl,object :
                    RequestListener<PermissionDetailInfo> {
                override fun onComplete(result: PermissionDetailInfo) {
                    bindData(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // context is null if the fragment was detached before the reply arrived; the
                    // toast is then skipped.
                    context?.let { Toast.makeText(it, errorInfo.message, Toast.LENGTH_LONG).show() }
                }

            })
        }else if(privacyId.length > 0){
            ClientService.getUserAPI()?.getPermission(privacyId,object :
                    RequestListener<PermissionDetailInfo> {
                override fun onComplete(result: PermissionDetailInfo) {
                    bindData(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    context?.let { Toast.makeText(it, errorInfo.message, Toast.LENGTH_LONG).show() }
                }

            })
        }
    }

    private fun setDefaultAcceptLayout(){
        isAcceptAll = false
        binding?.imgAccept?.setImageResource(R.drawable.checkbox1_uncheck)
        binding?.imgNoAccept?.setImageResource(R.drawable.checkbox1_uncheck)
        binding?.btnAccept?.isEnabled = false

    }

    /**
     * Accept and no-accept behave as a radio pair: each checks itself and unchecks the other. Only
     * accept enables the save button.
     */
    private fun pressAccept(){
        isAcceptAll = true
        binding?.imgAccept?.setImageResource(R.drawable.checkbox1_check)
        binding?.imgNoAccept?.setImageResource(R.drawable.checkbox1_uncheck)
        binding?.btnAccept?.isEnabled = true
    }

    private fun pressNoAccept(){
        isAcceptAll = false
        binding?.imgNoAccept?.setImageResource(R.drawable.checkbox1_check)
        binding?.imgAccept?.setImageResource(R.drawable.checkbox1_uncheck)
        binding?.btnAccept?.isEnabled = false
    }

    private fun bindData(result: PermissionDetailInfo){
        listPermission = result.items
        // The toolbar title is set only when the host is ThirdPricaviesDetailActivity; other hosts
        // keep their own title.
        if (activity is ThirdPricaviesDetailActivity) {
            (activity as ThirdPricaviesDetailActivity).setTitleToolbar(result.title)
        }

        binding?.txtDetails?.apply {
            hideTextIfEmpty(this,result.details)
        }

        binding?.txtFooter?.apply {
            hideTextIfEmpty(this,result.footer)
        }

        binding?.txtAgreement?.apply {
            hideTextIfEmpty(this,result.agreement)
        }

        // Listeners are attached only once data has arrived, so the images ignore taps before the
        // detail loads.
        binding?.imgAccept?.setOnClickListener {
            pressAccept()
        }

        binding?.imgNoAccept?.setOnClickListener {
            pressNoAccept()
        }

        if (result.hideItems) {
            binding?.recyclerView?.apply {
                visibility = View.GONE
            }
        } else {
            binding?.recyclerView?.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context)
                adapter = this@ThirdPricaciesDetailFragment.adapter
            }
            // The adapter's items are editable unless the detail is read-only.
            adapter.setEnableEditMode(!result.readOnly)
            adapter.setInfo(result.items)
        }

        // In read-only mode there is no save button and both images are disabled. Their check
        // state mirrors the adapter: if all required items are accepted, accept is shown checked;
        // otherwise no-accept is checked.
        if (result.readOnly) {
            binding?.btnAccept?.visibility = View.GONE
            binding?.imgAccept?.isEnabled = false
            binding?.imgNoAccept?.isEnabled = false
            if (adapter.isAcceptAllItemsThatRequire()) {
                binding?.imgAccept?.setImageResource(R.drawable.checkbox1_check)
                binding?.imgNoAccept?.setImageResource(R.drawable.checkbox1_uncheck)
            } else {
                binding?.imgNoAccept?.setImageResource(R.drawable.checkbox1_check)
                binding?.imgAccept?.setImageResource(R.drawable.checkbox1_uncheck)
            }

        } else {
            // In editable mode the button is shown but stays disabled until accept is pressed.
            binding?.btnAccept?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    updatePermission()
                }
            }
            binding?.imgAccept?.isEnabled = true
            binding?.imgNoAccept?.isEnabled = true
        }
    }

    /**
     * Every item code goes into exactly one list, chosen by isAcceptAll. For example, items A and
     * B with accept checked give listAccept=[A, B] and listNoAccept=[].
     */
    private fun updatePermission(){
        val listAccept = ArrayList<String>()
        val listNoAccept = ArrayList<String>()
        if(isAcceptAll){
            listAccept.addAll(listPermission?.map { it.code }.orEmpty())
        }else{
            listNoAccept.addAll(listPermission?.map { it.code }.orEmpty())
        }

        // Needs an attached context. The progress dialog is dismissed in both callbacks.
        val dialog = SpotDialogTextBlack(requireContext())
        dialog.show()
        ClientService.getUserAPI()?.updatePermission(listAccept,listNoAccept,object :
                RequestListener<UpdatePermissionResponse> {
            override fun onComplete(result: UpdatePermissionResponse) {
                dialog.dismiss()
                // forceLogout is checked before success, so a forced logout wins even when success
                // is also set.
                if (result.forceLogout) {
                    forceLogout()
                }else{
                    if(result.success){
                        // Reports RESULT_OK to whoever started the host activity, then closes it.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }else{
                        Toast.makeText(
                                context,
                                result.message,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                Toast.makeText(
                        context,
                        errorInfo.message,
                        Toast.LENGTH_LONG
                ).show()
            }

        })
    }

    /**
     * A null or empty text removes the view from the layout; otherwise it is shown with the text.
     */
    private fun hideTextIfEmpty(textView: TextView,text:String?){
        if(text.isNullOrEmpty()){
            textView.visibility = View.GONE
        }else{
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    /**
     * Does nothing when detached. It unregisters the last push token and posts a logoff on the
     * server, unsubscribes from every stored topic, and clears the user prefs. It then opens the
     * login screen and clears the stored auth info.
     */
    internal fun forceLogout() {
        val activity = activity
        if (activity != null) {
            sendUnRegistrationToServer(UserPref.getLastPushToken(activity))
            callLogout()
            val setTopic = AppPref.getTopic(requireContext())
            sendUnRegistrationToServer(UserPref.getLastPushToken(requireContext()))
            callLogout()
            for (topic in setTopic) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            }
            UserPref.logOut(requireContext())
            val i = Intent(
                    requireContext(),
                    ActivatedLoginWithCacheActivity::class.java
            )
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back cannot
            // return to this screen.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
            activity.finish()
            AppUtils.setAuthenInfo(null)

        }
    }

    /**
     * Fire-and-forget: both the result and any error are ignored, and the local logout does not
     * wait for them.
     */
    private fun callLogout() {
        ClientService.getUserAPI()?.postLogoff(object :
                RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {

            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    /**
     * Skips the request when no push token is stored; the reply is ignored.
     */
    private fun sendUnRegistrationToServer(token: String?) {
        if (!token.isNullOrEmpty()) {
            ClientService.getUserAPI()?.postUnRegisterPush(token, object :
                    RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            })

        }
    }

}
