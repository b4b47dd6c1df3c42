/*
 * Lists faculty directory entries and opens FacultyDetailActivity for the one tapped. initService
 * fetches the directory sections for idTypeDirectory and the current user, merges several sections
 * into one, and passes the result to initDataToRecyclerView. That method refills listAllFaculty
 * with every item and binds a new adapter to recyclerViewDefault. Taps in that list and in the
 * search result adapter build nearly the same extras: the faculty id, a breadcrumb and a title
 * path. initValue makes the window resize for the keyboard and shows the keyboard when the search
 * field gains focus.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import th.ac.evbevo.cunex.adapter.BaseDirectoryAdapter
import th.ac.evbevo.cunex.adapter.FacultyDirectoryAdapter
import th.ac.evbevo.cunex.directoryinterface.DirectoryClickListener
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseDirectoryListV2
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2
import th.ac.evbevo.cunex.utils.AppUtils

class FacultyDirectoryActivity : BaseDirectoryListActivity() {

    /**
     * Wires taps on search results. Here facultyTitle is info.title as is, possibly null, and an
     * extra faculty key carries the title or an empty string.
     */
    override fun setOnClickSearchResult() {
        adapterResultFacultySearch.setOnClickCourseListener(object :
            FacultyDirectoryAdapter.FacultyClickListener {
            override fun onClickedItem(info: DirectoryInfoV2) {
                val intentDetail =
                    Intent(this@FacultyDirectoryActivity, FacultyDetailActivity::class.java)
                intentDetail.putExtra(FacultyDetailActivity.ID_FACULTY, info.id ?: "")
                intentDetail.putExtra("facultyTitle", info.title)
                intentDetail.putExtra("faculty", info.title ?: "")
                // The breadcrumb appends the tapped item after the current breadCrumb with " > ",
                // or starts from the item when breadCrumb is empty. For example, breadCrumb "A",
                // item title "B" and subtitle "C" give "A > BC", and a null subtitle adds nothing.
                intentDetail.putExtra(
                    "breadCrumb", if (!breadCrumb.isNullOrEmpty()) {
                        "$breadCrumb > ${info.title}${info.subtitle ?: ""}"
                    } else {
                        "${info.title}${info.subtitle ?: ""}"
                    }
                )
                // Title and subtitle are joined with no separator. For example, title "X",
                // subtitle "Y" and item title "B" give "XY > B".
                intentDetail.putExtra(
                    "title",
                    if (!title.isNullOrEmpty()) {
                        "$title$subtitle > ${info.title}${info.subtitle ?: ""}"
                    } else {
                        "${info.title}${info.subtitle ?: ""}"
                    }
                )
                startActivity(intentDetail)
            }
        })
    }

    /**
     * Rebuilds listAllFaculty as one flat list of the items of all sections, in section order,
     * then binds a fresh BaseDirectoryAdapter that is fed the sections themselves. When
     * listAllFaculty is null, the flat list step is skipped.
     */
    override fun initDataToRecyclerView(listAllInfo: List<BaseDirectoryListV2>) {

        listAllFaculty?.clear()
        listAllInfo.forEach { it ->
            listAllFaculty?.addAll(it.items)
        }
        // List taps send the same extras as search taps, except that facultyTitle falls back to an
        // empty string and no faculty key is set.
        val adapter = BaseDirectoryAdapter(object : DirectoryClickListener {
            override fun onClickedItem(info: DirectoryInfoV2) {
                val intentDetail =
                    Intent(this@FacultyDirectoryActivity, FacultyDetailActivity::class.java)
                intentDetail.putExtra(FacultyDetailActivity.ID_FACULTY, info.id ?: "")
                intentDetail.putExtra("facultyTitle", info.title ?: "")
                intentDetail.putExtra(
                    "breadCrumb", if (!breadCrumb.isNullOrEmpty()) {
                        "$breadCrumb > ${info.title}${info.subtitle ?: ""}"
                    } else {
                        "${info.title}${info.subtitle ?: ""}"
                    }
                )
                intentDetail.putExtra(
                    "title",
                    if (!title.isNullOrEmpty()) {
                        "$title$subtitle > ${info.title}${info.subtitle ?: ""}"
                    } else {
                        "${info.title}${info.subtitle ?: ""}"
                    }
                )
                startActivity(intentDetail)
            }
        })
        recyclerViewDefault.layoutManager = LinearLayoutManager(this)
        recyclerViewDefault.adapter = adapter
        adapter.setData(listAllInfo)
        adapter.notifyDataSetChanged()
    }

    override fun initValue() {
        super.initValue()
        // Resize lets the layout shrink above the soft keyboard rather than being covered by it.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        edtSearch.isFocusableInTouchMode = true
        // A touch focuses the search field, and gaining focus asks for the keyboard as an implicit
        // request.
        edtSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun initService() {
        // Nothing is requested when userAPI is null. A missing directory type is sent as an empty
        // string and a missing profile user as "0000".
        ClientService.userAPI?.getListDirectoryV2(
            idTypeDirectory ?: "",
            AppUtils.profileInfo?.user ?: "0000",
            object : RequestListener<List<BaseDirectoryListV2>> {
                override fun onComplete(result: List<BaseDirectoryListV2>) {
                    // Zero or one section goes straight to the list; this check also keeps reduce,
                    // which throws on an empty list, away from that case.
                    if (result.size > 1) {
                        try {
                            // Merges every section into one: totals are summed, items are joined
                            // in response order, title ends up as the last section's and
                            // myTitle as the first's title. For example, totals 3 and 5 give 8.
                            val correlativeCourse = result.reduce { acc, value ->
                                BaseDirectoryListV2(
                                    defaultType = acc.defaultType,
                                    title = value.title,
                                    total = acc.total + value.total,
                                    items = acc.items + value.items,
                                    myTitle = result[0].title
                                )
                            }
                            initDataToRecyclerView(listOf(correlativeCourse))
                        } catch (e: Exception) {
                            // A failure while merging is only printed, and the list is left as it
                            // was.
                            println(e)
                        }
                    } else {
                        initDataToRecyclerView(result)
                    }


                }

                override fun onError(errorInfo: ErrorInfo) {

                }

            }
        )
    }
}
