/*
 * Dialog that lists RemindTypeEventInfo items in a vertical RecyclerView through
 * CustomSpinnerAdapter. It passes the listener on so the adapter can report the chosen item.
 */
package th.ac.evbevo.cunex.custom

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.CustomSpinnerAdapter
import th.ac.evbevo.cunex.service.model.RemindTypeEventInfo

class CustomSpinnerDialog(context: Context,
                          listItem: List<RemindTypeEventInfo>,
                          listener: CustomSpinnerAdapter.OnSelect
                          ) : Dialog(context) {

    var listener: CustomSpinnerAdapter.OnSelect = listener

    private val recyclerView : RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    /**
     * The adapter is built once, on first access in init, using the listener's value at that
     * moment. Assigning listener afterwards does not reach it.
     */
    private val adapter : CustomSpinnerAdapter by lazy {
        CustomSpinnerAdapter(listItem,this.listener)
    }

    init {
        setContentView(R.layout.layout_custom_spinner_dialog)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }
}
