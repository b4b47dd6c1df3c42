/*
 * Shows a full-screen, dimmed confirmation dialog with a privilege's detail, its conditions and an
 * expiry warning. newInstance stores the PrivilegeDetailInfo in the fragment arguments, and the
 * lazy privilegeInfo reads it back. onCreateView must set viewBinding before onViewCreated calls
 * initView. The confirm callback is kept only in a field, so the caller sets it with
 * setOnClickConfirm and then calls show.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.concurrent.TimeUnit
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeDetailInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.DialogPrivilegeConfirmBinding

class PrivilegeConfirmDialog : DialogFragment() {

    private lateinit var viewBinding: DialogPrivilegeConfirmBinding
    /**
     * Kept in memory rather than in arguments, so a dialog recreated by the system has no confirm
     * action until it is set again.
     */
    private var onClickConfirmButton: ((PrivilegeConfirmDialog) -> Unit)? = null

    companion object {
        private const val KEY_INFO = "PrivilegeConfirmDialog.KEY_INFO"

        fun newInstance(privilegeInfo: PrivilegeDetailInfo): PrivilegeConfirmDialog {
            val privilegeConfirmDialog = PrivilegeConfirmDialog()
            val bundle = Bundle()
            // Passing the info through arguments lets the fragment framework restore it when it
            // re-creates the dialog.
            bundle.putParcelable(KEY_INFO, privilegeInfo)
            privilegeConfirmDialog.arguments = bundle
            return privilegeConfirmDialog
        }

    }

    /**
     * Lazy, so the arguments are read only once, on first use in initView. It is null if
     * newInstance was bypassed.
     */
    private val privilegeInfo: PrivilegeDetailInfo? by lazy {
        arguments?.getParcelable(KEY_INFO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PrivilegeConfirmDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogPrivilegeConfirmBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params: WindowManager.LayoutParams = window.attributes

                // dim the content behind the dialog by half
                params.dimAmount = 0.5f

                // add some flags for dim
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

                // set new property to our window
                window.attributes = params
                window.setWindowAnimations(R.style.PrivilegeConfirmDialogDialogAnimation)
                // MATCH_PARENT in both directions makes the dialog cover the whole window, so a
                // tap outside the card lands on the root view.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    private fun initView() {
        // A tap on the dimmed root area closes the dialog even if state has already been saved.
        // The cancel button uses a plain dismiss instead.
        viewBinding.root.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.textViewButtonCancel.setOnClickListener { dismiss() }
        viewBinding.textViewButtonConfirm.setOnClickListener {
            // The dialog passes itself to the callback and does not dismiss itself, so the caller
            // decides when to close it.
            onClickConfirmButton?.invoke(this)
        }
        // Lets long detail and condition text scroll inside their text views.
        viewBinding.textViewPrivilege.movementMethod = ScrollingMovementMethod()
        viewBinding.textViewCondition.movementMethod = ScrollingMovementMethod()
        // If no info was supplied, all three texts keep their layout defaults.
        privilegeInfo?.let { privilege ->
            viewBinding.textViewPrivilege.text = privilege.detail
            viewBinding.textViewCondition.text = privilege.condition
            // expiretime is taken as seconds and truncated to whole minutes: 150 gives "2", 59
            // gives "0", and null gives "0".
            viewBinding.textViewWarning.text = getString(R.string.text_confirm_coupon_waring, TimeUnit.SECONDS.toMinutes(privilege.expiretime ?: 0).toString())
        }
    }

    // On Click
    fun setOnClickConfirm(onClickConfirmButton: (PrivilegeConfirmDialog) -> Unit): PrivilegeConfirmDialog {
        // Returns the dialog itself so the setter can be chained, for example
        // newInstance(info).setOnClickConfirm { ... }.show(fm).
        this@PrivilegeConfirmDialog.onClickConfirmButton = onClickConfirmButton
        return this@PrivilegeConfirmDialog
    }

    fun show(fragmentManager: FragmentManager) {
        // A fixed tag means every instance is registered under the same name in the
        // FragmentManager.
        super.show(fragmentManager, "PrivilegeConfirmDialog")
    }
}
