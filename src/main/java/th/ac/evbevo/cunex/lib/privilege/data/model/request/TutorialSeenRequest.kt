package th.ac.evbevo.cunex.lib.privilege.data.model.request

/** The privilege screens mark a tutorial seen with the app's request (id of the tutorial shown). */
typealias TutorialSeenRequest = th.ac.evbevo.cunex.service.model.tutorial.TutorialSeenRequest
