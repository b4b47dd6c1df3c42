/*
 * Lets the user choose Thai or English. Each button applies the locale, stores the choice in
 * AppPref, returns RESULT_OK and closes the screen. onCreate looks up both buttons before
 * initValue attaches the listeners. When the caller passes show_alert as true, an alert message is
 * shown over the picker.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.widget.TextView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.LocaleHelper

class SelectLanguageActivity : BaseActivity() {

    companion object {
        val SELECT_LANGUAGE = 122
    }

    private var btnSelectEN: TextView? = null
    private var btnSelectTH: TextView? = null
    private var showAlertLoginDialog = false

    /**
     * Both buttons are nullable, so this must run after findViewById. If it ran earlier, or a view
     * is missing, no listener is attached.
     */
    override fun initValue() {
        btnSelectTH?.setOnClickListener {
            // The locale is applied to this context and then persisted, so when the caller
            // receives RESULT_OK the stored language already matches the chosen button.
            LocaleHelper.setLocale(this, LocaleHelper.LANGUANGE_TH)
            AppPref.setCurrentLanguage(this, LocaleHelper.LANGUANGE_TH)
            this.setResult(RESULT_OK)
            finish()
        }

        btnSelectEN?.setOnClickListener {
            LocaleHelper.setLocale(this, LocaleHelper.LANGUAGE_ENG)
            AppPref.setCurrentLanguage(this, LocaleHelper.LANGUAGE_ENG)
            this.setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)

        btnSelectEN = findViewById(R.id.btn_select_en)
        btnSelectTH = findViewById(R.id.btn_select_th)
        initValue()

        // The extra defaults to false when it is missing, so no alert is shown unless the caller
        // asks for one.
        showAlertLoginDialog = intent.getBooleanExtra("show_alert", false)
        if (showAlertLoginDialog)
            AlertDialogUtil.showMessage(this, "กรุณาเข้าใช้งานนิสิตก่อน")
    }
}
