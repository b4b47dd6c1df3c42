/*
 * Lists the units under one directory entry and opens FacultyDetailActivity for the tapped unit.
 * It fills the hooks of BaseDirectoryListActivity. initService fetches grouped units for
 * idTypeDirectory, and initDataToRecyclerView flattens the groups into listAllFaculty and shows
 * them grouped in recyclerViewDefault. Taps on the grouped list and on the search-result adapter
 * both go to openUnitsDetail.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.BaseDirectoryAdapter
import th.ac.evbevo.cunex.adapter.FacultyDirectoryAdapter
import th.ac.evbevo.cunex.directoryinterface.DirectoryClickListener
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseDirectoryListV2
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2

class UnitsActivity : BaseDirectoryListActivity() {
    override fun setOnClickSearchResult() {
        adapterResultFacultySearch.setOnClickCourseListener(object :
            FacultyDirectoryAdapter.FacultyClickListener {
            override fun onClickedItem(info: DirectoryInfoV2) {
                openUnitsDetail(info)
            }
        })
    }

    override fun initDataToRecyclerView(listAllInfo: List<BaseDirectoryListV2>) {

        // Clearing first keeps a repeated load from adding duplicates; for example, groups of 3
        // and 2 items leave 5 entries. When listAllFaculty is null, both steps are skipped.
        listAllFaculty?.clear()
        listAllInfo.forEach {
            listAllFaculty?.addAll(it.items)
        }

        // A new adapter and layout manager are built on each load, so new data replaces what was
        // shown.
        val adapter = BaseDirectoryAdapter(
            object : DirectoryClickListener {
                override fun onClickedItem(info: DirectoryInfoV2) {
                    openUnitsDetail(info)
                }
            }
        )
        recyclerViewDefault.layoutManager = LinearLayoutManager(this)
        recyclerViewDefault.adapter = adapter

        adapter.setData(listAllInfo)
        adapter.notifyDataSetChanged()
    }

    override fun initValue() {
        super.initValue()
        // ADJUST_RESIZE shrinks the window for the keyboard, which the focus listener below shows
        // whenever the search field gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        with(edtSearch) {
            isFocusableInTouchMode = true
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

    }

    override fun initService() {
        // A null idTypeDirectory is sent as an empty string; errors are ignored and leave the list
        // unchanged.
        ClientService.getUserAPI()?.getUnitsInFacultyInfoV2(
            idTypeDirectory ?: "",
            object : RequestListener<List<BaseDirectoryListV2>> {
                override fun onComplete(result: List<BaseDirectoryListV2>) {
                    initDataToRecyclerView(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                }

            })
    }

    /**
     * The breadcrumb extends the current path. For example, breadCrumb "Home" with title "Science"
     * and a null subtitle gives "Home > Science " with a trailing space. facultyTitle is null when
     * txtTitle is not in the layout.
     */
    private fun openUnitsDetail(info: DirectoryInfoV2) {
        val intent = Intent(this, FacultyDetailActivity::class.java)
        intent.putExtra(FacultyDetailActivity.ID_FACULTY, info.id)
        intent.putExtra("facultyTitle", findViewById<TextView>(R.id.txtTitle)?.text)
        intent.putExtra("breadCrumb", "$breadCrumb > ${info.title} ${info.subtitle ?: ""}")
        startActivity(intent)
    }
}
