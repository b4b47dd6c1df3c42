package th.ac.evbevo.cunex.service

import android.content.Context

import th.ac.evbevo.cunex.story.StoryAPI

class ClientService {
    companion object {
        /**
         * This is created once, without a context. The other APIs stay null until refresh is
         * called.
         */
        var loginAPI: LoginAPI = LoginAPI()
        var userAPI: UserAPI? = null
        var scholarshipAPI: ScholarshipAPI? = null
        var reservationAPI: ReservationAPI? = null
        var libraryAPI: LibraryAPI? = null
        var paymentAPI: PaymentAPI? = null
        var storyAPI: StoryAPI? = null
        var analyticAPI: AnalyticAPI? = null
        var aiChatAPI: AiChatAPI? = null

        /**
         * Each call builds new instances of every API. References taken earlier still point to the
         * old instances.
         */
        fun refresh(context: Context) {
            userAPI = UserAPI(context)
            scholarshipAPI = ScholarshipAPI(context)
            reservationAPI = ReservationAPI(context)
            libraryAPI = LibraryAPI(context)
            paymentAPI = PaymentAPI(context)
            storyAPI = StoryAPI(context)
            analyticAPI = AnalyticAPI(context)
            aiChatAPI = AiChatAPI(context)
        }
    }
}
