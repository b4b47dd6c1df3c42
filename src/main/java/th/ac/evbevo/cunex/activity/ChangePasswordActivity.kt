/*
 * Changes the logged-in user's password in two chained asynchronous steps after local checks on
 * the three fields. First Utils.hashFlow hashes the current password and returns it together with
 * a salt. Then the new password is hashed with the same username and salt, and the current hash,
 * new hash and salt go to postChangePassword. One loading dialog covers both steps: only the error
 * callbacks and the final completion dismiss it. The username comes from AppUtils.getAuthenInfo
 * and falls back to an empty string when there is none.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityChangePassword2Binding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.HashIInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class ChangePasswordActivity : BaseActivity() {

    lateinit var binding: ActivityChangePassword2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePassword2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {

        binding.btnConfirm.setOnClickListener {
            // This hides the mismatch error left by an earlier attempt, so it only shows again if
            // this attempt also mismatches.
            binding.txtError.visibility = View.GONE

            val newPassword = binding.edtPassword.text.toString()
            val confirm = binding.edtConfirmPassword.text.toString()
            val current = binding.edtCurrentPassword.text.toString()

            // The checks run in order: current password, then new and confirm, then whether they
            // match. Each failure returns before the dialog or any request starts.
            if (current.isEmpty()) {
                Toast.makeText(this, "please fill current password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (newPassword.isEmpty() || confirm.isEmpty()) {
                Toast.makeText(this, "please fill password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The comparison is exact, so "abc" and "abc " count as a mismatch. A mismatch shows
            // the inline error instead of a toast.
            if (newPassword != confirm) {
                binding.txtError.visibility = View.VISIBLE
                return@setOnClickListener

            }

            // The dialog is not dismissed on a validation failure, because it is only created
            // after all the checks pass.
            val loading = SpotDialogTextBlack(this)
            loading.show()
            Utils.hashFlow(this,
                AppUtils.getAuthenInfo()?.userName ?: "",
                current, object : RequestListener<HashIInfo> {
                    override fun onError(errorInfo: ErrorInfo) {
                        loading.dismiss()
                        Toast.makeText(
                            this@ChangePasswordActivity,
                            "error hash current",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The dialog is left open here and only closed by a callback of the second
                    // request, so the user sees a single loading dialog across both steps.
                    override fun onComplete(currentInfo: HashIInfo) {

                        // The new password is hashed with the salt returned for the current
                        // password, so the server receives both hashes under one salt, which is
                        // also sent along.
                        val hashNew = Utils.hashPassword(AppUtils.getAuthenInfo()?.userName ?: "",
                            newPassword,
                            currentInfo.salt)

                        ClientService.getUserAPI()
                            ?.postChangePassword(currentInfo.passwordHasded, hashNew,
                                currentInfo.salt,
                                object : RequestListener<BooleanInfo> {
                                    override fun onError(errorInfo: ErrorInfo) {
                                        loading.dismiss()
                                        Toast.makeText(
                                            this@ChangePasswordActivity,
                                            "error",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    // On success the toast reads "complete", otherwise it shows
                                    // the server's message. In both cases the activity stays open
                                    // with the fields still filled in.
                                    override fun onComplete(result: BooleanInfo) {
                                        loading.dismiss()
                                        Toast.makeText(
                                            this@ChangePasswordActivity,
                                            if (result.success) "complete" else result.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                    }
                })
        }
    }
}
