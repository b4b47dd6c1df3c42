/*
 * Reports an application's status: scholar and app ids, advisor email and opinion, remarks with
 * colour, task list, flags and a nullable title.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class ScholarshipStatusInfo(
    val scholarId: String,
    val showAdvisor: Boolean,
    val appId: String,
    val advisorEmail: String,
    val advisorOpinion: AdvisorOpinionInfo,
    val canSendEmail: Boolean,
    val cancelable: Boolean,
    val remarks: String,
    val remarksColor: String,
    val tasks: List<TaskInfo>,
    val title: String?
)
