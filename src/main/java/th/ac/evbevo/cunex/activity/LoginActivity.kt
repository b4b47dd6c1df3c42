/*
 * Logs a user in by chaining four requests from the login button. It fetches a salt for the
 * entered username and hashes the password with it, then fetches a second salt and hashes that
 * result again. Next it sends the username, the final hash and the second salt for authentication,
 * and on success it loads the profile. Each step starts only from the previous step's onComplete,
 * and the loading dialog shown at the start is dismissed when a step fails or the profile arrives.
 * Only after the profile arrives are the session and profile saved, in AppUtils and through
 * UserPref, and the home screen opened while this one finishes.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityLogin2Binding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref
import th.ac.evbevo.cunex.utils.Utils

class LoginActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initValue, whose listeners all read the fields through it.
     */
    lateinit var binding:ActivityLogin2Binding
    /**
     * Built on first use, after the activity exists, and reused across repeated login attempts.
     */
    private val loading by lazy {
        SpotDialogTextBlack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogin2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {
        binding.txtForgotpassword.setOnClickListener {
            startActivity(Intent(this,ForgotPasswordActivity::class.java))
        }
        binding.txtRegister.setOnClickListener {
            startActivity(Intent(this,RegisterActivity::class.java))
        }
        // The fields are read again in each callback rather than captured once, so the username in
        // later steps is whatever the field holds when that step runs.
        binding.btnLogin.setOnClickListener {
                loading.show()
                // Step 1: the server returns a salt for this username as a plain string.
                ClientService.loginAPI.postSaltWithLogin(
                        binding.edtUsername.text.toString(),
                        object : RequestListener<String> {
                            override fun onComplete(result: String) {
                                val contentSalt = result
                                // First-stage hash of username, typed password and that salt; in
                                // this flow it is used only as input to the second hash.
                                val contentPassword =
                                    Utils.hashPassword(
                                            binding.edtUsername.text.toString(),
                                            binding.edtPassword.text.toString(),
                                            contentSalt
                                        )
                                // Step 2: a second salt is requested without the username.
                                ClientService.loginAPI.postSaltWithLogin(
                                    "",
                                    object : RequestListener<String> {
                                        override fun onComplete(result: String) {
                                            val keySalt = result
                                            // The first-stage hash is hashed again with the second
                                            // salt, so the request below carries newPassword and
                                            // keySalt but not the typed password.
                                            val newPassword =
                                                Utils.hashPassword(
                                                        binding.edtUsername.text.toString(),
                                                        contentPassword,
                                                        keySalt
                                                    )
                                            // Step 3: authenticate with the username, the final
                                            // hash and the second salt.
                                            ClientService.loginAPI.postAuthen(
                                                    binding.edtUsername.text.toString(),
                                                    newPassword,
                                                    keySalt,
                                                    object : RequestListener<AuthenInfo> {
                                                        override fun onComplete(authen: AuthenInfo) {
                                                            if (authen.success) {
                                                                // The session is held in AppUtils and ClientService
                                                                // is refreshed before the profile request; on this
                                                                // path nothing is written to UserPref until the
                                                                // profile arrives.
                                                                AppUtils.authenInfo = authen
                                                                ClientService.refresh(
                                                                    this@LoginActivity
                                                                )
                                                                ClientService.userAPI?.getProfile(object : RequestListener<ProfileInfo> {
                                                                    override fun onComplete(profile: ProfileInfo) {
                                                                        // Records the username and final hash on the
                                                                        // in-memory session before the profile and session
                                                                        // are saved.
                                                                        AppUtils.authenInfo?.apply {
                                                                            userName = binding.edtUsername.text.toString()
                                                                            lastHashPassword = newPassword
                                                                        }
                                                                        AppUtils.profileInfo = profile
                                                                        UserPref.setProfileInfo(
                                                                            this@LoginActivity,
                                                                            profile
                                                                        )
                                                                        UserPref.setAuthenInfo(
                                                                            this@LoginActivity,
                                                                            authen
                                                                        )
                                                                        loading.dismiss()
                                                                        // Home is opened and this screen finished, so Back
                                                                        // does not return to the login form.
                                                                        startActivity(
                                                                            Intent(
                                                                                this@LoginActivity,
                                                                                HomeAcitivty::class.java
                                                                            )
                                                                        )
                                                                        finish()

                                                                    }

                                                                    override fun onError(errorInfo: ErrorInfo) {
                                                                        loading.dismiss()
                                                                        Toast.makeText(this@LoginActivity, errorInfo.message, Toast.LENGTH_SHORT).show()
                                                                        // Clears the session set before the profile request,
                                                                        // so a failed profile load leaves no in-memory
                                                                        // login.
                                                                        AppUtils.authenInfo = null
                                                                    }

                                                                })
                                                            } else {
                                                                // Server refused the credentials: its message is
                                                                // shown and no session is kept.
                                                                loading.dismiss()
                                                                AppUtils.authenInfo = null
                                                                Toast.makeText(
                                                                        this@LoginActivity,
                                                                        authen.message,
                                                                        Toast.LENGTH_SHORT
                                                                ).show()
                                                            }
                                                        }

                                                        // Errors from authentication, like those from the
                                                        // second salt request, only dismiss the dialog and
                                                        // show no message.
                                                        override fun onError(errorInfo: ErrorInfo) {
                                                            loading.dismiss()

                                                        }
                                                    }
                                                    )
                                        }

                                        override fun onError(errorInfo: ErrorInfo) {
                                            loading.dismiss()

                                        }
                                    }
                                )
                            }

                            // A failure fetching the first salt shows a generic "error" toast
                            // instead of the server's message.
                            override fun onError(errorInfo: ErrorInfo) {
                                loading.dismiss()
                                Toast.makeText(this@LoginActivity, "error", Toast.LENGTH_SHORT).show()

                            }
                        })


        }
        binding.edtUsername.setOnFocusChangeListener { view, b ->
            hidePicker()
        }
        binding.edtPassword.setOnFocusChangeListener { view, b ->
            hidePicker()
        }

        binding.txtForgotpassword.setOnClickListener {
            startActivity(Intent(this,ForgotPasswordActivity::class.java))
        }
    }

    private fun hidePicker() {
    }
}
