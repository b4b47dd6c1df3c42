/*
 * Holds read-only task values: flags, a tab number and strings for memos, title and colours.
 */
package th.ac.evbevo.cunex.service.model.scholarship

/**
 * Every property is non-null except titleColor, so code reading a TaskInfo must handle a missing
 * titleColor.
 */
class TaskInfo (val attachUrl: String,
                val checked: Boolean,
                val reqTab: Int,
                val memo:String,
                val memo2:String,
                val memo2Color:String,
                val memoColor: String,
                val title:String,
                val updateReq: Boolean,
                val titleColor:String?)
