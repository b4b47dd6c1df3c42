/*
 * Callback for the terms and PDPA check that does nothing on success.
 */
package th.ac.evbevo.cunex.activity

import th.ac.evbevo.cunex.pdpa.TermAndPDPAHelper

class TermAndPdpaCallBack : TermAndPDPAHelper.CallBack {
    override fun checkSuccessful() {

    }
}
