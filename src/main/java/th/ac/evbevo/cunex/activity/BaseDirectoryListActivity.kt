/*
 * Base screen for a directory list with a local search. onCreate inflates the layout, then
 * initValue reads the title, subtitle, breadcrumb and id from the intent extras and wires the
 * result list and the Enter key. After that, initService runs and the breadcrumb is shortened.
 * Pressing Enter filters listAllFaculty by title and swaps layout_default for
 * layout_result_search. Pressing Enter on an empty box swaps back.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.FacultyDirectoryAdapter
import th.ac.evbevo.cunex.service.model.BaseDirectoryListV2
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2

abstract class BaseDirectoryListActivity : BaseActivity() {

    /**
     * Source list for search, which only reads it. If it stays empty, every search reports 0
     * results.
     */
    var listAllFaculty : MutableList<DirectoryInfoV2> = mutableListOf()
    /**
     * Holds the last filter result and is replaced on each non-empty search.
     */
    var listResultSearch: List<DirectoryInfoV2>? = null

    val layoutAll by lazy { findViewById<NestedScrollView>(R.id.nestedScrollView) }
    val edtSearch by lazy { findViewById<EditText>(R.id.edt_search) }

    val recyclerViewResultSearch by lazy     { findViewById<RecyclerView>(R.id.recycler_view_result) }
    val adapterResultFacultySearch by lazy   { FacultyDirectoryAdapter() }
    val recyclerViewDefault by lazy          { findViewById<RecyclerView>(R.id.recycler_view_default) }
    val txtTotalResult by lazy               { findViewById<TextView>(R.id.txt_total_result) }

    abstract fun initDataToRecyclerView(listAllInfo: List<BaseDirectoryListV2>)
    abstract fun initService()
    abstract fun setOnClickSearchResult()

    var title:String? = null
    var subtitle: String? = null
    var breadCrumb: String? = null
    var idTypeDirectory: String? = null

    override fun initValue() {
        // Missing extras become empty strings, so these fields are never null after initValue.
        idTypeDirectory = intent.getStringExtra("idDirectory") ?: ""
        title = intent.getStringExtra("title") ?: ""
        subtitle = intent.getStringExtra("subtitle") ?: ""
        breadCrumb = intent.getStringExtra("breadCrumb") ?: ""
        // The hint is the localized search word, one space, then the hintSearch extra, or nothing
        // if that extra is absent.
        edtSearch.hint = getString(R.string.search) + ' ' + (intent.getStringExtra("hintSearch") ?: "")


        // With an empty subtitle, the title ends with a trailing space.
        findViewById<TextView>(R.id.txtTitle).text = "$title $subtitle"

        findViewById<TextView>(R.id.txt_total_result).text = getString(R.string.DIRECTORY_SEARCH_RESULT, "0")

        // Safe call, so the back listener is attached only if the view is found.
        findViewById<ImageView>(R.id.imageView10)?.apply {
            setOnClickListener {
                finish()
            }
        }

        recyclerViewResultSearch.isNestedScrollingEnabled = false
        recyclerViewResultSearch.layoutManager = LinearLayoutManager(this)
        recyclerViewResultSearch.adapter = adapterResultFacultySearch

        edtSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only Enter key-up is handled and consumed by returning true. Every other key
                // returns false so that typing goes through.
                if (event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter on an empty box returns to the default layout instead of searching,
                    // and no toast is shown.
                    if(edtSearch?.text?.length == 0) {
                        if(findViewById<View>(R.id.layout_default).visibility != View.VISIBLE){
                            showPreviousLayout()
                        }
                        return true
                    }
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // toggleSoftInput flips the keyboard state, which closes it when it is open
                    // while typing.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    search()
                    return true
                }
                return false
            }
        })

        setOnClickSearchResult()
    }

    private fun search(){
        val searchContent = edtSearch.text.toString()

        // The adapter is cleared before the input is checked, so stale results never stay visible.
        adapterResultFacultySearch.clearInfo()
        adapterResultFacultySearch.notifyDataSetChanged()

        if(searchContent.isNotEmpty()){
            if(findViewById<View>(R.id.layout_default).visibility == View.VISIBLE){
                showNextLayout()
            }

            // Case-sensitive substring match: "Eng" matches "Engineering" but "eng" does not.
            // filter never returns null.
            listResultSearch = listAllFaculty.filter { it.title.contains(searchContent) }

            if(listResultSearch != null && listResultSearch!!.isNotEmpty()){
                adapterResultFacultySearch.setInfo(listResultSearch ?: mutableListOf())
                adapterResultFacultySearch.notifyDataSetChanged()
                // The count shown equals the number of matched items.
                txtTotalResult.text = getString(R.string.DIRECTORY_SEARCH_RESULT, listResultSearch?.size.toString())
            }else{
                txtTotalResult.text = getString(R.string.DIRECTORY_SEARCH_RESULT, "0")
            }
        }else{
            Toast.makeText(this,"กรุณาใส่คำค้น",Toast.LENGTH_LONG).show()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faculty_directory)
        initValue()
        initService()

        // Example: "A > B > C > D" splits and trims to four parts and shows "... > C > D". A path
        // with fewer than three parts is shown unchanged.
        val listBreadCrumb = breadCrumb?.split(">")?.map { it.trim() }

        if (listBreadCrumb != null && listBreadCrumb.size >= 3) {

            val last2 = listBreadCrumb.takeLast(2)
            val joined = last2.joinToString(" > ")

            findViewById<TextView>(R.id.bread_crumb).text = "... > " + joined
        } else {
            findViewById<TextView>(R.id.bread_crumb).text = breadCrumb ?: ""
        }
    }

    /**
     * The two layouts are toggled together, so exactly one of them is visible.
     */
    private fun showNextLayout(){
        findViewById<View>(R.id.layout_default).visibility = View.GONE
        findViewById<View>(R.id.layout_result_search).visibility = View.VISIBLE
    }

    private fun showPreviousLayout(){
        findViewById<View>(R.id.layout_default).visibility = View.VISIBLE
        findViewById<View>(R.id.layout_result_search).visibility = View.GONE
    }
}
