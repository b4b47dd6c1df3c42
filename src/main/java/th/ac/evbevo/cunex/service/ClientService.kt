/*
 * Holds the app's shared service clients in a companion object so that any caller can reach them.
 * Only loginAPI exists from the start; the rest stay null until refresh builds them from a
 * context. Each call to refresh replaces all of them with new instances.
 */
package th.ac.evbevo.cunex.service

import android.content.Context

import th.ac.evbevo.cunex.story.StoryAPI

class ClientService {
    companion object {
        /**
         * The renamed accessors keep the property getters from clashing on the JVM with the
         * explicit getXxx functions below, which share their names.
         */
        @get:JvmName("loginAPIValue") @set:JvmName("loginAPIValue")
        var loginAPI: LoginAPI = LoginAPI()
        @get:JvmName("userAPIValue") @set:JvmName("userAPIValue")
        var userAPI: UserAPI? = null
        @get:JvmName("scholarshipAPIValue") @set:JvmName("scholarshipAPIValue")
        var scholarshipAPI: ScholarshipAPI? = null
        @get:JvmName("reservationAPIValue") @set:JvmName("reservationAPIValue")
        var reservationAPI: ReservationAPI? = null
        @get:JvmName("libraryAPIValue") @set:JvmName("libraryAPIValue")
        var libraryAPI: LibraryAPI? = null
        @get:JvmName("paymentAPIValue") @set:JvmName("paymentAPIValue")
        var paymentAPI: PaymentAPI? = null
        @get:JvmName("storyAPIValue") @set:JvmName("storyAPIValue")
        var storyAPI: StoryAPI? = null
        /**
         * Has no explicit getter function, so it needs no renamed accessor.
         */
        var analyticAPI: AnalyticAPI? = null
        @get:JvmName("aiChatAPIValue") @set:JvmName("aiChatAPIValue")
        var aiChatAPI: AiChatAPI? = null

        fun getLoginAPI() = loginAPI
        fun getUserAPI() = userAPI
        fun getScholarshipAPI() = scholarshipAPI
        fun getReservationAPI() = reservationAPI
        fun getLibraryAPI() = libraryAPI
        fun getPaymentAPI() = paymentAPI
        fun getStoryAPI() = storyAPI
        fun getAiChatAPI() = aiChatAPI

        /**
         * Until this runs, every getter except getLoginAPI returns null.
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
