/*
 * Holds two entries side by side in one immutable value, each entry described by the same twenty
 * nullable fields, suffixed 1 and 2.
 */
package th.ac.evbevo.cunex.adapter.widget

/**
 * Every field accepts null, so the whole second set can be left empty; equality and copy cover all
 * forty properties.
 */
data class EventWidgetItem(
	val id1: String?,
	val image1: String?,
	val overlay1: Boolean?,
	val title1: String?,
	val titleBG1: String?,
	val titleColor1: String?,
	val itemtype1: String?,
	val sourceId1: String?,
	val icon1: String?,
	val date1: String?,
	val score1: Int?,
	val color1: String?,
	val poster1: String?,
	val isLike1: Boolean?,
	val isSave1: Boolean?,
	val shareUrl1: String?,
	val subtitle1: String?,
	val detail1: String?,
	val images1: List<String>?,
	val highlight1: Boolean?,
	val id2: String?,
	val image2: String?,
	val overlay2: Boolean?,
	val title2: String?,
	val titleBG2: String?,
	val titleColor2: String?,
	val itemtype2: String?,
	val sourceId2: String?,
	val icon2: String?,
	val date2: String?,
	val score2: Int?,
	val color2: String?,
	val poster2: String?,
	val isLike2: Boolean?,
	val isSave2: Boolean?,
	val shareUrl2: String?,
	val subtitle2: String?,
	val detail2: String?,
	val images2: List<String>?,
	val highlight2: Boolean?
)
