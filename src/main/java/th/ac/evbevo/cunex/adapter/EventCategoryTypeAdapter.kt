/*
 * Supplies every EventCategoryType value to a spinner and shows each one as a CheckedTextView
 * whose text comes from the type's typeNameResource. The closed view and the drop-down rows
 * inflate the same item layout and reuse convertView when one is given. That layout's root must
 * therefore be a CheckedTextView, or the casts fail.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.event.EventCategoryType

class EventCategoryTypeAdapter(context: Context) : ArrayAdapter<EventCategoryType>(
    context,
    R.layout.spinner_item,
    EventCategoryType.values()
) {
    /**
     * This is a no-op so that a caller setting a drop-down layout cannot change the rows built in
     * getDropDownView.
     */
    override fun setDropDownViewResource(resource: Int) {
        // Ignored: drop-down views are inflated in getDropDownView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.spinner_event_category_item_list, parent, false)
            val item = getItem(position)
        } else {
            val item = getItem(position)
        }
        val checkedView = view as CheckedTextView
        // The text is set after the if/else so that both fresh and reused views show the item at
        // this position.
        getItem(position)?.let { item -> checkedView.setText(item.typeNameResource) }
        return checkedView

    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: CheckedTextView
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.spinner_event_category_item_list, parent, false) as CheckedTextView

            getItem(position)?.let {
                item ->
                view.setText(item.typeNameResource)
            }

        } else {
            // A reused row still gets its text reset, because it may hold another position's
            // label.
            view = convertView as CheckedTextView

            getItem(position)?.let {
                    item ->
                view.setText(item.typeNameResource)
            }

        }

        return view
    }
}
