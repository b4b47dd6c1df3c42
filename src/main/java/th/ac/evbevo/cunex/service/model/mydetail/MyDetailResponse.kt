/*
 * Bundles a greeting, profile, reminders and widgets; any part, lists included, may be null.
 */
package th.ac.evbevo.cunex.service.model.mydetail

import th.ac.evbevo.cunex.service.model.mainBody.MainBodyResponse

data class MyDetailResponse(
        val greeting: Greeting?,
        val profile: Profile?,
        val reminds: List<Reminds>?,
        val widget: List<MainBodyResponse>?

)
