/*
 * MoreMenuCommentBottomSheet calls OnSelect with index 0 for report or 1 for delete.
 */
package th.ac.evbevo.cunex.bottomsheet

import th.ac.evbevo.cunex.service.model.board.BoardCommentResponse
import th.ac.evbevo.cunex.service.model.board.BoardDetailResponse

interface OnSelect {
    fun OnSelect(index: Number, boardDetailResponse: BoardDetailResponse, boardCommentResponse: BoardCommentResponse)
}
