package th.ac.evbevo.cunex.pdpa.ui

/**
 * The consent list a user must answer right after signing in (started by TermAndPDPAHelper and
 * TermOfUseActivity for result). Leaving it without accepting gives RESULT_CANCELED, which the
 * caller treats as a refusal and signs the user out.
 */
class AcceptConditionLoginActivity : AcceptPrivacyPolicyActivity()
