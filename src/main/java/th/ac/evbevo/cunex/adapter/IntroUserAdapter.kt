/*
 * Builds the three intro pages of a ViewPager by hand and routes each button press to a callback
 * supplied by the host. Page 0 offers Thai or English, page 1 offers student or general role, and
 * every other position shows a single sign-in button. Language and role presses first record an
 * analytic entry tagged with the chosen action and the profile user, then call the matching
 * callback. The sign-in press calls its callback directly. Each page is added to the container and
 * returned as its own key, which isViewFromObject and destroyItem rely on.
 */
package th.ac.evbevo.cunex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.PagerAdapter
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.LayoutDisplay
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Callbacks are held for the adapter's lifetime; onSelectLang receives the language code "th" or
 * "en".
 */
class IntroUserAdapter(
    private val onGetInStudent: () -> Unit,
    private val onGetInGeneral: () -> Unit,
    private val onGetInUniversty: () -> Unit,
    private val onSelectLang: (String) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            0 -> LayoutDisplay(container.context, R.layout.layout_intro_3).apply {
                val btnTh: Button = findViewById(R.id.btn_select_th)
                val btnEn: Button = findViewById(R.id.btn_select_en)

                // Clear any existing listeners
                btnTh.setOnClickListener(null)
                btnEn.setOnClickListener(null)

                // Set new listeners
                btnTh.setOnClickListener {
                    // The user field falls back to "0" when no profile info is available, so an
                    // entry is written even before sign-in; every analytic entry below follows the
                    // same rule.
                    AnalyticLog.addNewData(
                        this.context,
                        ReqAnalyticLogData(
                            action = "login_thai",
                            "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = ""
                        )
                    )
                    onSelectLang.invoke("th")
                }

                btnEn.setOnClickListener {
                    AnalyticLog.addNewData(
                        this.context,
                        ReqAnalyticLogData(
                            action = "login_en",
                            "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = ""
                        )
                    )
                    onSelectLang.invoke("en")
                }

                // The page must be attached here and returned as is, because isViewFromObject
                // matches pages to keys by identity.
                container.addView(this)
            }

            // The display label lets the inner button scopes reach the page's context, since
            // inside Button.apply this refers to the button.
            1 -> LayoutDisplay(container.context, R.layout.layout_intro).apply display@{
                findViewById<Button>(R.id.btn_student_role).apply {
                    setOnClickListener {
                        AnalyticLog.addNewData(
                            this@display.context,
                            ReqAnalyticLogData(
                                action = "login_student",
                                "",
                                user = AppUtils.getProfileInfo()?.user ?: "0",
                                source = ""
                            )
                        )
                        onGetInStudent.invoke()
                    }
                }

                findViewById<Button>(R.id.btn_general_role).apply {
                    setOnClickListener {
                        AnalyticLog.addNewData(
                            this@display.context,
                            ReqAnalyticLogData(
                                action = "login_guest",
                                "",
                                user = AppUtils.getProfileInfo()?.user ?: "0",
                                source = ""
                            )
                        )
                        onGetInGeneral.invoke()
                    }
                }
                container.addView(this)
            }

            else -> LayoutDisplay(container.context, R.layout.layout_intro_2).apply {
                // Reached for position 2 and any higher position, though getCount keeps the pager
                // at three pages.
                findViewById<Button>(R.id.btn_goto_signin).apply {
                    setOnClickListener {
                        onGetInUniversty.invoke()
                    }
                }
                container.addView(this)
            }
        }
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return 3
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
