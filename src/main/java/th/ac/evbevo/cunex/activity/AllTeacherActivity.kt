/*
 * Teacher directory list built on BaseDirectoryListActivity. initService fetches grouped entries
 * for idTypeDirectory, and initDataToRecyclerView flattens them into listAllFaculty while showing
 * the groups in the default list. A tap in either the default list or the search results logs an
 * analytics event and opens TeacherDetailActivity. Focusing the search field brings up the soft
 * keyboard.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.view.View.OnFocusChangeListener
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
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class AllTeacherActivity : BaseDirectoryListActivity() {

    /**
     * Search result taps go through the same openTeacherDetail path as taps in the default list.
     */
    override fun setOnClickSearchResult() {
        adapterResultFacultySearch.setOnClickCourseListener(object : FacultyDirectoryAdapter.FacultyClickListener {
            override fun onClickedItem(info: DirectoryInfoV2) {
                openTeacherDetail(info.id)
            }

        })
    }

    override fun initDataToRecyclerView(listAllInfo: List<BaseDirectoryListV2>) {
        // Cleared first so repeated loads do not duplicate entries; if listAllFaculty is null, the
        // flattening is skipped silently. Example: groups with 3 and 4 items give 7 flat entries.
        listAllFaculty?.clear()
        listAllInfo.forEach {
            listAllFaculty?.addAll(it.items)
        }
        // A new adapter is made on each load and receives the grouped list, not the flattened one.
        val baseDirectoryAdapter = BaseDirectoryAdapter(object : DirectoryClickListener {
            override fun onClickedItem(info: DirectoryInfoV2) {
                openTeacherDetail(info.id)
            }

        })

        recyclerViewDefault.layoutManager = LinearLayoutManager(this)
        recyclerViewDefault.adapter = baseDirectoryAdapter
        baseDirectoryAdapter.setData(listAllInfo)
        baseDirectoryAdapter.notifyDataSetChanged()
    }

    override fun initValue() {
        super.initValue()
        // Resize mode shrinks the layout above the keyboard so the list stays visible while
        // typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        edtSearch.isFocusableInTouchMode = true
        edtSearch.onFocusChangeListener =
                OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        val inputManager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
    }

    override fun initService() {
        // A missing directory id is sent as an empty string; on error nothing happens, so the list
        // keeps whatever it showed before.
        ClientService.getUserAPI()?.getPeopleInDirectoryV2(idTypeDirectory ?: "", object : RequestListener<List<BaseDirectoryListV2>> {
            override fun onComplete(result: List<BaseDirectoryListV2>) {
                initDataToRecyclerView(result)
            }

            override fun onError(errorInfo: ErrorInfo) {

            }

        })
    }

    private fun openTeacherDetail(id: String) {
        // The analytics user falls back to "0" when no profile is loaded.
        AnalyticLog.addNewData(this,
                ReqAnalyticLogData(action = "directory_unit",
                        detail = id,
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = ""))
        val intent = Intent(this, TeacherDetailActivity::class.java)
        intent.putExtra("id", id)
        // The current title text is passed on as "faculty", or an empty string when the text is
        // null.
        intent.putExtra("faculty", findViewById<TextView>(R.id.txtTitle).text ?: "")
        startActivity(intent)
    }

}
