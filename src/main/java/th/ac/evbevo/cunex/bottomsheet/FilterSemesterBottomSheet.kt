/*
 * Shows a full-screen bottom sheet that lists semesters and reports the one the user taps.
 * newInstance puts the list into the arguments and passes the OnSelectFilter listener through the
 * constructor. onCreate reads the list back, and onCreateView calls initView, which either hides
 * the list or fills it. The adapter gets this sheet as its OnSemesterSelectedListener, so a tapped
 * row comes back through onSemesterSelected.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.FilterSemesterAdapter
import th.ac.evbevo.cunex.adapter.OnSemesterSelectedListener
import th.ac.evbevo.cunex.databinding.LayoutFilterSemesterBottomSheetBinding
import th.ac.evbevo.cunex.service.model.SemesterInfo

class FilterSemesterBottomSheet(private val listener : OnSelectFilter? = null) : BottomSheetDialogFragment(),
    OnSemesterSelectedListener {

    private lateinit var binding : LayoutFilterSemesterBottomSheetBinding
    var semesterList : List<SemesterInfo>? = null
    /**
     * Built once for each fragment instance, so the same adapter is attached again whenever the
     * view is recreated.
     */
    val adapter = FilterSemesterAdapter(this)
    companion object {
        var SEMESTER_LIST = "SEMESTER_LIST"
        fun newInstance(semesterList: List<SemesterInfo>?,listener : OnSelectFilter): FilterSemesterBottomSheet {
            val bottomSheet = FilterSemesterBottomSheet(listener)
            val args = Bundle()

            // A null list is stored as an empty one, and initView then hides the list just as it
            // would for null.
            args.putParcelableArrayList(SEMESTER_LIST, ArrayList(semesterList ?: emptyList()))

            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            semesterList = it.getParcelableArrayList<SemesterInfo>(SEMESTER_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFilterSemesterBottomSheetBinding.inflate(inflater,container,false)
        initView()
        return binding.root
    }

    fun initView(){
        binding.close.setOnClickListener {
            dismiss()
        }

        // With nothing to show, the list is hidden, and the close button still works.
        if (semesterList.isNullOrEmpty()) {
            binding.recycleSemester.visibility = View.GONE
        } else {
            binding.recycleSemester.visibility = View.VISIBLE
            binding.recycleSemester.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.recycleSemester.adapter = adapter
            // This branch runs only with a non-empty list, so the assertion holds.
            adapter.setData(semesterList!!)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSemesterSelected(selectedSemester: SemesterInfo) {
        // The choice goes to the caller before the sheet closes, so each opening yields at most
        // one selection. A sheet the system restores has no listener, so the choice only closes it.
        listener?.OnFilter(selectedSemester)
        dismiss()
    }
}
