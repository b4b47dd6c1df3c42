/*
 * Decides whether the tutorial for a key can be shown, and shows it in a TutorialDialog. Each
 * function reads the current tutorial id, loads the stored data for that id and finds the item
 * whose id equals tutorialKey. canOpenTutorial and openTutorial take the same branches. The only
 * difference is that one returns true where the other shows the dialog. Both log a tutorial_click
 * event only when the item's isWatch is true and isCanShow is set.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

import android.content.Context
import th.ac.evbevo.cunex.dialog.TutorialDialog
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * True only when the current tutorial's stored data has an item with this key; missing storage or
 * a null list gives false.
 */
fun hasCurrentTutorial(context: Context, tutorialKey: String): Boolean {
    val tutorialId = TutorialStorage.readCurrentTutorialStorage(context)
    val tutorialStorage = TutorialStorage.readExistingTutorialStorageData(context, tutorialId)
    val data = tutorialStorage?.data?.find { it.id == tutorialKey }
    if (data != null) {
        return true
    }
    return false
}

fun canOpenTutorial(context: Context, tutorialKey: String, isCanShow: Boolean = false): Boolean {
    val tutorialId = TutorialStorage.readCurrentTutorialStorage(context)
    val tutorialStorage = TutorialStorage.readExistingTutorialStorageData(context, tutorialId)
    // Missing storage, a missing list or a missing item all give false here, which alone would
    // read as not watched; the hasCurrentTutorial check below rules that case out.
    val tutor = tutorialStorage?.data?.find { it.id == tutorialKey }?.isWatch ?: false
    if (!hasCurrentTutorial(context, tutorialKey)) {
        return false
    }
    // Always true once hasCurrentTutorial has passed, because a matching item means the list is
    // non-empty.
    if (!tutorialStorage?.data.isNullOrEmpty()) {
        if (!tutor) {
            return true
        } else {
            // With isWatch true, the tutorial reopens only when isCanShow is set. Each such
            // reopening logs tutorial_click with the key as the attachment, and the user is "0"
            // when no profile is found.
            if (isCanShow) {
                AnalyticLog.addNewData(
                    context, ReqAnalyticLogData(
                        "tutorial_click",
                        detail = "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "",
                        attachments = tutorialKey
                    )
                )
                return true
            }
        }
    }
    return false
}

/**
 * Returns without effect in every case where canOpenTutorial would return false.
 */
fun openTutorial(context: Context, tutorialKey: String, isCanShow: Boolean = false) {
    val tutorialId = TutorialStorage.readCurrentTutorialStorage(context)
    val tutorialStorage = TutorialStorage.readExistingTutorialStorageData(context, tutorialId)
    val tutor = tutorialStorage?.data?.find { it.id == tutorialKey }?.isWatch ?: false
    if (!hasCurrentTutorial(context, tutorialKey)) {
        return
    }
    if (!tutorialStorage?.data.isNullOrEmpty()) {
        if (!tutor) {
            TutorialDialog(context, tutorialKey).show()
            return
        } else {
            if (isCanShow) {
                AnalyticLog.addNewData(
                    context, ReqAnalyticLogData(
                        "tutorial_click",
                        detail = "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "",
                        attachments = tutorialKey
                    )
                )
                TutorialDialog(context, tutorialKey).show()
            }
        }
    }
    return
}
