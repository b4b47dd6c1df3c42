package th.ac.evbevo.cunex.directoryinterface

import th.ac.evbevo.cunex.service.model.DirectoryInfo
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2

/**
 * A tap on a directory entry: the top directory list (DirectoryAdapter) reports DirectoryInfo, the
 * faculty, unit, people and search lists report DirectoryInfoV2. A listener overrides the one its
 * list reports.
 */
interface DirectoryClickListener {
    fun onClickedItem(info: DirectoryInfo) {}

    fun onClickedItem(info: DirectoryInfoV2) {}
}
