/*
 * Shows the student's class list for one semester. onCreateView builds the view once, attaches the
 * adapter to the RecyclerView and calls initService. initService fetches the semester list, and
 * its first entry sets semester and year before getClassDetail loads classes, unless that entry is
 * closed and the break layout is shown. getClassDetail switches between the results and the
 * no-result views, fills the adapter and wires the semester dropdown. Picking a semester in the
 * bottom sheet updates semester and year and calls getClassDetail again.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.CourseDetailActivity
import th.ac.evbevo.cunex.adapter.CourseStudiesAdapter
import th.ac.evbevo.cunex.bottomsheet.FilterSemesterBottomSheet
import th.ac.evbevo.cunex.bottomsheet.OnSelectFilter
import th.ac.evbevo.cunex.databinding.ActivityAllCourseBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.CourseStudy
import th.ac.evbevo.cunex.service.model.CourseStudyInfo
import th.ac.evbevo.cunex.service.model.SemesterInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class AllCourseFragment: BaseFragmentX() {
    lateinit var binding: ActivityAllCourseBinding
    private var rootView: View? = null
    /**
     * Holds the term now on screen, together with year. Both start at 0 and are later set by
     * initService or the filter sheet. They mark which entry the sheet opens as selected.
     */
    var semester: Int? = 0
    var year: Int? = 0
    private var id = ""
    /**
     * Filled only when the first semester returned is open. The same list is handed to the bottom
     * sheet each time it opens.
     */
    private val semesterList: MutableList<SemesterInfo> = ArrayList()

    /**
     * Cached on first read, so the first read must come after rootView is inflated. Casting a null
     * result to RecyclerView would throw.
     */
    private val recyclerView: RecyclerView? by lazy(){
        rootView?.findViewById<RecyclerView>(R.id.recycler_view) as RecyclerView
    }

    private val layoutNoResult: View? by lazy {
        rootView?.findViewById<View>(R.id.layout_no_result) as View
    }
    private val adapter: CourseStudiesAdapter by lazy(
    ){
        CourseStudiesAdapter()
    }

    /**
     * This is the first read of layoutNoResult, so its lazy lookup runs here, once rootView
     * exists.
     */
    override fun initView(){
        layoutNoResult?.visibility = View.GONE
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A cached view returns before any setup below. Views, adapter rows and listeners from the
        // first creation are kept, and no new request is made.
        if (rootView != null) {
            return rootView!!
        }
        rootView = inflater.inflate(R.layout.activity_all_course, container, false)
        binding = ActivityAllCourseBinding.bind((rootView)!!)
        initView()
        initTitle()
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
        initService()

        // The same check drives whether the tutorial button below is shown.
        if(hasCurrentTutorial(requireContext(), "class")){
            openTutorial(requireContext(), "class")
        }

        val tutorialButton: LinearLayout = binding.root.findViewById(R.id.guide_tutorial_button)
        if(hasCurrentTutorial(requireContext(), "class")){
            tutorialButton.visibility = View.VISIBLE
        }else{
            tutorialButton.visibility = View.GONE
        }
        tutorialButton.setOnClickListener{
            // The button passes a third argument of true, which the automatic opening above does
            // not.
            openTutorial(requireContext(), "class", true)
        }
        return rootView!!
    }

    fun getClassDetail(_year: Int, _semester: Int){
        ClientService.getUserAPI()?.getClassList(year = _year, term = _semester, l = object : RequestListener<CourseStudy> {
            override fun onComplete(result: CourseStudy) {
                // A null or empty subject list counts as no result. The dropdown gets a listener
                // only in this branch, and one set by an earlier non-empty load stays in place.
                if (result.subjects != null && result.subjects?.isNotEmpty() == true){
                    layoutNoResult?.visibility = View.GONE
                    binding.unitTotalLayout.visibility = View.VISIBLE
                    binding.classSchedule.visibility = View.VISIBLE
                    binding.unitTxt.text = result.totalCredit
                    binding.dropdownSemesterLayout.setOnClickListener {
                        // Marks only the entry matching the current semester and year, so the sheet opens
                        // with that one selected.
                        for (sem in semesterList) {
                            sem.isClick = sem.semester == semester && sem.year == year
                        }
                        FilterSemesterBottomSheet.newInstance(semesterList,object : OnSelectFilter {
                            override fun OnFilter(selectedSemester: SemesterInfo) {
                                semester = selectedSemester.semester
                                year = selectedSemester.year
                                binding.semesterTxt.text = selectedSemester.title
                                binding.txtTitleSemester?.text = selectedSemester.title ?: ""
                                // Each selection sends a new request, which replaces the adapter
                                // rows and attaches the dropdown listener again.
                                getClassDetail(year ?: 0, semester ?: 0)
                            }
                        }).show(parentFragmentManager,"FilterSemesterBottomSheet")
                    }
                }else{
                    layoutNoResult?.visibility = View.VISIBLE
                    binding.unitTotalLayout.visibility = View.INVISIBLE
                    binding.classSchedule.visibility = View.INVISIBLE
                }

                // Runs on both branches, so an empty result clears the rows left from the previous
                // semester.
                adapter.setInfo(result.subjects ?: emptyList())
                adapter.setOnClickCourseListener(object : CourseStudiesAdapter.CourseClickListener {
                    override fun onClickedCourse(info: CourseStudyInfo) {
                        // Taps on inactive courses do nothing.
                        if (info.active){
                            openCourseDetail(info)
                        }

                    }
                })
                adapter.notifyDataSetChanged()
            }
            // The adapter is not touched here, so rows from an earlier successful load stay in the
            // list.
            override fun onError(errorInfo: ErrorInfo) {
                layoutNoResult?.visibility = View.VISIBLE
                binding.unitTotalLayout.visibility = View.INVISIBLE
                binding.classSchedule.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Reads the current semester list; result[0] drives what is shown, and an empty list
     * loads nothing. A closed first entry shows the break message instead of loading classes.
     */
    private fun initService() {
        ClientService.getUserAPI()?.getCurrentSemester(object : RequestListener<List<SemesterInfo>> {
            override fun onComplete(result: List<SemesterInfo>) {
                if (result.isEmpty()) return
                if (result[0].isClose) {
                    showSemesterBreak()
                    binding.txtDescription.text = result[0].closeTitle ?: ""
                }else {
                    semesterList.clear()
                    semesterList.addAll(result)
                    // The class_main event is logged only on the open-semester path, with the
                    // first entry's semester number as text.
                    AnalyticLog.addNewData(rootView!!.context, ReqAnalyticLogData("class_main", result[0].semester.toString(), 0, user = AppUtils.profileInfo?.user ?: "0", "", "",null,0))
                    semester = result[0].semester
                    year = result[0].year
                    binding.semesterTxt.text = result[0].title
                    binding.txtTitleSemester?.text = result[0].title ?: ""
                    getClassDetail(year ?: 0 , semester ?: 0)
                }
            }
            override fun onError(errorInfo: ErrorInfo) {
                // On failure the semester state stays unchanged and no class list is requested.
                Toast.makeText(activity, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Unlike the no-result path in getClassDetail, this also hides the title background.
     */
    private fun showSemesterBreak(){
        layoutNoResult?.visibility = View.VISIBLE
        binding.layoutBgTitle?.visibility = View.INVISIBLE
        binding.unitTotalLayout.visibility = View.INVISIBLE
        binding.classSchedule.visibility = View.INVISIBLE
    }
    /**
     * Both hooks are empty here; the title text is set from semester data instead.
     */
    override fun initTitle() {}
    override fun refreshTitleByUser() {}


    fun openCourseDetail(courseStudyInfo: CourseStudyInfo?){
        AnalyticLog.addNewData(rootView!!.context, ReqAnalyticLogData("class_detail", courseStudyInfo?.id ?: "" , 0, user = AppUtils.profileInfo?.user ?: "0", "", "",null,0))
        val intent = Intent(activity, CourseDetailActivity::class.java)
        // Sends an empty string when either the info or its id is null.
        intent.putExtra("id", if (courseStudyInfo?.id == null) "" else courseStudyInfo.id)
        startActivity(intent)
    }
}
