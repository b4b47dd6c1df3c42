/*
 * Spinner adapter whose last entry is a hint: it can show as the selected value, but the drop-down
 * draws it as a zero-size, gone view.
 */
package th.ac.evbevo.cunex.survivial

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

class HintSpinnerAdapter(context: Context, resource: Int, private val items : List<String>) : ArrayAdapter<String>(context, resource, items){

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The last item is the hint and is hidden from the drop-down list
        if (position == items.size - 1){
            return View(context).apply {
                layoutParams = ViewGroup.LayoutParams(0, 0)
                visibility = View.GONE
            }
        }
        // A recycled hidden placeholder is not reused, so a real row is inflated in its place.
        return super.getDropDownView(position, convertView?.takeIf { it.visibility != View.GONE }, parent)
    }

}
