/*
 * Takes one typed value and passes it on according to the mode extra. In nisit-card mode it goes
 * to NisitLoginFlow.activate together with an ID card number from the intent; otherwise it goes to
 * CheckStateStudent.checkMultipleStudentIDUser. Optional extras replace the title and input hint,
 * and activity results are forwarded to nisitFlow.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivityPinIdCardV3Binding
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.CheckStateStudent
import th.ac.evbevo.cunex.utils.NisitLoginFlow

class PinIDCardActivity : BaseActivity() {
    lateinit var binding: ActivityPinIdCardV3Binding
    private var description: String? = null
    private var hintInput: String? = null
    /**
     * Set from the KEY_MODE extra, defaulting to MODE_ID_CARD; any value other than
     * MODE_NISIT_CARD takes the checkStateStudent path.
     */
    private var mode = 0

    /**
     * Filled only in MODE_NISIT_CARD; it stays empty in other modes or when that extra is missing.
     */
    private var currentIdcard = ""
    private val checkStateStudent: CheckStateStudent by lazy { CheckStateStudent(this) }
    private val nisitFlow: NisitLoginFlow by lazy { NisitLoginFlow(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinIdCardV3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra(KEY_DESCRIPTION)) {
            description = intent.getStringExtra(KEY_DESCRIPTION)
        }
        if (intent.hasExtra(KEY_HINT_INPUT)) {
            hintInput = intent.getStringExtra(KEY_HINT_INPUT)
        }
        mode = intent.getIntExtra(KEY_MODE, MODE_ID_CARD)
        if (mode == MODE_NISIT_CARD){
            currentIdcard = intent.getStringExtra(KEY_ID_CARD) ?: ""
        }

        initValue()
    }

    override fun initValue() {
        // A null or empty extra leaves the title and hint defined in the layout.
        if (description != null && !description!!.isEmpty()) {
            binding.txtTitle.text = description
        }
        if (hintInput != null && !hintInput!!.isEmpty()) {
            binding.edtInputField.hint = hintInput
        }
        binding.btnNext.setOnClickListener { v: View? -> checkComplete() }
    }


    fun checkComplete() {
        // Empty input shows a message and stops; whitespace-only input is not empty and is passed
        // on.
        if (binding.edtInputField.text.toString().isEmpty()) {
            AlertDialogUtil.showMessage(this, getString(R.string.please_fill_information))
            return
        }
        if (mode == MODE_NISIT_CARD) {
            nisitFlow.activate(currentIdcard, binding.edtInputField.getText().toString(), false)
        } else {
            checkStateStudent.checkMultipleStudentIDUser(binding.edtInputField.getText().toString())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to nisitFlow whatever the mode, creating the lazy helper here if it
        // was not used yet.
        nisitFlow.onActivityResult(requestCode,resultCode,data)
    }

    companion object {
        val KEY_DESCRIPTION = "key_description"
        val KEY_HINT_INPUT = "key_hint_input"
        val KEY_DESCRIOPTION2 = "key_description2"
        val KEY_ID_CARD = "key_idcard"
        val KEY_MODE = "key_mode"
        val MODE_ID_CARD = 0
        val MODE_NISIT_CARD = 1
    }
}
