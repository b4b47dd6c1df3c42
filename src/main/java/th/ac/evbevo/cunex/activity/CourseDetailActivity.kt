/*
 * Shows one course's details. The course id comes from the launching intent. The class detail is
 * fetched through ClientService.userAPI while a loading dialog is shown, then it fills the header
 * text fields and two vertical lists, one for sections and one for exams. onCreate sets the
 * binding before initValue attaches the adapters, and initService runs after that, so data always
 * lands in lists that are already wired. All three bind methods read the shared info field set on
 * success.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import dmax.dialog.SpotsDialog

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.CourseDetailAdapter
import th.ac.evbevo.cunex.adapter.ExamInfoAdapter
import th.ac.evbevo.cunex.databinding.ActivityCourseDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ClassDetailInfo
import th.ac.evbevo.cunex.service.model.ExamInfo

class CourseDetailActivity : BaseActivity() {

    lateinit var binding: ActivityCourseDetailBinding

    var id : String? = null

    var info: ClassDetailInfo? = null
    val adapter: ExamInfoAdapter by lazy {
        ExamInfoAdapter()
    }

    /**
     * Lazy, so the first read, in initValue, must come after onCreate assigns binding, or lateinit
     * access throws.
     */
    val recyclerView by lazy { binding.recyclerView }
    val recyclerViewSections by lazy { binding.recyclerViewSections }

    val adapterSections : CourseDetailAdapter by lazy {
        CourseDetailAdapter()
    }

    val dialogLoading by lazy {
        // Created on first use, when initService shows it before the request.
        SpotsDialog(this,getString(R.string.loading),R.style.SportTextBack)
    }

    override fun initValue() {
        val mId = intent.getStringExtra("id")
        // A missing extra becomes an empty string, which makes initService close the screen
        // without a request.
        id = mId ?: ""

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CourseDetailActivity,LinearLayoutManager.VERTICAL,false)
            adapter = this@CourseDetailActivity.adapter
        }

        recyclerViewSections?.apply {
            layoutManager = LinearLayoutManager(this@CourseDetailActivity,LinearLayoutManager.VERTICAL,false)
            adapter = this@CourseDetailActivity.adapterSections
        }

        binding.imgBack?.setOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initValue()
        initService()

    }

    private fun initService() {
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        dialogLoading.show()

        // Both callbacks dismiss the dialog first. On success, info is stored before the bind
        // methods run, because they read the field rather than the result.
        ClientService.userAPI?.getClassDetail(id!!,object : RequestListener<ClassDetailInfo> {
            override fun onComplete(result: ClassDetailInfo) {
                dialogLoading.dismiss()
                info = result
                bindDataSubjectInfo()
                bindDataSectionInfo()
                bindDataExamInfo()
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialogLoading.dismiss()
                // After a failure the screen stays open, showing the layout's default texts and
                // empty lists.
                Toast.makeText(this@CourseDetailActivity,errorInfo.message,Toast.LENGTH_LONG).show()
            }

        })

    }

    private fun bindDataSectionInfo() {
        if (info == null) {
            finish()
        }
        adapterSections.setInfo(info!!.sections)
        // Redraws the whole section list after the new data is handed over.
        adapterSections.notifyDataSetChanged()
    }

    private fun bindDataSubjectInfo() {
        if (info == null) {
            finish()
        }

        // The title bar and the short name both show abbr, and any null field shows "-".
        binding.txtTitleBar?.text = info?.abbr ?: "-"

        binding.txtCourseName?.text = info?.title ?: "-"

        binding.txtCourseShortName?.text = info?.abbr ?: "-"

        binding.txtCourseId?.text  = info?.code ?: "-"

        binding.txtCredit?.text  = info?.credit ?: "-"

        binding.txtEvalution?.text = info?.measure ?: "-"

    }

    private fun bindDataExamInfo() {
        if (info == null) {
            finish()
        }
        // A null or empty exam list gives a count of 0, which hides the exam section.
        val count = info?.exams?.size ?: 0
        if (count > 0) {
            binding.layoutTest?.visibility = View.VISIBLE
        } else  {
            binding.layoutTest?.visibility = View.GONE
        }

        adapter.setInfo(info!!.exams)

        // Clicking an exam entry does nothing
        adapter.setOnClickExamInfoClickListener(object : ExamInfoAdapter.ExamInfoClickListener {
            override fun onClickedExam(info: ExamInfo) {

            }
        })

        adapter.notifyDataSetChanged()
    }
}
