/*
 * Loads a privacy-policy consent list from the server, lets the user toggle its items and submits
 * the result. onViewCreated runs initValue first, which wires the views, the adapter and the
 * button from fragment arguments. It then runs initService, which fetches a PermissionDetailInfo
 * by "code" or by "url", stores it in permissionInfo and calls bindInfo to fill the adapter and
 * re-evaluate the button. A button press goes through the needAcceptAll and checkMandatory gates
 * to updatePermission, either directly or after a confirm dialog. The server reply then ends the
 * session, finishes the activity with RESULT_OK or shows a toast.
 */
package th.ac.evbevo.cunex.pdpa.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.FirebaseMessaging

import mehdi.sakout.fancybuttons.FancyButton

import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.pdpa.model.PermissionDetailInfo
import th.ac.evbevo.cunex.pdpa.model.UpdatePermissionResponse
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.UserAPI
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

class AcceptProvacyPolicyFragment : Fragment() {
    lateinit var cardView : CardView
    lateinit var recyclerView: RecyclerView
    lateinit var  btnAccept : FancyButton
    /**
     * Stays null until a fetch succeeds; checButtonkStatus keeps the button disabled while it is
     * null, unless the screen is from settings or enableAcceptButtonAllTime is set.
     */
    private var permissionInfo : PermissionDetailInfo? = null
    private var  acceptComplete = false
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_accept_privacy_policy, container, false)
    }

    /**
     * Built on first access, which happens in initValue when it is attached to the RecyclerView.
     */
    private val  adapter : AcceptionPrivacyPolicyAdapter by lazy {
        AcceptionPrivacyPolicyAdapter(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initService, because bindInfo and checButtonkStatus touch the lateinit
        // btnAccept that initValue assigns.
        initValue()
            initService()
    }



    /**
     * Read from the "needAcceptAll" argument later in initValue, so the first checButtonkStatus
     * call still sees false; that call disables the button anyway because permissionInfo is still
     * null.
     */
    private var  needAcceptAll  =  false

    private fun initValue() {
        cardView = requireView().findViewById(R.id.cardViewContent)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        btnAccept = requireView().findViewById(R.id.btnAccept)
        // Starts disabled; checButtonkStatus runs below and again in bindInfo with loaded data. If
        // loading fails, only a toast is shown and it stays disabled unless the view is from
        // settings or "enableAcceptButtonAllTime" is set.
        btnAccept.isEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val url = arguments?.getString("url") ?: ""
        // A "url" argument means the screen was opened from the user's settings (read-only view)
        val isFromMySetting = url.isNotEmpty()
        if(isFromMySetting) {
            btnAccept.visibility = View.GONE
            adapter.setIsEnableSelectItem(false)
        }
        else
            btnAccept.visibility = View.VISIBLE
        checButtonkStatus(isFromMySetting)
        btnAccept.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        btnAccept.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.btn_primary))

        // Both callbacks end by recomputing the enabled state, so every toggle can enable or
        // disable submission.
        adapter.setListener(object :AcceptionPrivacyPolicyAdapter.OnSelectItem {
            override fun onChangeStatusItem(
                isChecked: Boolean,
                code: String
            ) {
                // Any single toggle first clears the select-all state. If every accept item is now
                // accepted, select-all is ticked again, so it tracks the item states.
                adapter.cancelAcceptAll()
                if (adapter.isAcceptAllAcceptItems()) {
                    btnAccept.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    btnAccept.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.btn_primary
                        )
                    )
                    adapter.checkSelectAll()
                } else {
                    btnAccept.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    btnAccept.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.btn_primary
                        )
                    )
                }
                checButtonkStatus(isFromMySetting)
            }

            override fun onSelectAllItems(isSelectAll: Boolean) {
                // Applies the select-all or deselect-all choice to every item before the same
                // re-check as a single toggle.
                adapter.acceptAllItems(isSelectAll)
                if (adapter.isAcceptAllAcceptItems()) {
                    btnAccept.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    btnAccept.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.btn_primary
                        )
                    )
                    adapter.checkSelectAll()
                } else {
                    btnAccept.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    btnAccept.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.btn_primary
                        )
                    )
                }
                checButtonkStatus(isFromMySetting)
            }
        })

        val txtButton = arguments?.getString("txtButton")


        // The label is replaced only by a non-empty value; null or "" keeps the layout's text.
        if(txtButton != null && txtButton.isNotEmpty()){
            btnAccept.text = txtButton
        }
        if(arguments?.getBoolean("themeWhiteButton",false) == true){
            btnAccept.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            btnAccept.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.btn_primary))
        }

        // Falls back to false when arguments are missing or the key is absent.
        needAcceptAll = arguments?.getBoolean("needAcceptAll",false)?: false
        // Decision order: with needAcceptAll, all accept items must be accepted. Otherwise, with
        // checkMandatory, checkAcceptAllIfNeeded must pass. Otherwise the selection is submitted
        // directly. For example, needAcceptAll=true with one accept item unticked shows the
        // confirm dialog instead of submitting.
        btnAccept.setOnClickListener {
            if(needAcceptAll){
                if(adapter.isAcceptAllAcceptItems()) {
                    updatePermission(adapter.listCodeAcceptMore)
                } else {
                    showAlertForceLogoutDialog()
                }
            } else {
                if(arguments?.getBoolean("checkMandatory",false) == true){
                    if(adapter.checkAcceptAllIfNeeded()){
                        updatePermission(adapter.listCodeAcceptMore)
                    } else {
                        showAlertForceLogoutDialog()
                    }
                } else {
                    updatePermission(adapter.listCodeAcceptMore)
                }

            }
        }
    }

    /**
     * Confirm still submits the current selection through updatePermission, and the server's
     * forceLogout flag then decides whether the session ends. Cancel only dismisses the dialog and
     * leaves the user on this screen.
     */
    private fun showAlertForceLogoutDialog(){
        AlertDialogUtil.showConfrimCancelDialog(requireContext(), getString(R.string.REVOKE_CONSENT_TITLE),getString(R.string.if_dont_permit), getString(R.string.confirm), getString(R.string.cancel),DialogInterface.OnClickListener({ dialog, i ->
            dialog.dismiss()
            updatePermission(adapter.listCodeAcceptMore)
        }) , DialogInterface.OnClickListener { dialog, i ->
            dialog.dismiss()
        })
    }
    /**
     * Does nothing if the fragment is detached. The push-unregister and log-off requests are sent
     * without waiting for their results. Local logout (topic unsubscribes, user prefs, auth info)
     * then proceeds regardless of whether those requests succeed.
     */
    private fun forceLogout() {
        activity?.let {
            UserPref.getLastPushToken(it)?.let { token -> sendUnRegistrationToServer(token) }
            callLogout()
            AppPref.getTopic(requireContext()).forEach { topic ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            }
            UserPref.logOut(requireContext())
            AppUtils.setAuthenInfo(null)
            // Only when asked by the caller: resets the first-run flag and forgets the last
            // logged-in user.
            if (arguments?.getBoolean("clearUserIfNotAccept",false) == true) {
                AppPref.setIsFirst(requireContext(), true)
                AppPref.clearLastUserLogin(requireContext())
            }

            // CLEAR_TASK with NEW_TASK drops the whole back stack, so MainActivity becomes the
            // only screen.
            startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            it.finish()
        }
    }

    /**
     * Both callbacks are empty, so the result is ignored. If getUserAPI() returns null, no request
     * is sent.
     */
    private fun callLogout() {
        ClientService.getUserAPI()?.postLogoff(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {

            }

            override fun onError(errorInfo: ErrorInfo) {


            }
        })
    }

    private fun sendUnRegistrationToServer(token: String?) {
        // Null or empty tokens are skipped, so no unregister request goes out.
        if (token.isNullOrEmpty()) return

        ClientService.getUserAPI()?.postUnRegisterPush(token, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {

            }

            override fun onError(errorInfo: ErrorInfo) {


            }
        })
    }
    /**
     * Precedence: opened from settings means enabled. Otherwise enableAcceptButtonAllTime means
     * enabled. Otherwise data not yet loaded means disabled. Otherwise needAcceptAll requires
     * every accept item accepted, and the remaining case defers to the adapter's
     * checkAcceptAllIfNeeded.
     */
    private fun checButtonkStatus(isFromMyConsent: Boolean) = if (isFromMyConsent){
        btnAccept?.isEnabled = true
    } else if (arguments?.getBoolean("enableAcceptButtonAllTime") == true){
        btnAccept?.isEnabled = true
    } else {
        if(permissionInfo == null){
            btnAccept.isEnabled = false
        } else {
            if(needAcceptAll){
                btnAccept.isEnabled = adapter.isAcceptAllAcceptItems()
            } else  {
                val hasAccept = adapter.checkAcceptAllIfNeeded()
                btnAccept.isEnabled = hasAccept
            }
        }
    }
    /**
     * With a non-empty "code", a logged-in user uses ClientService's API, while a guest uses a
     * UserAPI built from the context; that request is skipped if the fragment is detached. Without
     * a code, the "url" argument is used, even if it is empty. On error only a toast appears,
     * permissionInfo stays null and the button stays in its current state.
     */
    private fun initService() {
        val code = arguments?.getString("code") ?: ""
        if (code.isNotEmpty()) {
            if (AppUtils.isLogin) {
                ClientService.getUserAPI()?.getPermission(code,object : RequestListener<PermissionDetailInfo> {
                    override fun onComplete(result: PermissionDetailInfo) {
                        permissionInfo = result
                        bindInfo()
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
                    }
                })
            } else {
                context?.let {
                    UserAPI(it).getPermission(code,object : RequestListener<PermissionDetailInfo> {
                        override fun onComplete(result: PermissionDetailInfo) {
                            permissionInfo = result
                            bindInfo()
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
        } else {
            val url = arguments?.getString("url") ?: ""
            ClientService.getUserAPI()?.getPermissionByUrl(url,
                    object : RequestListener<PermissionDetailInfo> {
                        override fun onComplete(result: PermissionDetailInfo) {
                            permissionInfo = result
                            bindInfo()
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
                        }
                    })
        }
    }

    /**
     * The adapter's pair is passed as two separate lists, first then second, in that order.
     */
    private fun updatePermission(listCodeAcceptMore : Pair<List<String>, List<String>>) {
            // The default is true, so a missing argument still submits to the server. Only an
            // explicit false skips the request; inside AcceptConditionBeforeLoginActivity this
            // opens the login page, and in any other host nothing happens.
            if(arguments?.getBoolean("isCloseActivityAfterSuccess",true) != false) {
                // Dismissed on both the complete and error paths, so the screen is not left
                // blocked.
                val loadingDialog = SpotDialogTextBlack( requireContext())
                loadingDialog.show()
                ClientService.getUserAPI()?.updatePermission(listCodeAcceptMore.first,
                    listCodeAcceptMore.second, object : RequestListener<UpdatePermissionResponse> {
                        override fun onComplete(result: UpdatePermissionResponse) {
                            acceptComplete = true
                            loadingDialog.dismiss()

                            // forceLogout is checked before success, so a reply with both set logs
                            // the user out rather than finishing normally.
                            if (result.forceLogout) {
                                forceLogout()
                            } else {
                                if (result.success) {
                                    // Marks first-run as done and reports RESULT_OK so the calling
                                    // activity can react to the accepted consent.
                                    AppPref.setIsFirst(requireContext(), false)
                                    activity?.setResult(Activity.RESULT_OK)
                                    activity?.finish()
                                } else Toast.makeText(
                                    getContext(),
                                    result.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }

                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            loadingDialog.dismiss()
                            Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
                        }
                    })
            } else {
                if(activity is AcceptConditionBeforeLoginActivity){
                    (activity as? AcceptConditionBeforeLoginActivity)?.goToLoginPage()
                }
            }

    }

    /**
     * Passes the enableAcceptAllButton argument into setInfo. It then clears and re-derives the
     * select-all state, as the toggle handler does, so a list that arrives fully accepted shows
     * select-all ticked. The button is re-evaluated now that permissionInfo is set.
     */
    private fun bindInfo() {
        val bundle = arguments
        val acceptAll = bundle?.getBoolean("enableAcceptAllButton", false) ?: false
        permissionInfo?.let {
            adapter.setInfo(it, acceptAll)
            adapter.cancelAcceptAll()
            if (adapter.isAcceptAllAcceptItems()) {
                adapter.checkSelectAll()
            }

            // Recomputed here because the flag in initValue is local to that method.
            val url = arguments?.getString("url") ?: ""
            val isFromMyConsent = url.isNotEmpty()
            checButtonkStatus(isFromMyConsent)
            // The policy title goes to the toolbar only when the host is a
            // BasePrivacyPolicyActivity.
            activity?.let { activity ->
                if (activity is BasePrivacyPolicyActivity)
                    activity.setTitleToolbar(it.title)
            }
        }
    }

}
