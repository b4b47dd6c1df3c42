package th.ac.evbevo.cunex.pdpa.ui

import android.content.Intent
import th.ac.evbevo.cunex.activity.PinIDCardActivity

/**
 * The consent list shown before signing in. With "isCloseActivityAfterSuccess" false the
 * fragment sends nothing and calls goToLoginPage when the user accepts.
 */
class AcceptConditionBeforeLoginActivity : AcceptPrivacyPolicyActivity() {

    fun goToLoginPage() {
        startActivity(
            Intent(this, PinIDCardActivity::class.java)
                .putExtra(PinIDCardActivity.KEY_MODE, PinIDCardActivity.MODE_ID_CARD)
        )
        finish()
    }
}
