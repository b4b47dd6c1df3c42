/*
 * Runs only the base onCreate; it sets no layout, and initValue is empty.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle

class GetStartWithCuNexActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initValue() {

    }
}
