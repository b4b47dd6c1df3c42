/*
 * Plain holder for a board poster's text, share link, icon and navigation target; every field is
 * nullable, so absent values stay null.
 */
package th.ac.evbevo.cunex.service.model.board

data class BoardPosterResponse(val detail: String?,
                               val goto: String?,
                               val gotoId: String?,
                               val gotoTitle: String?,
                               val icon: String?,
                               val shareUrl: String?,
                               val subtitle: String?,
                               val title: String?)
