/*
 * Supplies strings to a dropdown in the platform one-line layout and draws every row's text in one
 * fixed color.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SearchFilterAutoCompleteAdapter (context: Context, var advisorTitleList: List<String>) :
    ArrayAdapter<String>(
        context,
        android.R.layout.simple_dropdown_item_1line,
        android.R.id.text1, advisorTitleList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView handles view reuse and sets the row text, so only the text color is
        // changed here.
        val view = super.getView(position, convertView, parent)
        val textView = view.findViewById<View>(android.R.id.text1) as TextView
        textView.setTextColor(Color.parseColor("#E897AF"))
        return view
    }
}
