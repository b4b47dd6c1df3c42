/*
 * Shows a list of available search dates in a bottom sheet and passes on the one the user taps.
 * newInstance copies the list into the arguments bundle, and onCreate reads it back. initView
 * attaches the adapter only when the list has entries; otherwise it hides the recycler view. The
 * adapter calls back into OnSearchDateSelected when a row is tapped.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.OnSearchDateSelectedListener
import th.ac.evbevo.cunex.adapter.SearchDateResAdapter
import th.ac.evbevo.cunex.databinding.ReservationFilterAvailablePlaceBottomSheetBinding
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes

class ReservationFilterAvailablePlaceBottomSheet(private val listener: OnSelectDate? = null) :
    BottomSheetDialogFragment(),
    OnSearchDateSelectedListener {
    private lateinit var binding: ReservationFilterAvailablePlaceBottomSheetBinding
    var searchDateResList: List<SearchDateRes>? = null
    /**
     * Built when the sheet is constructed, with this sheet as its callback, so every tap on a row
     * arrives at OnSearchDateSelected.
     */
    val adapter = SearchDateResAdapter(this)

    companion object {
        var SEARCH_LIST: String = "SEARCH_LIST"

        fun newInstance(
            searchDateResList: List<SearchDateRes>?,
            listener: OnSelectDate
        ): ReservationFilterAvailablePlaceBottomSheet {
            return ReservationFilterAvailablePlaceBottomSheet(listener).apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList needs an ArrayList. A null list is stored as an empty
                    // one, so initView takes the hidden branch.
                    putParcelableArrayList(SEARCH_LIST, ArrayList(searchDateResList ?: emptyList()))

                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            searchDateResList = it.getParcelableArrayList(
                SEARCH_LIST
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReservationFilterAvailablePlaceBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        // isNullOrEmpty covers both missing arguments and an empty list.
        if (!searchDateResList.isNullOrEmpty()) {
            binding.recycleSearchFilterDate.visibility = View.VISIBLE
            binding.recycleSearchFilterDate.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recycleSearchFilterDate.adapter = adapter
            // The non-null assertion holds because the check above rules out null, and nothing
            // changes the field in between.
            adapter.setData(searchDateResList!!)
            // Redraws the list with the data just set.
            adapter.notifyDataSetChanged()
        } else {
            binding.recycleSearchFilterDate.visibility = View.GONE
        }

    }

    /**
     * The pick is passed on first and the sheet then closes, so each sheet yields at most one
     * selection. A sheet the system restores has no listener, so the pick only closes it.
     */
    override fun OnSearchDateSelected(selectedSearchDate: SearchDateRes) {
        listener?.OnFilter(selectedSearchDate)
        dismiss()
    }
}
