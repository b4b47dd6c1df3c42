/*
 * Lets a new student pick a faculty and activates their account with it. On each start, the
 * faculty list is fetched and the spinner is rebuilt with a hint entry at the top. Tapping next
 * first fetches a salt, then hashes the id card number with the chosen faculty id and that salt,
 * and then sends the activation request. On success the returned keys are saved, and the user
 * moves on to the welcome screen, either directly or after TermAndPDPAHelper reports that pending
 * terms or privacy acceptance is done.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivitySelectFacultyBinding
import th.ac.evbevo.cunex.pdpa.TermAndPDPAHelper
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ActivateStudentInfo
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.FacultyInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref
import th.ac.evbevo.cunex.utils.Utils

/**
 * The id card number arrives as the "id_card" extra and the faculties come from the server; both
 * feed the activation request.
 */
class FacultyActivity : BaseActivity() {

    lateinit var binding: ActivitySelectFacultyBinding
    /**
     * Holds the faculties in spinner order without the hint, so spinner position p maps to list[p
     * - 1]; for example, position 2 picks list[1], the second faculty.
     */
    private val list = mutableListOf<FacultyInfo>()
    /**
     * Empty when the "id_card" extra is missing.
     */
    private lateinit var currentIdcard: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectFacultyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        currentIdcard = intent.getStringExtra("id_card") ?: ""
    }


    override fun initValue() {
        // Example: faculties A and B give the spinner entries hint, A, B at positions 0, 1 and 2.
        val _list = list.map { it.title }.toMutableList()
        _list.add(0, getString(R.string.select_faculty_hint))

        val adapter = ArrayAdapter(this, R.layout.spinner_item, _list.toList())
        adapter.setDropDownViewResource(R.layout.spinner_item_list)
        binding.spinner.adapter = adapter
        // The next button and back arrow are wired here, so they respond only after a successful
        // faculty fetch.
        binding.btnNext.setOnClickListener {
            requestActivateNewStudent()
        }
        binding.btnNext.visibility = View.VISIBLE
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * A failed faculty request shows an error message, and the spinner keeps its previous contents,
     * or none on the first start.
     */
    override fun onStart() {
        super.onStart()
        ClientService.getLoginAPI()?.getFaculties(object : RequestListener<List<FacultyInfo>> {
            override fun onError(errorInfo: ErrorInfo) {
                // Sets the back arrow here too, since initValue has not run when the first fetch
                // fails.
                binding.imgBack.setOnClickListener {
                    finish()
                }
                Utils.showToastErrorService(this@FacultyActivity)
            }

            override fun onComplete(result: List<FacultyInfo>) {
                // Replaces rather than appends, so starting the screen again does not duplicate
                // faculties.
                list.clear()
                list.addAll(result)
                initValue()
            }
        })
    }

    fun requestActivateNewStudent() {
        // Position 0 is the hint, so nothing happens until a real faculty is chosen.
        if (binding.spinner.selectedItemPosition == 0) return
        val loading = SpotDialogTextBlack(this)
        loading.show()
        // The loading dialog stays up through both requests and is dismissed by whichever callback
        // ends the chain.
        ClientService.getLoginAPI()!!.postSalt("", object : RequestListener<String> {
            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                Utils.showToastErrorService(this@FacultyActivity)
            }

            override fun onComplete(result: String) {
                // The first spinner entry is the hint, so faculty indices are shifted by one
                val pwd = Utils.hashPassword(
                    currentIdcard,
                    list[binding.spinner.selectedItemPosition - 1].id,
                    result
                )
                // The salt from the first request is sent along with the hashed password and the
                // id card number.
                ClientService.getLoginAPI()!!
                    .postActivateNewStudent(
                        currentIdcard,
                        pwd,
                        result,
                        object : RequestListener<ActivateStudentInfo> {
                            override fun onError(errorInfo: ErrorInfo) {
                                loading.dismiss()
                                Utils.showToastErrorService(this@FacultyActivity)
                            }

                            override fun onComplete(resultAuthen: ActivateStudentInfo) {
                                loading.dismiss()
                                if (resultAuthen.success) {
                                    // A fresh AuthenInfo with an empty user name is stored through
                                    // both AppUtils and UserPref before any further screen opens.
                                    val newAuthen = AuthenInfo()
                                    newAuthen.accessKey = resultAuthen.accessKey
                                    newAuthen.restoreKey = resultAuthen.restoreKey
                                    newAuthen.userName = ""
                                    AppUtils.setAuthenInfo(newAuthen)
                                    UserPref.setAuthenInfo(this@FacultyActivity, newAuthen)
                                    // Either pending flag sends the user through
                                    // TermAndPDPAHelper, which opens the welcome screen from its
                                    // checkSuccessful callback; with neither pending, the welcome
                                    // screen opens at once.
                                    if (resultAuthen.needAcceptPrivacy || resultAuthen.needAcceptTerm) {
                                        checkTermAndPDPAHelper.checkTermAndPDPA(
                                            resultAuthen.needAcceptTerm,
                                            resultAuthen.needAcceptPrivacy,
                                            113,
                                            114
                                        )
                                    } else {
                                        openWelcomeActivity()
                                    }
                                } else {
                                    // A refused activation shows the server's message under the
                                    // error title, and the user can pick a faculty again.
                                    AlertDialogUtil.showMessage(
                                        this@FacultyActivity,
                                        getString(R.string.error_title),
                                        resultAuthen.message
                                    )
                                }
                            }
                        })
            }
        })
    }

    private fun openWelcomeActivity() {
        val intent = Intent(this@FacultyActivity, WelcomeActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the welcome screen
            // cannot return to faculty selection or earlier screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(WelcomeActivity.KEY_MODE, WelcomeActivity.FROM_NEW_FRASHY)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Built on first use, which is either a pending terms check or any activity result reaching
     * this screen.
     */
    private val checkTermAndPDPAHelper: TermAndPDPAHelper by lazy {
        TermAndPDPAHelper(this, object : TermAndPDPAHelper.CallBack {
            override fun checkSuccessful() {
                openWelcomeActivity()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is forwarded to the helper after the base
        // handling.
        checkTermAndPDPAHelper.onActivityResult(requestCode, resultCode, data)
    }
}
