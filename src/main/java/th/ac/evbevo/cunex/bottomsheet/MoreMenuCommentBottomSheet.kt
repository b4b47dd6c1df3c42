/*
 * Bottom sheet that offers either report or delete for one comment, plus a Cancel row that only
 * closes the sheet. newInstance puts a BoardDetailResponse and a BoardCommentResponse into the
 * arguments and passes in the listener. onCreate reads both records back, and initView wires the
 * clicks. A choice reaches the listener only when both records are non-null, and the sheet
 * dismisses either way.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.LayoutMoreMenuCommentBottomSheetBinding
import th.ac.evbevo.cunex.service.model.board.BoardCommentResponse
import th.ac.evbevo.cunex.service.model.board.BoardDetailResponse

/**
 * Menu for one comment. It offers delete when the comment is the user's own and report otherwise,
 * and passes the choice to listener as an index. A sheet the system restores has no listener, so
 * a choice there only closes it.
 */
class MoreMenuCommentBottomSheet(private val listener: OnSelect? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutMoreMenuCommentBottomSheetBinding
    var boardDetailResponse: BoardDetailResponse? = null
    var boardCommentResponse: BoardCommentResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetNoBgDialogTheme)

        // Both records are nullable, and a missing one later turns a tap into a plain dismiss.
        arguments?.let {
            boardDetailResponse = it.getParcelable(BoardDetailResponse)
            boardCommentResponse = it.getParcelable(ReportCommentBottomSheet.BoardCommentResponse)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMoreMenuCommentBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtReportComment.setOnClickListener {

            // Index 0 means report. The nested lets call the listener only when both records
            // exist.
            boardDetailResponse?.let { d -> boardCommentResponse?.let { c -> listener?.OnSelect(0, d, c) } }

            this.dismiss()
        }
        // isMine decides which single action row shows: the user's own comments get delete and all
        // others get report. The divider is hidden in both cases.
        if (boardCommentResponse?.isMine == true) {
            binding.divider.visibility = View.GONE
            binding.txtDeleteComment.visibility = View.VISIBLE
            binding.txtReportComment.visibility = View.GONE
        } else {
            binding.divider.visibility = View.GONE
            binding.txtDeleteComment.visibility = View.GONE
            binding.txtReportComment.visibility = View.VISIBLE
        }
        binding.txtDeleteComment.setOnClickListener {

            // Index 1 means delete, and like report it needs both records before the listener is
            // called.
            boardDetailResponse?.let { d -> boardCommentResponse?.let { c -> listener?.OnSelect(1, d, c) } }

            this.dismiss()
        }
    }


    companion object {
        /**
         * These strings are the bundle keys that newInstance writes under. Because they are var,
         * reassigning one at runtime changes the key that later reads and writes use.
         */
        var BoardDetailResponse = "BoardDetailResponse"
        var BoardCommentResponse = "BoardCommentResponse"
        fun newInstance(
            boardDetailResponse: BoardDetailResponse?,
            boardCommentResponse: BoardCommentResponse?,
            listener: OnSelect,
        ) =
            MoreMenuCommentBottomSheet(
                listener
            ).apply {
                arguments = Bundle().apply {
                    putParcelable(BoardDetailResponse, boardDetailResponse)
                    putParcelable(BoardCommentResponse, boardCommentResponse)
                }
            }
    }
}
