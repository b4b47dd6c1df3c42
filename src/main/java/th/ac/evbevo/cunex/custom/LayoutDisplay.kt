/*
 * A LinearLayout that inflates the given layout into itself. With attachToRoot true, mainView is
 * this layout, not the inflated child.
 */
package th.ac.evbevo.cunex.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class LayoutDisplay : LinearLayout {
    lateinit var mainView: View

    constructor(context: Context, redLayout: Int): super(context) {
        mainView = LayoutInflater.from(context).inflate(redLayout, this, true)
    }
}
