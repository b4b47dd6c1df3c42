/*
 * Shows the static activity_new_card_nisit layout; initValue runs once from onCreate and does
 * nothing.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import th.ac.evbevo.cunex.R

class NewCardNisitActivity : BaseActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_card_nisit)

        initValue()
    }

    override fun initValue() {

    }
}
