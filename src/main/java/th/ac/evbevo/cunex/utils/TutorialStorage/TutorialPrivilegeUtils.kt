/*
 * Decides whether to show a tutorial dialog for a given key by reading the signed-in user's
 * current tutorial from TutorialPrivilegeStorage. Both functions get the user id from UserPref's
 * profile, falling back to "0". They then read the current_tutorial pointer and the matching
 * tutorial file, so each call reads those files again.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

import android.content.Context
import th.ac.evbevo.cunex.lib.privilege.data.model.ProfileInfo
import th.ac.evbevo.cunex.lib.privilege.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.lib.privilege.ui.dialog.TutorialDialog
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeDetailViewModel
import th.ac.evbevo.cunex.lib.privilege.util.AnalyticLog
import th.ac.evbevo.cunex.lib.privilege.util.UserPref

/**
 * Shows the dialog only when tutorialKey is listed in the current tutorial's stored data. It shows
 * automatically while the item is unwatched. The isCanShow branch applies only to a watched item and
 * logs a "tutorial_click" event before showing.
 */
fun openTutorial(
    context: Context,
    tutorialKey: String,
    isCanShow: Boolean = false,
    privilegeDetailViewModel: PrivilegeDetailViewModel
) {
    val profileInfo: ProfileInfo? = UserPref.getProfile(context)
    // "0" is used when no profile is stored, so progress without a profile is kept under that id.
    val userId = profileInfo?.user ?: "0"
    val currentTutorial =
        TutorialPrivilegeStorage.readCurrentTutorialStorage(context, userId = userId)
    val tutorialStorage = TutorialPrivilegeStorage.readExistingTutorialStorageData(
        context,
        userId = userId,
        tutorialId = currentTutorial
    )
    // A key absent from the stored list counts as unwatched here, but hasCurrentTutorial then
    // stops the dialog from showing.
    val isWatch =
        tutorialStorage?.data?.firstOrNull { it.id == tutorialKey }?.isWatch
            ?: false
    // This check reads the same two files again and gates both the automatic path and the
    // isCanShow path.
    if (hasCurrentTutorial(context, tutorialKey,privilegeDetailViewModel)) {
        if (tutorialStorage?.data?.isNotEmpty() == true) {
            if (!isWatch) {
                val tutorialDialog = TutorialDialog(context,
                    tutorialKey,privilegeDetailViewModel= privilegeDetailViewModel)
                tutorialDialog.show()
            } else if (isCanShow) {
                val profileInfo: ProfileInfo? = UserPref.getProfile(context)
                val userId = profileInfo?.user ?: "0"
                // The tutorial key is sent in the attachments field, so the logged click
                // identifies which tutorial was reopened.
                AnalyticLog.addNewData(
                    context = context,
                    newActionData = ReqAnalyticLogData(
                        action = "tutorial_click",
                        detail = "",
                        user = userId,
                        previous_action = "",
                        source = "",
                        attachments = tutorialKey
                    )
                )
                val tutorialDialog = TutorialDialog(
                    context,
                    tutorialKey,
                    privilegeDetailViewModel = privilegeDetailViewModel
                )
                tutorialDialog.show()
            }
        }
    }
}

/**
 * Returns true only when the current tutorial's stored list contains an item whose id equals
 * tutorialKey, and the view model argument is not read.
 */
fun hasCurrentTutorial(context: Context, tutorialKey: String,privilegeDetailViewModel: PrivilegeDetailViewModel): Boolean {
    val profileInfo: ProfileInfo? = UserPref.getProfile(context)
    val userId = profileInfo?.user ?: "0"
    val currentTutorial =
        TutorialPrivilegeStorage.readCurrentTutorialStorage(context, userId = userId)
    val tutorialStorage = TutorialPrivilegeStorage
        .readExistingTutorialStorageData(context, userId = userId, tutorialId = currentTutorial)
    val item = tutorialStorage?.data?.find { it.id == tutorialKey }
    return item != null && !item.equals(null)
}
