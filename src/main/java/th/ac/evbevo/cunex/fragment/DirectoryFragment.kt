/*
 * Shows a directory list inside a fragment. On first view creation it inflates the layout, shows
 * or hides the tutorial bar, attaches a vertical list to a DirectoryAdapter, and makes the search
 * field open a separate search screen. It then requests directory entries from the user API. When
 * results arrive, the adapter is filled and given a click listener that sends each entry to a
 * group or detail activity, passing title text as intent extras. The inflated view is kept in
 * rootView, so later onCreateView calls return it without repeating setup or the request.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.FacultyDetailActivity
import th.ac.evbevo.cunex.activity.FacultyDirectoryActivity
import th.ac.evbevo.cunex.activity.SearchDirectoryActivity
import th.ac.evbevo.cunex.adapter.DirectoryAdapter
import th.ac.evbevo.cunex.directoryinterface.DirectoryClickListener
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.DirectoryInfo
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class DirectoryFragment : BaseFragment() {
    private var rootView: View? = null
    /**
     * Resolved on first access, so it must not be read before rootView is assigned in
     * onCreateView.
     */
    private val recyclerView: RecyclerView by lazy { rootView?.findViewById<View>(R.id.recycler_view_result) as RecyclerView }
    private val adapter: DirectoryAdapter by lazy { DirectoryAdapter() }
    private var id : String = ""
    private var year: Int? = 0
    private var semester: Int? = 0


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the cached view is returned early, tutorial handling, adapter wiring and the
        // directory request run once per fragment instance.
        if (rootView != null) return rootView!!
        rootView = inflater?.inflate(R.layout.activity_directory, container, false)
            ?: View(container?.context)
        val tutorialBar = rootView?.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // The bar stays visible only while the "directory" tutorial is current, and tapping it
        // forces the tutorial open again.
        if (hasCurrentTutorial(context, "directory")) {
            openTutorial(context, "directory")
            tutorialBar?.visibility = View.VISIBLE
        } else {
            tutorialBar?.visibility = View.GONE
        }
        tutorialBar?.setOnClickListener {
            openTutorial(context, "directory", true)
        }
        initView()
        initTitle()
        recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter


        val edtSearch = rootView!!.findViewById<EditText>(R.id.edt_search)
        edtSearch.setHint(R.string.DIRECTORY_SEARCH_MAIN)
        // The field acts as a button, so no text is typed on this screen.
        edtSearch.setOnClickListener {
            this.startActivity(Intent(this.activity, SearchDirectoryActivity::class.java))
        }
        initService()
        return rootView!!
    }

    override fun initTitle() {
    }
    fun initService() {
        // If userAPI is null, the safe call skips the request and the list stays empty.
        ClientService.userAPI?.getDirectory(object : RequestListener<List<DirectoryInfo>> {
            override fun onComplete(result: List<DirectoryInfo>) {

                adapter?.let {
                    it.setInfo(result)
                }
                adapter?.let {
                    // The click listener is installed after the data, on every successful
                    // response.
                    it.setOnClickCourseListener(object :
                        DirectoryClickListener{
                        override fun onClickedItem(info: DirectoryInfo) {
                            linkClickToPage(info.id,info.itemType,info.title,info.subtitle)

                        }
                        })
                }
                adapter?.notifyDataSetChanged()
            }

            // Errors are ignored, so the list keeps whatever entries it already shows.
            override fun onError(errorInfo: ErrorInfo) {

            }

        })

    }

    /* Handle Click Faculty/Department */
    fun linkClickToPage(id: String,itemType: String,title: String,subtitle : String){
        // Only "group" items open the nested listing; every other itemType opens the detail
        // screen.
        if(itemType == "group"){
            val intent = Intent(activity, FacultyDirectoryActivity::class.java)
            intent.putExtra(
                "idDirectory",
                id
            )
            // Title and subtitle are joined without a separator here but with a space for the
            // hint. For example, "A" and "B" give "AB" for title and breadCrumb, and "A B" for
            // hintSearch.
            intent.putExtra(
                "title",
                title +subtitle
            )
            intent.putExtra(
                "breadCrumb",
                title +subtitle
            )
            intent.putExtra(
                "hintSearch",
                title + " "+ subtitle
            )
            startActivity(intent)
        }else{
            val intent = Intent(activity, FacultyDetailActivity::class.java)
            intent.putExtra(
                FacultyDetailActivity.ID_FACULTY,
                id
            )
            intent.putExtra(
                "breadCrumb",
                title + subtitle
            )
            intent.putExtra(
                "title",
                title + subtitle
            )
            // Only the detail screen also receives the bare title, without the subtitle.
            intent.putExtra(
                "facultyTitle",
                title
            )
            startActivity(intent)
        }
    }

    /**
     * Left empty because the view setup is done inline in onCreateView.
     */
    override fun initView() {
    }

    override fun refreshTitleByUser() {
    }


}
