/*
 * Shows the all-courses layout; the only control wired up is the back image, which closes the
 * screen.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.widget.ImageView
import th.ac.evbevo.cunex.R

class AllCourseActivity : BaseActivity() {

    override fun initValue() {

        findViewById<ImageView>(R.id.image_back).setOnClickListener {
            finish()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_course_2)
        initValue()
    }
}
