/*
 * Handles a tap on an image extend-data item. It records the item's position and document type on
 * the fragment, then opens a preview of the item's stored files.
 */
package th.ac.evbevo.cunex.ui.scholarship

import th.ac.evbevo.cunex.service.model.scholarship.ExtendDataInfo

class ExtendDataClickListener(private val fragment: BaseScholarshipApplicationFragment) :
    ImageExtendDataView.OnClickListener {
    override fun onClickItem(index: Int, info: ExtendDataInfo) {
        // An index of -1 is ignored.
        if (index != -1) {
            fragment.currentSelectedExtendDataIndex = index
            fragment.currentUploadDocType = BaseScholarshipApplicationFragment.DOC_TYPE.EXTEND_DATAS_DOCS
            // Holds zero to two links: value and then value2, each added only when non-empty.
            var docLink: ArrayList<String> = ArrayList()
            if (info.value?.isNotEmpty() == true) {
                docLink.add(info.value ?: "")
            }
            if (info.value2?.isNotEmpty() == true) {
                docLink.add(info.value2 ?: "")
            }
            fragment.openPreviewFile(docLink, info.title)
        }
    }
}
