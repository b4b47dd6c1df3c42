/*
 * Shows a full-screen bottom sheet with a vertical list of board channels passed in as fragment
 * arguments. newInstance packs the list into a Bundle, and onCreate applies the theme and reads
 * the list back. onCreateView inflates the binding, fills the list through initView and adds
 * spacing between rows. The adapter receives the Koin shared view model, which is scoped to the
 * host activity, so the adapter and the activity's other screens use the same instance.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.board.VerticalSpaceItemDecoration
import th.ac.evbevo.cunex.adapter.board.BoardChannelAdapter
import th.ac.evbevo.cunex.databinding.LayoutBoardChannelBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.model.board.BoardChannelResponse

class BoardChannelBottomSheet : BottomSheetDialogFragment() {

    private val globalSearchViewModel:GlobalSearchViewModel by sharedViewModel()
    private lateinit var binding: LayoutBoardChannelBinding
    var boardChannelList : List<BoardChannelResponse>? = null
    var adapter : BoardChannelAdapter? = null

    companion object {
        var BOARD_CHANNEL_LIST = "BOARD_CHANNEL_LIST"

        fun newInstance(boardChannelList: List<BoardChannelResponse>?) : BoardChannelBottomSheet {
            val bottomSheet = BoardChannelBottomSheet()
            val args = Bundle()

            // A null list is stored as an empty one, so the key is always present and onCreate
            // reads back a non-null list.
            args.putParcelableArrayList(BOARD_CHANNEL_LIST, ArrayList(boardChannelList ?: emptyList()))

            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            boardChannelList = it.getParcelableArrayList(BOARD_CHANNEL_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBoardChannelBinding.inflate(inflater,container,false)
        initView()
        // Converts 12 dp to pixels and truncates the result, so density 2.75 gives 33 px and
        // density 1.5 gives 18 px.
        val spaceHeightInPixels = (12 * resources.displayMetrics.density).toInt()
        val itemDecoration = VerticalSpaceItemDecoration(spaceHeightInPixels)
        binding.boardChannelRecycleview.addItemDecoration(itemDecoration)
        return binding.root
    }

    fun initView(){
        adapter = BoardChannelAdapter(globalSearchViewModel)
        binding.boardChannelRecycleview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.boardChannelRecycleview.adapter =
            adapter
        // The list must already be set when the view is created, which holds when the sheet comes
        // from newInstance.
        adapter?.setData(boardChannelList!!)
        adapter?.notifyDataSetChanged()
    }
}
