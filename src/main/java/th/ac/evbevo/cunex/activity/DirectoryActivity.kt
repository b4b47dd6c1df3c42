/*
 * Shows the activity_directory2 layout and closes on the back image; setContentView runs before
 * initValue so image_back can be found.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.widget.ImageView
import th.ac.evbevo.cunex.R

class DirectoryActivity : BaseActivity() {
    override fun initValue() {
        findViewById<ImageView>(R.id.image_back).setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_directory2)
        initValue()
    }
}
