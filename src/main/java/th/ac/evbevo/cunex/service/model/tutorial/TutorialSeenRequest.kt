package th.ac.evbevo.cunex.service.model.tutorial

/**
 * id is the tutorial (screen) id that was shown.
 */
class TutorialSeenRequest(val id: String)
