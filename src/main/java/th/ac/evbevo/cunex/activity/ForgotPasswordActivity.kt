/*
 * Takes a username and sends a forgot password request for it. Each tap on confirm first hides the
 * error text, and an empty username shows the error and stops before any request. On success the
 * result screen opens and this activity finishes, so back does not return to the form. Otherwise
 * the server's message appears as the error.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivityForgotPasswordBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo

class ForgotPasswordActivity : BaseActivity() {

    lateinit var binding:ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {
        binding.btnConfirm.setOnClickListener {
            binding.txtError.visibility = View.GONE
            // length() counts characters, so a username of only spaces still counts as entered.
            if (binding.edtUsername.length() == 0) {
                binding.txtError.visibility = View.VISIBLE
                binding.txtError.text = getString(R.string.message_forgot_success)
                return@setOnClickListener
            }
            //postForgotPassword
            ClientService.loginAPI.postForgotPassword(binding.edtUsername.text.toString(),object :
            RequestListener<BooleanInfo>{
                override fun onComplete(result: BooleanInfo) {
                    if(result.success){
                        startActivity(Intent(this@ForgotPasswordActivity, ResultForgotPasswordActivity::class.java))
                        // Finishing removes the form from the back stack once the request has
                        // succeeded.
                        this@ForgotPasswordActivity.finish()
                    }else{
                        binding.txtError.text = result.message
                        binding.txtError.visibility = View.VISIBLE
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {

                }

            })

        }
    }
}
