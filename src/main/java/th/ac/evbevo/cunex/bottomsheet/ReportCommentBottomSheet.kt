/*
 * A bottom sheet in which the user writes a reason and reports a board comment. newInstance puts
 * the post and comment responses into the arguments bundle, onCreate reads them back, and
 * onCreateView inflates the layout and wires the buttons. The confirm button builds a report
 * request and sends it through the user API. On success the listener is told and the sheet closes;
 * on a rejection or an error a message is shown and the sheet stays open, so the user can try
 * again.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.LayoutReportCommentBottomSheetBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.board.BoardCommentResponse
import th.ac.evbevo.cunex.service.model.board.BoardDetailResponse
import th.ac.evbevo.cunex.service.req.board.BoardReportRequest
import th.ac.evbevo.cunex.utils.AlertDialogUtil

/**
 * The listener is held as a constructor property, while the two responses travel in the arguments
 * bundle. A sheet the system restores has no listener, so it only sends the report and closes.
 */
class ReportCommentBottomSheet(private val listener: OnDelete? = null) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView. The click handlers and network callbacks all read it, so touching it
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutReportCommentBottomSheetBinding
    var boardDetailResponse: BoardDetailResponse? = null
    /**
     * Filled in onCreate. Its id is the target of the report, or an empty string when it is null.
     */
    var boardCommentResponse: BoardCommentResponse? = null

    companion object {
        /**
         * newInstance writes with these keys and onCreate reads with them, so the same values must
         * be used on both sides.
         */
        var BoardDetailResponse: String = "BoardDetailResponse"
        var BoardCommentResponse: String = "BoardCommentResponse"
        fun newInstance(
            boardDetailResponse: BoardDetailResponse?,
            boardCommentResponse: BoardCommentResponse?,
            listener: OnDelete
        ): ReportCommentBottomSheet {
            return ReportCommentBottomSheet(listener).apply {
                arguments = Bundle().apply {
                    // putParcelable accepts null, so a missing response is stored as null and read
                    // back as null.
                    putParcelable(BoardDetailResponse, boardDetailResponse)
                    putParcelable(BoardCommentResponse, boardCommentResponse)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why this call is in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            boardDetailResponse = it.getParcelable(
                BoardDetailResponse
            )
            boardCommentResponse = it.getParcelable(
                BoardCommentResponse
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutReportCommentBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {

        // Back calls the listener's OnBack first and then closes the sheet, without sending
        // anything.
        binding.txtBack.setOnClickListener {
            listener?.OnBack()
            dismiss()
        }
        binding.txtConfirm.setOnClickListener {
            // An empty field does nothing: no request is sent and no message is shown. isNotEmpty
            // does not trim, so text of just " " passes and is sent.
            if (binding.edtReportComment.text.toString().isNotEmpty())
                // The report type is always "comment". If there is no comment response, the id
                // sent is "".
                postBoardReport(
                    BoardReportRequest(
                        "comment",
                        boardCommentResponse?.id ?: "",
                        binding.edtReportComment.text.toString()
                    )
                )
        }
    }

    fun postBoardReport(req: BoardReportRequest) {
        // If getUserAPI returns null, the safe call skips the request and no callback runs, so the
        // user gets no feedback.
        ClientService.getUserAPI()?.postBoardReport(req
            ,
            object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                    // success is nullable, and null is treated as a failure, the same as false.
                    if (result.success == true) {
                        listener?.OnDelete()
                        dismiss()
                    } else {
                        AlertDialogUtil.showMessage(
                            binding.root.context,
                            getString(R.string.report_comment_fail)
                        )
                    }
                }

                // A transport error shows the same message as a rejected report.
                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(
                        binding.root.context,
                        getString(R.string.report_comment_fail)
                    )
                }
            })

    }

}
