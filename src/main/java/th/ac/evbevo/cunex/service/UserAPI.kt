/*
 * Wraps the app's REST backend in one callback-style API. The constructor builds an OkHttpClient
 * with timeouts, a disk cache and a header-adding interceptor, then a Retrofit instance whose
 * generated UserAPIRetro is stored in service. Every public method follows the same path: it may
 * pack its arguments into a request object, calls the matching service method to get an RxJava 1
 * Observable, runs it on a fresh thread, switches delivery to the Android main thread and
 * subscribes a RetroSubscriber built around the caller's RequestListener. The only state the
 * methods share is service, so calls are independent and can run in parallel. No method keeps the
 * Subscription, so a call that has started cannot be cancelled through this class.
 */
package th.ac.evbevo.cunex.service

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.culinks.model.CULinkInfo
import th.ac.evbevo.cunex.culinks.model.CULinksAllDetail
import th.ac.evbevo.cunex.culinks.model.UpdateMyFavReq
import th.ac.evbevo.cunex.mappm.model.AirQualityDetail
import th.ac.evbevo.cunex.mappm.model.AirQualityLocationInfo
import th.ac.evbevo.cunex.mappm.model.OpenGateTimeDetail
import th.ac.evbevo.cunex.pdpa.model.PermissionDetailInfo
import th.ac.evbevo.cunex.pdpa.model.PrivacyInfo
import th.ac.evbevo.cunex.pdpa.model.UpdatePermissionReq
import th.ac.evbevo.cunex.pdpa.model.UpdatePermissionResponse
import th.ac.evbevo.cunex.service.model.BaseDirectoryListV2
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.CalendarDetailInfo
import th.ac.evbevo.cunex.service.model.CalendarInfo
import th.ac.evbevo.cunex.service.model.ClassDetailInfo
import th.ac.evbevo.cunex.service.model.CoreEventDetail
import th.ac.evbevo.cunex.service.model.CoreNewsDetailInfo
import th.ac.evbevo.cunex.service.model.CourseStudy
import th.ac.evbevo.cunex.service.model.DirectoryInfo
import th.ac.evbevo.cunex.service.model.DirectoryPublicplaceLibrary
import th.ac.evbevo.cunex.service.model.EditEventDetailReq
import th.ac.evbevo.cunex.service.model.EmergencyInfo
import th.ac.evbevo.cunex.service.model.EmergencyMain
import th.ac.evbevo.cunex.service.model.ExternalPageInfo
import th.ac.evbevo.cunex.service.model.ExternalServiceInfo
import th.ac.evbevo.cunex.service.model.ExtraInfo
import th.ac.evbevo.cunex.service.model.FacultyDirectoryInfo
import th.ac.evbevo.cunex.service.model.GetEventsHome
import th.ac.evbevo.cunex.service.model.IdInfo
import th.ac.evbevo.cunex.service.model.Items
import th.ac.evbevo.cunex.service.model.KPlusInfo
import th.ac.evbevo.cunex.service.model.LastAnnouceInfo
import th.ac.evbevo.cunex.service.model.NewEventReq
import th.ac.evbevo.cunex.service.model.NewEventRes
import th.ac.evbevo.cunex.service.model.NotificationInfo
import th.ac.evbevo.cunex.service.model.PaperInfo
import th.ac.evbevo.cunex.service.model.PeopleInFacultyInfo
import th.ac.evbevo.cunex.service.model.PeopleInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.service.model.RemindTypeEventInfo
import th.ac.evbevo.cunex.service.model.ResponseBackEventReq
import th.ac.evbevo.cunex.service.model.ResponseBackEventRes
import th.ac.evbevo.cunex.service.model.SearchDirectoryInfoV3
import th.ac.evbevo.cunex.service.model.SelectPaymentTypeReq
import th.ac.evbevo.cunex.service.model.SemesterInfo
import th.ac.evbevo.cunex.service.model.ShortNewsInfo
import th.ac.evbevo.cunex.service.model.ShortStoryInfo
import th.ac.evbevo.cunex.service.model.StatusCardInfo
import th.ac.evbevo.cunex.service.model.StudentProfileInfo
import th.ac.evbevo.cunex.service.model.TermInfo
import th.ac.evbevo.cunex.service.model.WidgetInfo
import th.ac.evbevo.cunex.service.model.aiChat.AiChat
import th.ac.evbevo.cunex.service.model.board.BoardChannelResponse
import th.ac.evbevo.cunex.service.model.board.BoardCommentResponse
import th.ac.evbevo.cunex.service.model.board.BoardCommentSuccessResponse
import th.ac.evbevo.cunex.service.model.board.BoardDetailResponse
import th.ac.evbevo.cunex.service.model.board.BoardPosterResponse
import th.ac.evbevo.cunex.service.model.board.BoardResponse
import th.ac.evbevo.cunex.service.model.calendar.CalendarType
import th.ac.evbevo.cunex.service.model.cupoint.CuPointAchievementsResponse
import th.ac.evbevo.cunex.service.model.cupoint.CuPointHistoryResponse
import th.ac.evbevo.cunex.service.model.cupoint.CuPointMainResponse
import th.ac.evbevo.cunex.service.model.digitalId.DigitHistoryModel
import th.ac.evbevo.cunex.service.model.digitalId.DigitalIdModel
import th.ac.evbevo.cunex.service.model.event.EventDetailResponse
import th.ac.evbevo.cunex.service.model.eventQrCode.EventQrCodeResponse
import th.ac.evbevo.cunex.service.model.favorite.FavoritePresetModel
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue
import th.ac.evbevo.cunex.service.model.greeting.GreetingClickRequest
import th.ac.evbevo.cunex.service.model.greeting.GreetingResponse
import th.ac.evbevo.cunex.service.model.greeting.GreetingSeenRequest
import th.ac.evbevo.cunex.service.model.guideTutorial.GuideTutorial
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyResponse
import th.ac.evbevo.cunex.service.model.mainHeader.MainHeaderResponse
import th.ac.evbevo.cunex.service.model.mainModel
import th.ac.evbevo.cunex.service.model.mapBuildingFilter.MapBuildingFilterResponse
import th.ac.evbevo.cunex.service.model.mydetail.MyDetailResponse
import th.ac.evbevo.cunex.service.model.news.CategoryInfo
import th.ac.evbevo.cunex.service.model.payment.HistoryPaymentInfo
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardSectionInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentODDInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentPackageCore
import th.ac.evbevo.cunex.service.model.payment.PaymentWithResultInfo
import th.ac.evbevo.cunex.service.model.privacygranted.MissionActivityRequest
import th.ac.evbevo.cunex.service.model.privacygranted.PointClaimRequest
import th.ac.evbevo.cunex.service.model.privacygranted.PrivacyGrantedInfo
import th.ac.evbevo.cunex.service.model.profile.ProfileCardRequestResponse
import th.ac.evbevo.cunex.service.model.setting.NotificationCenter
import th.ac.evbevo.cunex.service.model.setting.NotificationCenterRequest
import th.ac.evbevo.cunex.service.model.shutdown.ShutDownResponse
import th.ac.evbevo.cunex.service.model.tutorial.TutorialSeenRequest
import th.ac.evbevo.cunex.service.model.webapp.WebAppResponse
import th.ac.evbevo.cunex.service.req.MainFavoriteReq
import th.ac.evbevo.cunex.service.req.ReqBillCode
import th.ac.evbevo.cunex.service.req.ReqChangPPassword
import th.ac.evbevo.cunex.service.req.ReqCode
import th.ac.evbevo.cunex.service.req.ReqCodeAndIsOpen
import th.ac.evbevo.cunex.service.req.ReqCodeAndNotify
import th.ac.evbevo.cunex.service.req.ReqFavorite
import th.ac.evbevo.cunex.service.req.ReqKplusToken
import th.ac.evbevo.cunex.service.req.ReqLikeNews
import th.ac.evbevo.cunex.service.req.ReqNews
import th.ac.evbevo.cunex.service.req.ReqNewsDetail
import th.ac.evbevo.cunex.service.req.ReqRefresh
import th.ac.evbevo.cunex.service.req.ReqRegisPush
import th.ac.evbevo.cunex.service.req.ReqReplaceCard
import th.ac.evbevo.cunex.service.req.ReqScrope
import th.ac.evbevo.cunex.service.req.ReqStartLength
import th.ac.evbevo.cunex.service.req.SaveNewsType2Req
import th.ac.evbevo.cunex.service.req.board.BoardCommentDeleteRequest
import th.ac.evbevo.cunex.service.req.board.BoardCommentLikeRequest
import th.ac.evbevo.cunex.service.req.board.BoardCommentRequest
import th.ac.evbevo.cunex.service.req.board.BoardGotoRequest
import th.ac.evbevo.cunex.service.req.board.BoardReportRequest
import th.ac.evbevo.cunex.service.req.board.BoardRequest
import th.ac.evbevo.cunex.smartmap.data.response.BusDetailInfo
import th.ac.evbevo.cunex.smartmap.data.response.GardenDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapAirQualityDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapBuildingDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapCCTVDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapData
import th.ac.evbevo.cunex.smartmap.data.response.MapItem
import th.ac.evbevo.cunex.smartmap.data.response.MapPrivilegeDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapSearchResponse
import th.ac.evbevo.cunex.smartmap.data.response.MapSosDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapStationDetail
import th.ac.evbevo.cunex.survivial.model.ReqSubmitNewGuide
import th.ac.evbevo.cunex.survivial.model.ReqSurvivalFav
import th.ac.evbevo.cunex.survivial.model.SurvivalCategoryInfo
import th.ac.evbevo.cunex.survivial.model.SurvivalCoreInfo
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Holds no state of its own apart from service. The context is a plain constructor parameter, not
 * a property, so it is used only during init to find the cache directory and is not kept after
 * construction; passing an Activity does not tie that Activity to this object's lifetime.
 */
class UserAPI(context: Context) {
    /**
     * Assigned once at the end of init, so it is set by the time the constructor returns and no
     * method here can reach it uninitialized. It is a public var: other code may call it directly
     * and skip the threading used below, and replacing it redirects every method in this class,
     * because each one reads it at call time.
     */
    lateinit var service: UserAPIRetro

    init {
        // Each UserAPI instance builds its own OkHttpClient and therefore its own connection pool
        // and dispatcher; reusing one instance lets all of its calls share connections, while
        // creating many instances creates many pools.
        val httpClient = OkHttpClient.Builder()
        // Thirty seconds to establish a connection. The read timeout on the next line is measured
        // between reads, so a response that keeps trickling in can take longer than 30 s in total
        // without failing. No write timeout is set, so OkHttp's default applies.
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        // Disk cache of 10 * 1024 * 1024 = 10,485,760 bytes in a "user" subfolder of the app cache
        // directory. The product is computed as an Int, which it fits easily, and then widened to
        // the Long the Cache constructor takes. OkHttp stores only responses whose HTTP caching
        // headers allow it and evicts entries once the size is exceeded. Whether an endpoint is
        // served from cache therefore depends on the server's headers, not on this code.
        httpClient.cache(Cache(context.cacheDir.resolve("user"), (10 * 1024 * 1024).toLong()))
        // Application interceptor that adds the Platform, Authorization, API-Version and
        // Accept-Language headers. Application interceptors run once per call, ahead of the cache,
        // so the headers apply to every request from this class, whether the response is cached
        // or not.
        httpClient.addInterceptor(UserAPIInterceptor())
        // This matches OkHttp's default. It lets the client retry on another route or a fresh
        // connection after some connection-level failures, instead of failing the call at once.
        httpClient.retryOnConnectionFailure(true)
        // Building freezes the configuration, so later changes to httpClient would not reach
        // client.
        val client = httpClient.build()


        // Paths declared on UserAPIRetro resolve against AppUtils.serviceURL; Retrofit checks that
        // value here, and a string that is not a valid HTTP or HTTPS URL, or whose path does not
        // end in "/", makes this constructor throw. Gson is the only converter, so it serializes
        // every request object below and parses every response type.
        // RxJavaCallAdapterFactory.create() yields Observables that run the HTTP call
        // synchronously on whichever thread subscribes, which is why each method adds its own
        // subscribeOn.
        val builder = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

        // Retrofit generates the implementation as a proxy. Eager validation is not enabled, so
        // each interface method's annotations are parsed on that method's first call. A mistake in
        // UserAPIRetro therefore throws synchronously from the wrapper method on the caller's
        // thread, before any subscription, rather than from this constructor.
        service = builder.build().create(UserAPIRetro::class.java)

    }

    fun getWallpaper(l: RequestListener<String>) {

        // Calling service only builds a cold Observable and sends nothing; subscribe is what
        // starts the request. subscribeOn(Schedulers.newThread()) gives each call a brand-new
        // thread, needed because the call adapter executes synchronously and network access on the
        // main thread would throw NetworkOnMainThreadException.
        // observeOn(AndroidSchedulers.mainThread()) posts the result and any error to the main
        // looper before they reach the RetroSubscriber built around l, so the listener runs on the
        // UI thread. Every method below ends with this same chain.
        service.getWallpaper()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Looks up a permission record by its code. It returns the same PermissionDetailInfo as
     * getPermissionByUrl, so one listener type serves both lookups.
     */
    fun getPermission(code: String, l: RequestListener<PermissionDetailInfo>) {

        service.getPermission(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Gives the same result type as getPermission, but the caller passes a URL string, which goes
     * to the service unchanged, instead of a code.
     */
    fun getPermissionByUrl(url: String, l: RequestListener<PermissionDetailInfo>) {

        service.getPermissionByUrl(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun updatePermission(checkCodes: List<String>, unCheckCodes: List<String>, l: RequestListener<UpdatePermissionResponse>) {

        // Both lists go into one UpdatePermissionReq, checked codes first and unchecked codes
        // second, so several grants and withdrawals cost a single request. Empty lists are passed
        // on as they are.
        val req = UpdatePermissionReq(checkCodes, unCheckCodes)
        service.postPermissionUpdate(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNews(keyword: String, start: Int, length: Int, l: RequestListener<List<ShortNewsInfo>>) {
        // The keyword goes in the ReqNews body, while start and length reach the service as
        // separate Int arguments. getAllNotification differs: it puts its paging values inside the
        // body.
        val news = ReqNews(keyword)
        service.getNews(news, start, length)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Keyword-only variant with no paging values. The WithFilter methods below add a filterId
     * ahead of the keyword and return the same list type.
     */
    fun getNewsType1(keyword: String, l: RequestListener<List<ShortNewsInfo>>) {
        service.getNewsType1(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Paging values arrive as Strings and are forwarded without formatting, so the caller supplies
     * the exact text, for example "0" and "20".
     */
    fun getNewsType2(start: String, length: String, keyword: String, l: RequestListener<List<ShortNewsInfo>>) {
        service.getNewsType2(start, length, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNewsType1WithFilter(filterId: String, keyword: String, l: RequestListener<List<ShortNewsInfo>>) {
        service.getNewsType1WithFilter(filterId, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNewsType2WithFilter(filterId: String, keyword: String, l: RequestListener<List<ShortNewsInfo>>) {
        service.getNewsType2WithFilter(filterId, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Yields the news.CategoryInfo imported at the top of the file. This is a different type from
     * the service.model.CategoryInfo returned by getStoryCategories and getCategories.
     */
    fun getNewsCategories(l: RequestListener<List<CategoryInfo>>) {
        service.getNewsCategories()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The code goes to the service as a plain argument. The listener receives the full
     * CoreNewsDetailInfo rather than the ShortNewsInfo items of the list calls.
     */
    fun getNewsDetail(code: String, l: RequestListener<CoreNewsDetailInfo>) {
        val req = ReqNewsDetail(code)
        service.getNewsDetail(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Story counterparts of the news type calls take the same keyword and filterId arguments but
     * yield ShortStoryInfo items.
     */
    fun getStoryType1(keyword: String, l: RequestListener<List<ShortStoryInfo>>) {
        service.getStoryType1(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getStoryType2(keyword: String, l: RequestListener<List<ShortStoryInfo>>) {
        service.getStoryType2(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getStoryType1WithFilter(filterId: String, keyword: String, l: RequestListener<List<ShortStoryInfo>>) {
        service.getStoryType1WithFilter(filterId, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getStoryType2WithFilter(filterId: String, keyword: String, l: RequestListener<List<ShortStoryInfo>>) {
        service.getStoryType2WithFilter(filterId, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The full package is spelled out because the simple name CategoryInfo is bound by import to
     * the news model; dropping the prefix would select the news type instead.
     */
    fun getStoryCategories(l: RequestListener<List<th.ac.evbevo.cunex.service.model.CategoryInfo>>) {
        service.getStoryCategories()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The result is a single String rather than a model object.
     */
    fun getStoryMask(l: RequestListener<String>) {
        service.getStoryMask()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postChangePassword(currentHashPassword: String, newHashPassword: String, salt: String, l: RequestListener<BooleanInfo>) {

        // The three strings are placed by position as current hash, new hash and salt. This method
        // does no hashing or checking of its own, so whatever the caller passes goes into the
        // request.
        val password = ReqChangPPassword(currentHashPassword, newHashPassword, salt)

        service.postChangePassword(password)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * No-argument form. getProfile(false, l) takes exactly this path.
     */
    fun getProfile(l: RequestListener<ProfileInfo>) {
        service.getProfileInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getProfile(isRefresh: Boolean, l: RequestListener<ProfileInfo>) {
        // Only a true flag sends a body. getProfile(true, l) calls the service overload with
        // ReqRefresh(true), while getProfile(false, l) falls through to the no-argument call used
        // by getProfile(l). Both branches deliver ProfileInfo to the same kind of listener.
        if (isRefresh) {
            service.getProfileInfo(ReqRefresh(isRefresh))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RetroSubscriber(l))
        } else
            service.getProfileInfo()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RetroSubscriber(l))
    }

    /**
     * Returns the structured TermInfo. getTermAndConditionCurrent below returns only a String,
     * from a separate service method.
     */
    fun getTermAndCondition(l: RequestListener<TermInfo>) {
        service.getTermCondition()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getTermAndConditionCurrent(l: RequestListener<String>) {
        service.getTermConditionCurrent()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The privacy and contact-us pages both come back as PaperInfo, from separate service methods.
     */
    fun getPrivacyUrl(l: RequestListener<PaperInfo>) {
        service.getPrivacyUrl()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getContactUsUrl(l: RequestListener<PaperInfo>) {
        service.getContactUsUrl()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * getEmergency and getEmergencyList further down call different service methods but deliver
     * the same List<EmergencyInfo> type.
     */
    fun getEmergency(l: RequestListener<List<EmergencyInfo>>) {
        service.getEmergency()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Returns service.model.CategoryInfo items, the same type as getStoryCategories, written with
     * its full package for the same reason.
     */
    fun getCategories(l: RequestListener<List<th.ac.evbevo.cunex.service.model.CategoryInfo>>) {
        service.getCategories()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postLikeNews(code: String, isLike: Boolean, l: RequestListener<BooleanInfo>) {
        val news = ReqLikeNews(code, isLike)
        // One call covers both directions: code and isLike travel together in ReqLikeNews, and the
        // flag is sent exactly as given.
        service.postLikeNews(news)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Returns IdInfo items rather than full news entries.
     */
    fun getAllLike(l: RequestListener<List<IdInfo>>) {
        service.getAllLike()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getAllNotification(start: Int, length: Int, l: RequestListener<List<NotificationInfo>>) {
        // Here the paging travels inside a ReqStartLength object, so start = 0 and length = 20
        // become fields of the request object rather than separate service arguments.
        val req = ReqStartLength(start, length)
        service.getAllNotify(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postRegisterPush(token: String, l: RequestListener<BooleanInfo>) {
        // Registering and unregistering wrap the token the same way, in ReqRegisPush; only the
        // service method differs.
        val reqRegis = ReqRegisPush(token)
        service.postRegisterPush(reqRegis)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postUnRegisterPush(token: String, l: RequestListener<BooleanInfo>) {
        val regis = ReqRegisPush(token)
        service.postUnRegisterPush(regis)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Takes no arguments, and the result is a BooleanInfo.
     */
    fun postLogoff(l: RequestListener<BooleanInfo>) {
        service.postLogoff()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getLastAnnounce(l: RequestListener<LastAnnouceInfo>) {
        service.getLastAnnounce()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getKplushToken(token: String, l: RequestListener<KPlusInfo>) {
        // Both KPlus token methods call the same service method with a ReqKplusToken made of a
        // mode string, the fixed platform "Android" and AppUtils.OS_VERSION. Here the mode is
        // "issuecard".
        val req = ReqKplusToken("issuecard", "Android", AppUtils.OS_VERSION)
        service.getKplushToken(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getKplushTokenQuickPay(token: String, l: RequestListener<KPlusInfo>) {
        // Identical to getKplushToken except for the mode string "quickpay".
        val req = ReqKplusToken("quickpay", "Android", AppUtils.OS_VERSION)
        service.getKplushToken(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Topic names arrive as plain Strings.
     */
    fun getMyPushTopic(l: RequestListener<List<String>>) {
        service.getMyPushTopic()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNotifyBadge(l: RequestListener<Int>) {
        // The service method is named getNotifyBage as it stands; the badge arrives as a single
        // Int.
        service.getNotifyBage()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Story, event, smart and news home widgets all use WidgetInfo as their item type.
     */
    fun getStory(l: RequestListener<List<WidgetInfo>>) {
        service.getStoryWidget()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Fetches the home event widgets for the given userId as WidgetInfo items.
     */
    fun getHomeEvent(userId: String, start: Int, length: Int, l: RequestListener<List<WidgetInfo>>) {
        ReqStartLength(start, length)
        service.getHomeWidgetEvent(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getHomeSmartWidget(l: RequestListener<List<WidgetInfo>>) {
        service.getHomeWidgetSmart()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMainHeader(l: RequestListener<List<MainHeaderResponse>>) {
        // The main header and the main body are fetched by separate calls, each returning its own
        // list type.
        service.getMainHeader()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMainBody(l: RequestListener<List<MainBodyResponse>>) {
        service.getMainBody()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Fetches the home news widgets for the given userId, in the same item type as getHomeEvent.
     */
    fun getHomeNews(userId: String, start: Int, length: Int, l: RequestListener<List<WidgetInfo>>) {
        ReqStartLength(start, length)
        service.getHomeWidgetNews(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * newsType is forwarded as an Int; this method does not check it.
     */
    fun getHomeNewsType(newsType: Int, l: RequestListener<List<WidgetInfo>>) {
        service.getWidgetNewsType(newsType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getHomeHappen(start: Int, length: Int, l: RequestListener<List<WidgetInfo>>) {
        // Unlike the userId-based home widget calls, this one sends start and length in a
        // ReqStartLength object.
        val req = ReqStartLength(start, length)
        service.getHomeWidgetHappen(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getStatusCardInfo(l: RequestListener<List<StatusCardInfo>>) {
        service.getStatusCardInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postReplaceCard(reason: Int, l: RequestListener<BooleanInfo>) {
        // reason is forwarded unchanged inside ReqReplaceCard; this method checks it against no
        // range.
        val req = ReqReplaceCard(reason)
        service.postReplaceCard(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The profile-active and device-active checks both answer with BooleanInfo, from separate
     * service methods.
     */
    fun getCheckProfileActive(l: RequestListener<BooleanInfo>) {
        service.getCheckProfileActive()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getCheckDeviceActive(l: RequestListener<BooleanInfo>) {
        service.getCheckDeviceActive()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Takes no arguments; the acceptance is reported back as a BooleanInfo.
     */
    fun postAcceptTerm(l: RequestListener<BooleanInfo>) {
        service.postAcceptTerm()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getSuggestionurl(l: RequestListener<String>) {
        // The service method is named getSuggesstionUrl as it stands; the URL arrives as a String.
        service.getSuggesstionUrl()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    //mapppm
    fun getAirQualityMap(lat:Double,lng:Double,l: RequestListener<List<AirQualityLocationInfo>>) {
        // Latitude and longitude are joined with a comma using Kotlin's Double formatting, so
        // 13.7367 and 100.5231 become "13.7367,100.5231". Very small or very large magnitudes
        // switch to exponent form; for example, 0.0001 becomes "1.0E-4".
        val type = "$lat,$lng"
        service.getAirQualityMap(type)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getAirQualityByValue(value:String,l: RequestListener<AirQualityDetail>) {
        // value is forwarded unchanged, and the result is a single AirQualityDetail rather than a
        // list.
        service.getAirQualityByValue(value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getOpenGateTime(l: RequestListener<OpenGateTimeDetail>) {
        // Takes no arguments and returns one OpenGateTimeDetail.
        service.getOpenGateTime()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }



    //paymentenv
    fun getODDStatus(l: RequestListener<PaymentODDInfo>) {
        // Reads the current ODD setting as a PaymentODDInfo; postODDStatus below sends one back.
        service.getODDStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postODDStatus(payment: PaymentODDInfo, l: RequestListener<BooleanInfo>) {
        // A new PaymentODDInfo is built from just enable and title, so only those two values are
        // carried over from payment; any other property takes the constructor's default.
        service.postODDStatus(PaymentODDInfo(payment.enable, payment.title))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPaymentsPackage(code: String, l: RequestListener<PaymentPackageCore>) {
        // The package code is wrapped in ReqCode before it is sent.
        val req = ReqCode(code)
        service.getPaymentsPackage(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun payCreditCard(code: String, paymentType: String, l: RequestListener<PayWithCreditCardSectionInfo>) {
        // payCreditCard, postPayWithBill and postPayFreeBill build ReqBillCode from the same two
        // positional arguments. They differ only in the service method and, for the credit card
        // call, in the result type.
        service.payCreditCard(ReqBillCode(code, paymentType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postPayWithBill(code: String, paymentType: String, l: RequestListener<PaymentWithResultInfo>) {
        val req = ReqBillCode(code, paymentType)
        service.postPayWithBill(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postChangeOdd(billCode: String, paymentType: String, l: RequestListener<PaymentWithResultInfo>) {
        // From here on the ReqBillCode fields are named. postChangeOdd and postCanChangePayment
        // set billCode and paymentType and pass mobileNumber and paymentFor as null. postResumeOdd
        // and postCancelODD also set paymentFor. postPayODDV2 sets paymentType and paymentFor with
        // a null billCode. postApplyOdd sets only paymentFor.
        val req = ReqBillCode(billCode = billCode, paymentType = paymentType, mobileNumber = null, paymentFor = null)
        service.postChangeOddType(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postCanChangePayment(billCode: String, paymentType: String, l: RequestListener<PaymentWithResultInfo>) {
        // Same request shape as postChangeOdd, sent to a different service method.
        val req = ReqBillCode(billCode = billCode, paymentType = paymentType, mobileNumber = null, paymentFor = null)
        service.postCanChangePayment(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postResumeOdd(billCode: String, paymentType: String, paymentFor: String, l: RequestListener<PaymentWithResultInfo>) {
        // paymentFor is the only field this request adds over postChangeOdd's.
        val req = ReqBillCode(billCode = billCode, paymentType = paymentType, mobileNumber = null, paymentFor = paymentFor)
        service.postResumeOdd(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postPayODDV2(paymentFor: String, paymentType: String, l: RequestListener<PaymentWithResultInfo>) {
        // There is no bill code, so the request names its target only through paymentFor and
        // paymentType.
        val req = ReqBillCode(billCode = null, paymentType = paymentType, mobileNumber = null, paymentFor = paymentFor)
        service.postPayODDV2(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postCancelODD(billcode: String, paymentType: String, paymentFor: String, l: RequestListener<PaymentWithResultInfo>) {
        // Same fields as postResumeOdd. The parameter is spelled billcode here but fills billCode.
        val req = ReqBillCode(billCode = billcode, paymentType = paymentType, mobileNumber = null, paymentFor = paymentFor)
        service.postCancelODD(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postApplyOdd(paymentFor: String, l: RequestListener<PaymentWithResultInfo>) {
        // Only paymentFor is set; the other three fields go as null.
        val req = ReqBillCode(billCode = null, paymentType = null, mobileNumber = null, paymentFor = paymentFor)
        service.postApplyODD(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun postPayPayPlus(code: String, phoneNumber: String, paymentType: String, l: RequestListener<PaymentWithResultInfo>) {
        // Adds the phone number as mobileNumber. paymentFor is not named, so it takes
        // ReqBillCode's default.
        val req = ReqBillCode(billCode = code, paymentType = paymentType, mobileNumber = phoneNumber)
        service.postPayPayPlus(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))

    }

    fun postPayFreeBill(code: String, paymentType: String, l: RequestListener<PaymentWithResultInfo>) {
        val req = ReqBillCode(code, paymentType)
        service.postPayFreeBill(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getHistoryPaymentById(billCode: String, l: RequestListener<HistoryPaymentInfo>) {
        // The bill code goes to the service as a plain argument, not inside ReqBillCode.
        service.getHistoryPaymentById(billCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun sendBarcodeTrack(l: RequestListener<String>) {
        // The scope comes from the ReqScrope.SCOPE_STATICCARD constant, and the result arrives as
        // a String.
        val req = ReqScrope(ReqScrope.SCOPE_STATICCARD)
        service.getBarcode(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Takes no arguments and reports a BooleanInfo.
     */
    fun getViewCard(l: RequestListener<BooleanInfo>) {
        service.getViewCard()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getClassList(year: Int, term: Int, l: RequestListener<CourseStudy>) {
        // year and term are Ints passed straight through without validation.
        service.getClassList(year, term)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getClassDetail(id: String, l: RequestListener<ClassDetailInfo>) {
        // The class id is forwarded as a String, and the result is a single ClassDetailInfo.
        service.getClassDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getQuizUrl(l: RequestListener<String>) {
        service.getQuizUrl()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getCalendar(year: Int, term: Int, id: String, filter: String, l: RequestListener<List<CalendarInfo>>) {
        // The arguments keep the order year, term, id, filter, and the service method receives
        // them in that same order. A change to either signature must keep the two aligned.
        service.getCalendar(year, term, id, filter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getCalendarDateDetail(id: String, filter: String, l: RequestListener<List<CalendarDetailInfo>>) {
        // Looks up details by id and filter, returning CalendarDetailInfo items, the same type as
        // getCalendarSearch.
        service.getCalendarDetail(id, filter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getCalendarSearch(keyword: String, l: RequestListener<List<CalendarDetailInfo>>) {
        service.getCalendarSearch(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun getCalendarActivityTypes(l: RequestListener<MutableList<CalendarType>>) {
        // The result is typed MutableList, so the caller may edit the received list in place.
        service.getCalendarActivityTypes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    ////////////////// directory ///////////////
    fun getCurrentSemester(l: RequestListener<List<SemesterInfo>>) {
        // Semester information arrives as a list rather than a single object.
        service.getCurrentSemester()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun getDirectory(l: RequestListener<List<DirectoryInfo>>) {
        service.getDirectory()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getSearchDirectory(searchText: String, l: RequestListener<List<DirectoryInfo>>) {
        // searchText is forwarded unchanged; an empty string is not filtered out here.
        service.getSearchDirectory(searchText)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getFacultyDirectory(id: String, studentId: String, l: RequestListener<List<DirectoryInfo>>) {
        // The faculty listing takes a faculty id and then a studentId, in that order.
        service.getFacultyDirectory(id, studentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getFacultyInfo(id: String, l: RequestListener<FacultyDirectoryInfo>) {
        // The same id string serves the faculty info, people and units lookups below, each
        // returning a different type.
        service.getFacultyInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPeopleInFacultyInfo(id: String, l: RequestListener<List<PeopleInFacultyInfo>>) {
        service.getPeopleInFacultyInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getUnitsInFacultyInfo(id: String, l: RequestListener<List<ExtraInfo>>) {
        service.getUnitsInFacultyInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPeopleInfo(id: String, l: RequestListener<PeopleInfo>) {
        service.getPeopleInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getEmergencyList(l: RequestListener<List<EmergencyInfo>>) {
        // Three emergency calls return a list, a single default entry and an EmergencyMain object,
        // from separate service methods.
        service.getEmergencyList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getEmergencyDefault(l: RequestListener<EmergencyInfo>) {
        service.getEmergencyDefault()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getEmergencyMain(l: RequestListener<EmergencyMain>) {
        service.getEmergencyMain()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getEvbevoDirectory(itemType: String, id: String, l: RequestListener<FacultyDirectoryInfo>) {
        // The wrapper takes itemType first, but the service method receives id first. Callers and
        // the UserAPIRetro declaration must each keep their own order.
        service.getEvbevoDirectory(id, itemType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getListDirectoryV2(id: String, studentId: String, l: RequestListener<List<BaseDirectoryListV2>>) {
        // The V2 directory calls return BaseDirectoryListV2 items in place of the DirectoryInfo
        // lists of the older calls.
        service.getListDirectoryV2(id, studentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getSearchDirectoryV2(searchText: String, l: RequestListener<List<BaseDirectoryListV2>>) {
        service.getSearchDirectoryV2(searchText)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun getPeopleInDirectoryV2(id: String, l: RequestListener<List<BaseDirectoryListV2>>) {
        service.getPeopleInDirectoryV2(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getUnitsInFacultyInfoV2(id: String, l: RequestListener<List<BaseDirectoryListV2>>) {
        service.getUnitsInFacultyInfoV2(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun getOpenPromoCheck(l: RequestListener<BooleanInfo>) {
        // getOpenPromoCheck and postOpenPromoCheck call different service methods and return
        // different types: BooleanInfo here and BooleanMoreMenuInfo there.
        service.getOpenPromoCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun getSearchDirectoryV3(searchText: String, l: RequestListener<SearchDirectoryInfoV3>) {
        // The V3 search returns one SearchDirectoryInfoV3 object instead of a list.
        service.getSearchDirectoryV3(searchText)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getSearchDirectoryV3NextPage(nextQuery: String, l: RequestListener<SearchDirectoryInfoV3>) {
        // The caller supplies the next-page query string; this class keeps no paging state between
        // calls.
        service.getSearchDirectoryV3NextPage(nextQuery)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun postImage(multipartBody: MultipartBody.Part, l: RequestListener<BooleanInfo>) {
        // The part is passed on exactly as the caller built it, including its form name and file
        // name; this method neither reads nor changes the image data.
        service.postImage(multipartBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMyStudentProfile(l: RequestListener<StudentProfileInfo>) {
        // Fetches the current user's student profile. getStudentProfile below fetches the same
        // type for a given studentId.
        service.getMyStudentProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
    fun getMyDetail(l: RequestListener<MyDetailResponse>) {
        // Returns a MyDetailResponse; this call takes no arguments.
        service.getMyDetail()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getStudentProfile(studentId: String, l: RequestListener<StudentProfileInfo>) {
        service.getStudentProfile(studentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun getRemindTypeEvent(l: RequestListener<List<RemindTypeEventInfo>>) {
        // Returns the reminder types as a list.
        service.getRemindTypeEvent()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postNewEvent(newEventReq: NewEventReq, l: RequestListener<NewEventRes>) {

        // The caller's NewEventReq is sent as it is. Create, edit and delete all report back with
        // NewEventRes.
        service.postNewEvent(newEventReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getEventDetail(eventId: String, profileId: String, l: RequestListener<CoreEventDetail>) {
        // This overload takes eventId and profileId and returns CoreEventDetail. The ReqCode
        // overload further down returns EventDetailResponse from a different service method.
        service.getEventDetail(eventId, profileId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postResponseCallBackEvent(info: ResponseBackEventReq, l: RequestListener<ResponseBackEventRes>) {
        // The ResponseBackEventReq is forwarded unchanged, and the result is a
        // ResponseBackEventRes.
        service.postResponseCallBackEvent(info)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun putEditEvent(eventId: String, editEventInfo: EditEventDetailReq, l: RequestListener<NewEventRes>) {
        // eventId identifies the event separately from the edit body.
        service.putEditEventDetail(eventId, editEventInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun deleteEventDetail(eventId: String, l: RequestListener<NewEventRes>) {
        // Deletes by eventId alone and reuses NewEventRes for the answer.
        service.deleteEventDetail(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    // go box moreScreen Page
    fun postOpenCalendarCheck(l: RequestListener<BooleanMoreMenuInfo>) {
        // The menu checks below take no arguments and return BooleanMoreMenuInfo, except
        // postOpenProfileCheck, which returns BooleanInfo.
        service.postOpenCalendarCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenClassCheck(l: RequestListener<BooleanMoreMenuInfo>) {
        service.postOpenClassCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenLibraryCheck(l: RequestListener<BooleanMoreMenuInfo>) {
        service.postOpenLibraryCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenPaymentCheck(l: RequestListener<BooleanMoreMenuInfo>) {
        service.postOpenPaymentCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenProfileCheck(l: RequestListener<BooleanInfo>) {
        // This is the one menu check whose listener expects BooleanInfo.
        service.postOpenProfileCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenPromoCheck(l: RequestListener<BooleanMoreMenuInfo>) {
        service.postOpenPromoCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenReservationCheck(l: RequestListener<BooleanMoreMenuInfo>) {
        service.postOpenReservationCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenScholarshipCheck(l: RequestListener<BooleanMoreMenuInfo>) {
        service.postOpenScholarshipCheck()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    // PDPA
    fun getPrivacy(l: RequestListener<String>) {
        // Returns the privacy text as a String. get3rdPrivacies below returns structured
        // PrivacyInfo items.
        service.getPrivacy()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun get3rdPrivacies(l: RequestListener<List<PrivacyInfo>>) {
        service.get3rdPrivacies()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getListPrivacyGranted(l: RequestListener<List<PrivacyGrantedInfo>>) {
        // Returns the granted privacy items as PrivacyGrantedInfo entries.
        service.getListPrivacyGranted()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }



    /// culink


    fun getAllCULinksList(l: RequestListener<CULinksAllDetail>) {
        // Returns all links in one CULinksAllDetail object. The favourites call below returns a
        // plain list of CULinkInfo.
        service.getAllCULinksList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMyFavCULinksList(l: RequestListener<List<CULinkInfo>>) {
        service.getMyFavCULinksList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postUpdateMyFavCULinksList(body: UpdateMyFavReq, l: RequestListener<BooleanInfo>) {
        // The whole UpdateMyFavReq is forwarded unchanged, and the answer is a BooleanInfo.
        service.postUpdateMyFavCULinksList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun postApplicationStart(l: RequestListener<BooleanInfo>) {
        // The application start and resume calls, and the page-opening calls after them, take no
        // arguments and report a BooleanInfo. The caller decides when each one fires.
        service.postApplicationStart()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postApplicationResume(l: RequestListener<BooleanInfo>) {
        service.postApplicationResume()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun postOpenMainPage(l: RequestListener<BooleanInfo>) {
        service.postOpenMainPage()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun postOpenStudentCardPage(l: RequestListener<BooleanInfo>) {
        service.postOpenStudentCardPage()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }


    fun postOpenCalendarPage(l: RequestListener<BooleanInfo>) {
        service.postOpenCalendarPage()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postOpenSOSPage(l: RequestListener<BooleanInfo>) {
        service.postOpenSOSPage()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postSelectTypePayment(billCode: String, paymentType: String, l: RequestListener<BooleanInfo>) {
        // billCode and paymentType go into SelectPaymentTypeReq in that order.
        service.postSelectTypePayment(SelectPaymentTypeReq(billCode, paymentType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getExternalService(id: String, l: RequestListener<ExternalServiceInfo>) {
        // getExternalService returns ExternalServiceInfo and getExternalServiceInfo returns
        // ExternalPageInfo, both keyed by an id string.
        service.getExternalService(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getExternalServiceInfo(id: String, l: RequestListener<ExternalPageInfo>) {
        service.getExternalServiceInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getOpenKMarket(l: RequestListener<Void>) {
        // The listener is typed Void, so this call yields no usable result object.
        service.getOpenKMarket()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    // survival

    fun getAllSurvival(keyword: String, l: RequestListener<SurvivalCoreInfo>) {
        // The keyword is forwarded unchanged, and the result is a single SurvivalCoreInfo.
        service.getAllSurvival(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMyFavSurvival(keyword: String, l: RequestListener<List<SurvivalInfo>>) {
        // The wrapper named getMyFavSurvival calls service.getMySurvival with the keyword.
        service.getMySurvival(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postUpdateFavSurvival(req: ReqSurvivalFav, l: RequestListener<BooleanInfo>) {
        // The ReqSurvivalFav is forwarded unchanged, and the answer is a BooleanInfo.
        service.postUpdateFavSurvival(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getSurvivalCategory(l: RequestListener<List<SurvivalCategoryInfo>>) {
        service.getSurvivalCategory()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun submitContent(req: ReqSubmitNewGuide, l: RequestListener<BooleanInfo>) {
        // submitContent forwards ReqSubmitNewGuide to service.submitNewGuideContent.
        service.submitNewGuideContent(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun trackActivityGuide(id: String, l: RequestListener<BooleanInfo>) {
        // trackActivityGuide sends the id to service.postActivityGuide and reports a BooleanInfo.
        service.postActivityGuide(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    //journey
    fun postOpenStudentJourney(l: RequestListener<ExternalServiceInfo>) {
        // Takes no arguments and returns ExternalServiceInfo, the same type as getExternalService.
        service.postOpenStudentJourney()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    //Map
    fun getMapData(type: String, extra: String, location: String, filter: String, l: RequestListener<MapData>) {
        // All four strings are forwarded in the order type, extra, location, filter; keep this
        // order aligned with the service method's parameters.
        service.getMapData(type, extra, location, filter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapBuildingDetail(value: String, location: String, l: RequestListener<MapBuildingDetail>) {
        // The building, privilege and SOS detail calls take a value plus a location string. The
        // CCTV, air quality, station, bus and garden calls take only value.
        service.getMapBuildingDetail(value, location)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
    fun getMapBuildingList(extra:String,location: String,filter:String,l: RequestListener<MapBuildingFilterResponse>) {
        // Unlike getMapData, there is no type argument; extra, location and filter are passed in
        // that order.
        service.getMapBuildingList(extra,location,filter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapPrivilegeDetail(value: String, location: String, l: RequestListener<MapPrivilegeDetail>) {
        service.getMapPrivilegeDetail(value, location)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapSosDetail(value: String, location: String, l: RequestListener<MapSosDetail>) {
        service.getMapSosDetail(value, location)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapCCTVDetail(value: String, l: RequestListener<MapCCTVDetail>) {
        service.getMapCCTVDetail(value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapAirQualityDetail(value: String, l: RequestListener<MapAirQualityDetail>) {
        service.getMapAirQualityDetail(value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapStationDetail(value: String, l: RequestListener<MapStationDetail>) {
        service.getMapStationDetail(value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapBusDetail(value: String, l: RequestListener<BusDetailInfo>) {
        service.getMapBusDetail(value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapGardenDetail(value: String, l: RequestListener<GardenDetail>) {
        service.getMapGardenDetail(value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getBusCurrent(filter: String, l: RequestListener<List<MapItem>>) {
        // filter is forwarded unchanged, and the current buses arrive as MapItem entries.
        service.getBusCurrent(filter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun searchMapData(keyword: String, l: RequestListener<MapSearchResponse>) {
        // Returns one MapSearchResponse for the keyword.
        service.searchMapData(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /// event
    fun getEventsHome(l: RequestListener<GetEventsHome>) {
        // Takes no arguments and returns one GetEventsHome object.
        service.getEventsHome()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMyEvents(mode: String, l: RequestListener<MutableList<Items>>) {
        // mode is forwarded as a String. The result is a MutableList of Items, which the caller
        // may edit in place.
        service.getMyEvents(mode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getEventDetail(req: ReqCode, l: RequestListener<EventDetailResponse>) {
        // This overload is chosen by its ReqCode argument and returns EventDetailResponse.
        service.getEventDetail(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun updateEvent(req: ReqFavorite, l: RequestListener<BaseResult>) {
        // Event updates reuse the ReqFavorite request type and answer with BaseResult.
        service.updateEvent(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postEventEvaluation(req: ReqCodeAndIsOpen, l: RequestListener<BaseResult>) {
        // The ReqCodeAndIsOpen is forwarded unchanged, and the answer is a BaseResult.
        service.postEventEvaluation(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun cardActiviate(l: RequestListener<BaseResult>) {
        // The service method is named cardActiviate as it stands; it takes no arguments.
        service.cardActiviate()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postEventAction(action: String, @Body req: ReqCodeAndNotify, l: RequestListener<BaseResult>) {
        // action is passed separately from the ReqCodeAndNotify object, so one wrapper covers
        // several actions on the same request shape.
        service.postEventAction(action, req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postEventCancel(@Body req: ReqCode, l: RequestListener<BaseResult>) {
        // The cancellation carries only a ReqCode.
        service.postEventCancel(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getRequestCardWarningMsg(l: RequestListener<BaseResult>)
    {
        // The warning message comes back inside a BaseResult.
        service.getRequestCardWarningMsg()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    //////// favorite more
    fun postMainFavorite(@Body req: MainFavoriteReq ,l: RequestListener<mainModel>) {
        // The answer type is mainModel, used as it stands.
        service.postMainFavorite(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
    fun getCatalogue(l: RequestListener<List<MenuCatalogue>>)
    {
        // getCatalogue and getCatalogueEss both return MenuCatalogue lists, from different service
        // methods.
        service.getCatalogue()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getCatalogueEss(l: RequestListener<List<MenuCatalogue>>)
    {
        service.getCatalogueEss()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getFavoritePreset(l: RequestListener<List<FavoritePresetModel>>)
    {
        // Returns the favourite presets as a list of FavoritePresetModel.
        service.getFavoritePreset()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    //////// digital id
    fun getMyDigitalId(l: RequestListener<DigitalIdModel>)
    {
        // Returns the user's DigitalIdModel. getCardHistory below returns its history entries as
        // DigitHistoryModel items.
        service.getMyDigitalId()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getCardHistory(l: RequestListener<List<DigitHistoryModel>>)
    {
        service.getCardHistory()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getAiChat(l: RequestListener<AiChat>)
    {
        // Takes no arguments and returns one AiChat object.
        service.getAiChat()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    //////// WebApp
    fun getWebApp(id: String, l: RequestListener<WebAppResponse>)
    {
        // getWebApp returns a WebAppResponse for an id, while getWebsite returns only a String for
        // an id.
        service.getWebApp(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getWebsite(id: String, l: RequestListener<String>)
    {
        service.getWebsite(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNewsType2Collection(start: String, length: String, keyword: String, l: RequestListener<List<ShortNewsInfo>>) {
        // Uses String paging like getNewsType2, but calls service.getNewsType2Collection.
        service.getNewsType2Collection(start, length, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postSaveNewsType2(req: SaveNewsType2Req, l: RequestListener<BaseResult>)
    {
        // The SaveNewsType2Req is forwarded unchanged, and the answer is a BaseResult.
        service.postSaveNewsType2(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNewsType1List(start: String, length: String, keyword: String, l: RequestListener<List<ShortNewsInfo>>) {
        // Same three String arguments as getNewsType2, sent to service.getNewsType1List.
        service.getNewsType1List(start, length, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNewsType1RecommendList(start: String, length: String, l: RequestListener<List<WidgetInfo>>) {
        // The recommendation list takes start and length without a keyword and yields WidgetInfo
        // items, not ShortNewsInfo.
        service.getNewsType1RecommendList(start, length)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getNotiCenter(id: String, l: RequestListener<NotificationCenter>)
    {
        // Reads the notification centre settings for an id. postNotiCenterUpdate below sends
        // changes as a NotificationCenterRequest.
        service.getNotiCenter(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postNotiCenterUpdate(req: NotificationCenterRequest, l: RequestListener<BaseResult>)
    {
        service.postNotiCenterUpdate(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postEventDigitalId(req: ReqEventDigitalId, l: RequestListener<EventQrCodeResponse>)
    {
        // ReqEventDigitalId and ReqEventJoined are not imported, so they resolve from this
        // package, th.ac.evbevo.cunex.service.
        service.postEventDigitalId(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postEventJoined(req: ReqEventJoined, l: RequestListener<BaseResult>)
    {
        // The ReqEventJoined is forwarded unchanged, and the answer is a BaseResult.
        service.postEventJoined(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getDirectoryPublicplaceLibrary(l: RequestListener<List<DirectoryPublicplaceLibrary>>)
    {
        // Takes no arguments and returns DirectoryPublicplaceLibrary entries.
        service.getDirectoryPublicplaceLibrary()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getGuideTutorial(tutorialId: String, l: RequestListener<List<GuideTutorial>>)
    {
        // tutorialId is forwarded unchanged, and the result is a list of GuideTutorial.
        service.getGuideTutorial(tutorialId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getProfileCardRequest(l: RequestListener<ProfileCardRequestResponse>)
    {
        // Takes no arguments and returns one ProfileCardRequestResponse.
        service.getProfileCardRequest()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getAppGreeting(l: RequestListener<List<GreetingResponse>>)
    {
        // Greetings arrive as a list. postGreetingSeen and postGreetingClick further down report
        // back on them.
        service.getAppGreeting()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPointMain(l: RequestListener<CuPointMainResponse>)
    {
        // Takes no arguments and returns one CuPointMainResponse.
        service.getPointMain()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPointAchevements(type: String, l: RequestListener<CuPointAchievementsResponse>)
    {
        // type is forwarded unchanged to service.getPointAchevements.
        service.getPointAchevements(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPointHistory(mode:String,start: String, length: String, l: RequestListener<CuPointHistoryResponse>)
    {
        // mode comes before start and length; all three are Strings.
        service.getPointHistory(mode,start, length)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postGreetingSeen(req: GreetingSeenRequest, l: RequestListener<BaseResult>)
    {
        // The greeting-seen, greeting-click, tutorial-seen, point-claim and mission-activity calls
        // each forward their request object and answer with BaseResult.
        service.postGreetingSeen(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postGreetingClick(req: GreetingClickRequest, l: RequestListener<BaseResult>)
    {
        service.postGreetingClick(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postGuideTutorialSeen(req: TutorialSeenRequest, l: RequestListener<BaseResult>)
    {
        service.postGuideTutorialSeen(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postPointClaim(req: PointClaimRequest, l: RequestListener<BaseResult>)
    {
        service.postPointClaim(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postMissionActivity(req: MissionActivityRequest, l: RequestListener<BaseResult>)
    {
        service.postMissionActivity(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postBoardLike(req: BoardRequest, l: RequestListener<BaseResult>)
    {
        // Like and save share BoardRequest and differ only in the service method.
        service.postBoardLike(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postBoardSave(req: BoardRequest, l: RequestListener<BaseResult>)
    {
        service.postBoardSave(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getBoardType(scope: String, start: String, length: String, keyword: String, l: RequestListener<List<BoardResponse>>)
    {
        // Four Strings go in the order scope, start, length, keyword; the paging pair is text, as
        // in the news list calls.
        service.getBoardType(scope, start, length, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPostChannels(l: RequestListener<List<BoardChannelResponse>>)
    {
        // Takes no arguments and returns the channels as BoardChannelResponse items.
        service.getPostChannels()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getBoardPoster(code: String, l: RequestListener<BoardPosterResponse>)
    {
        // The poster and the detail lookups both take a board code and return different types.
        service.getBoardPoster(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getBoardDetail(code: String, l: RequestListener<BoardDetailResponse>)
    {
        service.getBoardDetail(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getBoardCommentList(code: String, start: String, length: String, l: RequestListener<List<BoardCommentResponse>>)
    {
        // Comment paging uses the board code plus String start and length values.
        service.getBoardCommentList(code, start, length)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postBoardComment(req: BoardCommentRequest, l: RequestListener<BoardCommentSuccessResponse>)
    {
        // The answer is a BoardCommentSuccessResponse rather than the BaseResult of the other
        // board actions.
        service.postBoardComment(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postCommentLike(req: BoardCommentLikeRequest, l: RequestListener<BaseResult>)
    {
        // The BoardCommentLikeRequest is forwarded unchanged, and the answer is a BaseResult.
        service.postCommentLike(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postBoardGoto(req: BoardGotoRequest, l: RequestListener<BaseResult>)
    {
        // The BoardGotoRequest is forwarded unchanged, and the answer is a BaseResult.
        service.postBoardGoto(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMapShutDown(l: RequestListener<List<ShutDownResponse>>)
    {
        // Takes no arguments and returns a list of ShutDownResponse.
        service.getMapShutDown()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postBoardReport(req: BoardReportRequest, l: RequestListener<BaseResult>)
    {
        // Reporting a board post and deleting a comment each forward their own request type and
        // answer with BaseResult.
        service.postBoardReport(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postCommentDelete(req: BoardCommentDeleteRequest, l: RequestListener<BaseResult>)
    {
        service.postCommentDelete(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getRedirectURL(code: String, l: RequestListener<String>)
    {
        // The code is exchanged for a URL, delivered as a plain String.
        service.getRedirectURL(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
}
