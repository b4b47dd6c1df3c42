/*
 * Shows a unit list. initValue hides the soft keyboard and attaches UnitAdapter, while initService
 * makes no request, so the adapter receives no data here.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.UnitAdapter

class UnitDirectoryActivity : BaseActivity() {

    /**
     * Resolved on first use in initValue, which runs after setContentView; an earlier access would
     * find no view.
     */
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.recycler_view_unit)
    }
    private val adapter: UnitAdapter by lazy {
        UnitAdapter()
    }

    override fun initValue() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_directory)
        initValue()
        initService()
    }

    private fun initService() {
    }
}
