/*
 * Declares the Retrofit contract for the app's backend. Each abstract method binds one HTTP verb
 * and relative path to a call whose reply comes back as an RxJava 1 Observable of a decoded model.
 * Retrofit generates the implementation from the annotations: it puts URL-encoded @Path values
 * into the template, appends @Query values, and serializes @Body objects with the converter
 * configured on the Retrofit instance. The interface holds no state, so calls are independent and
 * need no particular order. Relative paths resolve against the base URL, and @Url methods take the
 * whole address from their argument. Paging travels in three ways: start/length query parameters,
 * start/length path segments, or a ReqStartLength body.
 */
package th.ac.evbevo.cunex.service

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import rx.Observable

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
import th.ac.evbevo.cunex.service.model.CategoryInfo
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

/**
 * Class ฝั่ง Interface ของ Retrofit
 */
interface UserAPIRetro {
    /**
     * The empty companion object gives the interface a UserAPIRetro.Companion receiver, so
     * extension functions can hang off the interface name itself.
     */
    companion object {}

    @POST("activity/digitalid/")
    fun postOpenStudentCardPage(): Observable<BooleanInfo>

    @POST("activity/sos/")
    fun postOpenSOSPage(): Observable<BooleanInfo>

    /**
     * The open/ checks split by result type. Scholarship, payment, library, promo, class, calendar
     * and reservation decode BooleanMoreMenuInfo. The profile check and the calendar page call
     * decode BooleanInfo.
     */
    @POST("open/scholarship")
    fun postOpenScholarshipCheck(): Observable<BooleanMoreMenuInfo>

    @POST("open/payment")
    fun postOpenPaymentCheck(): Observable<BooleanMoreMenuInfo>

    @POST("activity/main/")
    fun postOpenMainPage(): Observable<BooleanInfo>

    @POST("open/library")
    fun postOpenLibraryCheck(): Observable<BooleanMoreMenuInfo>

    @POST("open/promo")
    fun postOpenPromoCheck(): Observable<BooleanMoreMenuInfo>

    @POST("open/class")
    fun postOpenClassCheck(): Observable<BooleanMoreMenuInfo>

    @POST("open/calendar")
    fun postOpenCalendarCheck(): Observable<BooleanMoreMenuInfo>

    /**
     * This sends exactly the same bodiless POST to open/calendar as postOpenCalendarCheck. The two
     * methods differ only in the model the converter maps that one response onto.
     */
    @POST("open/calendar")
    fun postOpenCalendarPage(): Observable<BooleanInfo>

    /**
     * The profile check decodes BooleanInfo. That is the same result type as the activity/ pings,
     * not the BooleanMoreMenuInfo used by most open/ checks.
     */
    @POST("open/profile")
    fun postOpenProfileCheck(): Observable<BooleanInfo>

    @POST("open/reservation")
    fun postOpenReservationCheck(): Observable<BooleanMoreMenuInfo>

    /**
     * The return type is Observable<Void>, so the response body is not mapped onto any model. A
     * subscriber only learns whether the POST succeeded or failed.
     */
    @POST("open/kmarket")
    fun getOpenKMarket(): Observable<Void>

    /**
     * This path is openpromo, with no slash, so it is a different endpoint from open/promo above.
     * It decodes BooleanInfo rather than BooleanMoreMenuInfo.
     */
    @POST("openpromo")
    fun getOpenPromoCheck(): Observable<BooleanInfo>


    /**
     * id fills the {id} segment after URL-encoding. A value such as a/b is sent as a%2Fb and stays
     * one segment instead of adding a path level.
     */
    @POST("activity/guide/{id}")
    fun postActivityGuide(@Path("id") id: String): Observable<BooleanInfo>

    /**
     * This is a bodiless POST even though the name starts with get. The latest announcement
     * decodes into LastAnnouceInfo.
     */
    @POST("lastannounce")
    fun getLastAnnounce(): Observable<LastAnnouceInfo>

    @POST("isactivedevice")
    fun getCheckDeviceActive(): Observable<BooleanInfo>

    @POST("checkprofile")
    fun getCheckProfileActive(): Observable<BooleanInfo>

    /**
     * The request carries a serialized ReqNews body plus start and length as query parameters. For
     * example, start 20 and length 10 produce news?start=20&length=10, and the reply is a list of
     * ShortNewsInfo.
     */
    @POST("news")
    fun getNews(
        @Body req: ReqNews,
        @Query("start") start: Int,
        @Query("length") length: Int
    ): Observable<List<ShortNewsInfo>>

    /**
     * Same request shape as getNews, including the body and both query parameters, but on the
     * story path. The items decode as ShortStoryInfo.
     */
    @POST("story")
    fun getStory(
        @Body req: ReqNews,
        @Query("start") start: Int,
        @Query("length") length: Int
    ): Observable<List<ShortStoryInfo>>

    // Survival Core
    @GET("guide/all/{keyword}")
    fun getAllSurvival(@Path("keyword") keyword: String): Observable<SurvivalCoreInfo>

    /**
     * keyword is a required path segment. An empty string yields guide/my/ with a trailing slash
     * rather than dropping the segment. The reply is a bare list, not the SurvivalCoreInfo wrapper
     * that guide/all returns.
     */
    @GET("guide/my/{keyword}")
    fun getMySurvival(@Path("keyword") keyword: String): Observable<List<SurvivalInfo>>

    @GET("guide/category")
    fun getSurvivalCategory(): Observable<List<SurvivalCategoryInfo>>

    /**
     * Both guide writes post a serialized request model and get BooleanInfo back. ReqSurvivalFav
     * goes to guide/update and ReqSubmitNewGuide goes to guide/request.
     */
    @POST("guide/update")
    fun postUpdateFavSurvival(@Body req: ReqSurvivalFav): Observable<BooleanInfo>

    @POST("guide/request")
    fun submitNewGuideContent(@Body req: ReqSubmitNewGuide): Observable<BooleanInfo>

    // DIRECTORY
    @GET("directory/list/{id}/{studentId}")
    fun getFacultyDirectory(
        @Path("id") id: String,
        @Path("studentId") studentId: String
    ): Observable<List<DirectoryInfo>>

    /**
     * The peoples and units lookups share the faculty id segment. They differ only in the trailing
     * path word and in the element type decoded: PeopleInFacultyInfo versus ExtraInfo.
     */
    @GET("directory/faculty/{id}/peoples")
    fun getPeopleInFacultyInfo(@Path("id") id: String): Observable<List<PeopleInFacultyInfo>>

    @GET("directory/faculty/{id}/units")
    fun getUnitsInFacultyInfo(@Path("id") id: String): Observable<List<ExtraInfo>>
    @GET("directory")
    fun getDirectory(): Observable<List<DirectoryInfo>>


    @GET("directory/publicplace/library")
    fun getDirectoryPublicplaceLibrary(): Observable<List<DirectoryPublicplaceLibrary>>

    /**
     * itemType and id are encoded into two separate segments. For example, itemType x and id 12
     * request directory/faculty/x/12. The reply decodes into the same FacultyDirectoryInfo that
     * getFacultyInfo returns using only an id.
     */
    @GET("directory/faculty/{itemType}/{id}")
    fun getEvbevoDirectory(@Path("itemType") itemType: String, @Path("id") id: String): Observable<FacultyDirectoryInfo>

    /**
     * searchText is encoded as a path segment. Spaces become %20, and characters such as ? or /
     * are escaped, so user input cannot start a query string or add path levels.
     */
    @GET("directory/search/{searchText}")
    fun getSearchDirectory(@Path("searchText") searchText: String): Observable<List<DirectoryInfo>>

    //V3 search
    @GET("directory/v3/search/0/{keyword}")
    fun getSearchDirectoryV3(@Path("keyword") searchText: String): Observable<SearchDirectoryInfoV3>

    /**
     * There is no path template. nextQuery becomes the entire request URL, so every page after the
     * first comes from a caller-supplied address. The first page comes from getSearchDirectoryV3
     * with its fixed 0 segment.
     */
    @GET
    fun getSearchDirectoryV3NextPage(@Url nextQuery: String): Observable<SearchDirectoryInfoV3>

    // MY PROFILE
    @GET("profile/my")
    fun getMyStudentProfile(): Observable<StudentProfileInfo>

    /**
     * This overloads the next method. Both POST to profile: this one with an empty body, the other
     * with a serialized ReqRefresh. Kotlin picks the overload from the argument list, and both
     * decode ProfileInfo.
     */
    @POST("profile")
    fun getProfileInfo(): Observable<ProfileInfo>

    @POST("profile")
    fun getProfileInfo(@Body req: ReqRefresh): Observable<ProfileInfo>

    @POST("UploadAvatar")
    @Multipart
    fun postImage(
        @Part image: MultipartBody.Part
    ): Observable<BooleanInfo>

    // favorite
    @POST("likenews")
    fun postLikeNews(@Body req: ReqLikeNews): Observable<BooleanInfo>

    // favorite
    @POST("getlikenews")
    fun getAllLike(): Observable<List<IdInfo>>

    // notification
    @POST("getnotify")
    fun getAllNotify(@Body req: ReqStartLength): Observable<List<NotificationInfo>>

    /**
     * The reply body is converted straight into an Int. The configured converter must therefore
     * accept a bare number as the top-level value rather than an object.
     */
    @POST("notifybadge")
    fun getNotifyBage(): Observable<Int>

    // category
    @POST("newscategories")
    fun getCategories(): Observable<List<CategoryInfo>>

    // profile student
    @GET("profile/{studentId}")
    fun getStudentProfile(@Path("studentId") studentId: String): Observable<StudentProfileInfo>

    // Term Condition
    @POST("termcondition")
    fun getTermCondition(): Observable<TermInfo>
    /**
     * This is a GET on the separate termcondition/curent path, and it returns a plain String.
     * getTermCondition above instead POSTs to termcondition and decodes a TermInfo.
     */
    @GET("termcondition/curent")
    fun getTermConditionCurrent(): Observable<String>

    // New Event
    @POST("newevent")
    fun postNewEvent(@Body req: NewEventReq): Observable<NewEventRes>

    /**
     * The password change posts a ReqChangPPassword body, and the outcome comes back as
     * BooleanInfo.
     */
    @POST("changpassword")
    fun postChangePassword(@Body req: ReqChangPPassword): Observable<BooleanInfo>

    // qr code
    @POST("barcode")
    fun getBarcode(@Body req: ReqScrope): Observable<String>

    @GET("news/list/type1/{keyword}")
    fun getNewsType1(@Path("keyword") keyword: String): Observable<List<ShortNewsInfo>>

    /**
     * The filtered variant puts the category segment before the keyword. For example, filterId 5
     * and keyword exam request news/list/type1/5/exam. An empty keyword leaves a trailing slash.
     */
    @GET("news/list/type1/{category}/{keyword}")
    fun getNewsType1WithFilter(
        @Path("category") filterId: String,
        @Path("keyword") keyword: String,
    ): Observable<List<ShortNewsInfo>>

    /**
     * The unfiltered, paged type2 list is getNewsType2 below. It fixes the category segment to all
     * and inserts start and length before the keyword.
     */
    @GET("news/list/type2/{category}/{keyword}")
    fun getNewsType2WithFilter(
        @Path("category") filterId: String,
        @Path("keyword") keyword: String,
    ): Observable<List<ShortNewsInfo>>

    /**
     * The story lists mirror the news list shapes for type1 and type2: an unfiltered form with
     * only the keyword, and a filtered form with category then keyword.
     */
    @GET("story/list/type2/{keyword}")
    fun getStoryType2(@Path("keyword") keyword: String): Observable<List<ShortStoryInfo>>

    @GET("story/list/type2/{category}/{keyword}")
    fun getStoryType2WithFilter(
        @Path("category") filterId: String,
        @Path("keyword") keyword: String,
    ): Observable<List<ShortStoryInfo>>

    @GET("story/list/type1/{keyword}")
    fun getStoryType1(@Path("keyword") keyword: String): Observable<List<ShortStoryInfo>>

    @GET("story/list/type1/{category}/{keyword}")
    fun getStoryType1WithFilter(
        @Path("category") filterId: String,
        @Path("keyword") keyword: String,
    ): Observable<List<ShortStoryInfo>>

    /**
     * Story categories decode into the CategoryInfo imported from service.model. That is the same
     * type getCategories uses, unlike the news variant two methods below.
     */
    @GET("story/category")
    fun getStoryCategories(): Observable<List<CategoryInfo>>

    // Logout
    @POST("logoff")
    fun postLogoff(): Observable<BooleanInfo>

    // Relogin
    @POST("relogin")
    fun postRelogin(): Observable<BooleanInfo>

    /**
     * This decodes into service.model.news.CategoryInfo, written fully qualified. The imported
     * CategoryInfo used by getCategories and getStoryCategories has the same simple name.
     */
    @GET("news/category")
    fun getNewsCategories(): Observable<List<th.ac.evbevo.cunex.service.model.news.CategoryInfo>>

    @GET(" v2/news/detail/{code}")
    fun getNewsDetail(@Path("code") code: String): Observable<CoreNewsDetailInfo>

    /**
     * Paging values are Strings placed in path segments, not query parameters, so the caller
     * converts numbers itself. For example, start 0, length 20 and keyword x request
     * news/list/type2/all/0/20/x.
     */
    @GET("news/list/type2/all/{start}/{length}/{keyword}")
    fun getNewsType2(
        @Path("start") start: String,
        @Path("length") length: String,
        @Path("keyword") keyword: String
    ): Observable<List<ShortNewsInfo>>

    /**
     * The recommendation list uses start and length path segments with no keyword. It decodes
     * WidgetInfo items rather than ShortNewsInfo.
     */
    @GET("news/recommend/type1/{start}/{length}")
    fun getNewsType1RecommendList(
        @Path("start") start: String,
        @Path("length") length: String
    ): Observable<List<WidgetInfo>>

    /**
     * Same three-segment paging as getNewsType2, on the collection path with the fixed all
     * category.
     */
    @GET("news/collection/type2/all/{start}/{length}/{keyword}")
    fun getNewsType2Collection(
        @Path("start") start: String,
        @Path("length") length: String,
        @Path("keyword") keyword: String
    ): Observable<List<ShortNewsInfo>>

    @POST("news/type2/save")
    fun postSaveNewsType2(@Body req: SaveNewsType2Req): Observable<BaseResult>

    /**
     * Same start/length/keyword scheme as getNewsType2, on the type1 list without the all category
     * segment.
     */
    @GET("news/list/type1/{start}/{length}/{keyword}")
    fun getNewsType1List(
        @Path("start") start: String,
        @Path("length") length: String,
        @Path("keyword") keyword: String
    ): Observable<List<ShortNewsInfo>>

    @GET("story/create/mask")
    fun getStoryMask(): Observable<String>

    @GET("wid/main-header")
    fun getMainHeader(): Observable<List<MainHeaderResponse>>

    @GET("wid/main-body")
    fun getMainBody(): Observable<List<MainBodyResponse>>

    /**
     * The main favorite update posts a MainFavoriteReq and decodes the reply into mainModel, the
     * type name as imported.
     */
    @POST("wid/main-favorite")
    fun postMainFavorite(@Body req: MainFavoriteReq): Observable<mainModel>

    @POST("contactus")
    fun getContactUsUrl(): Observable<PaperInfo>

    /**
     * Contactus and privacy decode a PaperInfo. The suggestion URL instead arrives as a bare
     * string body.
     */
    @POST("suggestionurl")
    fun getSuggesstionUrl(): Observable<String>

    @POST("privacy")
    fun getPrivacyUrl(): Observable<PaperInfo>

    /**
     * Ten methods in this interface post the same ReqBillCode body and differ by path.
     * Paycreditcard decodes PayWithCreditCardSectionInfo. Paybill, regodd, paypayplus,
     * oddapplying, cancelodd, resumeodd, canchangepayment, changeOddPayment and payfreebill decode
     * PaymentWithResultInfo.
     */
    @POST("paybill")
    fun postPayWithBill(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    @POST("paycreditcard")
    fun payCreditCard(@Body req: ReqBillCode): Observable<PayWithCreditCardSectionInfo>

    @POST("acceptterm")
    fun postAcceptTerm(): Observable<BooleanInfo>

    /**
     * The payment packages are requested with a ReqCode body, not a ReqBillCode like the bill
     * operations around it.
     */
    @POST("getpaymentpacks")
    fun getPaymentsPackage(@Body req: ReqCode): Observable<PaymentPackageCore>

    @POST("payment/selecttype")
    fun postSelectTypePayment(@Body body: SelectPaymentTypeReq): Observable<BooleanInfo>

    // ODD CASE
    @GET("payment/oddstatus")
    fun getODDStatus(): Observable<PaymentODDInfo>

    /**
     * The PaymentODDInfo that getODDStatus returns is also the request body here. A status read by
     * GET can therefore be posted back in the same shape to changeoddstatus.
     */
    @POST("changeoddstatus")
    fun postODDStatus(@Body req: PaymentODDInfo): Observable<BooleanInfo>

    @POST("regodd")
    fun postPayODDV2(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    @POST("paypayplus")
    fun postPayPayPlus(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    @GET("remindtype/event")
    fun getRemindTypeEvent(): Observable<List<RemindTypeEventInfo>>

    @POST("getkplustoken")
    fun getKplushToken(@Body req: ReqKplusToken): Observable<KPlusInfo>

    @GET("requestcardwarningmsg")
    fun getRequestCardWarningMsg(): Observable<BaseResult>

    @POST("oddapplying")
    fun postApplyODD(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    @POST("cancelodd")
    fun postCancelODD(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    @POST("resumeodd")
    fun postResumeOdd(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    @POST("canchangepayment")
    fun postCanChangePayment(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    /**
     * The path keeps its mixed case, changeOddPayment, exactly as written. The other bill paths in
     * this group are all lower case.
     */
    @POST("changeOddPayment")
    fun postChangeOddType(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    @POST("payfreebill")
    fun postPayFreeBill(@Body req: ReqBillCode): Observable<PaymentWithResultInfo>

    /**
     * This is a bodiless POST that returns a list of StatusCardInfo rather than a single status.
     */
    @POST("issueStatus")
    fun getStatusCardInfo(): Observable<List<StatusCardInfo>>

    @POST("mytopics")
    fun getMyPushTopic(): Observable<List<String>>

    @POST("openjourney")
    fun postOpenStudentJourney(): Observable<ExternalServiceInfo>

    /**
     * Unregistering and registering push both post the same ReqRegisPush model. They differ only
     * by path, unregpush versus regpush.
     */
    @POST("unregpush")
    fun postUnRegisterPush(@Body req: ReqRegisPush): Observable<BooleanInfo>

    @POST("regpush")
    fun postRegisterPush(@Body req: ReqRegisPush): Observable<BooleanInfo>

    @POST("viewcard")
    fun getViewCard(): Observable<BooleanInfo>

    @GET("semester/v2/current")
    fun getCurrentSemester(): Observable<List<SemesterInfo>>

    /**
     * The activity types decode into a MutableList, so the subscriber gets a list it can change in
     * place.
     */
    @GET("calendar/activity/types")
    fun getCalendarActivityTypes(): Observable<MutableList<CalendarType>>

    /**
     * year and term are Ints turned into path text. getCalendar(3, 1, "abc", "x") requests
     * calendar/v2/3/1/abc/x. An empty filter or id leaves an empty segment in the URL.
     */
    @GET("calendar/v2/{year}/{term}/{id}/{filter}")
    fun getCalendar(
        @Path("year") year: Int,
        @Path("term") term: Int,
        @Path("id") id: String,
        @Path("filter") filter: String
    ): Observable<List<CalendarInfo>>

    /**
     * The detail call also takes a filter segment after the id. The result type is the same
     * List<CalendarDetailInfo> that the keyword search returns.
     */
    @GET("calendar/v2/detail/{id}/{filter}")
    fun getCalendarDetail(
        @Path("id") id: String,
        @Path("filter") filter: String
    ): Observable<List<CalendarDetailInfo>>

    @GET("calendar/search/{keyword}")
    fun getCalendarSearch(@Path("keyword") keyword: String): Observable<List<CalendarDetailInfo>>

    @GET("app/wallpaper")
    fun getWallpaper(): Observable<String>

    @GET("redirect/{code}")
    fun getRedirectURL(@Path("code") code: String): Observable<String>

    @GET("class/detail/{id}")
    fun getClassDetail(@Path("id") id: String): Observable<ClassDetailInfo>

    /**
     * The class list takes year and term as Int path segments and returns one CourseStudy object,
     * not a list.
     */
    @GET("class/v2/list/{year}/{term}")
    fun getClassList(
        @Path("year") year: Int,
        @Path("term") term: Int
    ): Observable<CourseStudy>

    @POST("quizurl")
    fun getQuizUrl(): Observable<String>

    @GET("emergency/list")
    fun getEmergencyList(): Observable<List<EmergencyInfo>>

    @GET("emergency/default")
    fun getEmergencyDefault(): Observable<EmergencyInfo>

    @GET("emergency/main")
    fun getEmergencyMain(): Observable<EmergencyMain>

    /**
     * This POSTs to emergencylist, a different path from the GET emergency/list above, and decodes
     * the same List<EmergencyInfo> type.
     */
    @POST("emergencylist")
    fun getEmergency(): Observable<List<EmergencyInfo>>

    /**
     * id goes into the query string as externalservice?id=…, not into the path. Retrofit encodes
     * the value, so characters such as & or = in it cannot split off extra parameters.
     */
    @GET("externalservice")
    fun getExternalService(@Query("id") id: String): Observable<ExternalServiceInfo>

    @GET("externalservice/info")
    fun getExternalServiceInfo(@Query("id") id: String): Observable<ExternalPageInfo>

    @GET("directory/faculty/{id}")
    fun getFacultyInfo(@Path("id") id: String): Observable<FacultyDirectoryInfo>

    @GET("directory/peoples/{id}")
    fun getPeopleInfo(@Path("id") id: String): Observable<PeopleInfo>

    /**
     * userId is the only variable part. The event and news widgets decode the same
     * List<WidgetInfo> type.
     */
    @GET("wid/event/{userId}")
    fun getHomeWidgetEvent(@Path("userId") userId: String): Observable<List<WidgetInfo>>

    @GET("wid/news/{userId}")
    fun getHomeWidgetNews(@Path("userId") userId: String): Observable<List<WidgetInfo>>

    /**
     * newsType is an Int written into the path, so 2 requests wid/news/type/2.
     */
    @GET("wid/news/type/{newsType}")
    fun getWidgetNewsType(@Path("newsType") newsType: Int): Observable<List<WidgetInfo>>

    @GET("wid/story")
    fun getStoryWidget(): Observable<List<WidgetInfo>>

    @GET("wid/special")
    fun getHomeWidgetSpecial(): Observable<List<WidgetInfo>>

    @GET("wid/smart")
    fun getHomeWidgetSmart(): Observable<List<WidgetInfo>>

    /**
     * Paging here travels in the ReqStartLength body, as it does for getAllNotify, rather than in
     * the URL.
     */
    @POST("widhappen")
    fun getHomeWidgetHappen(@Body req: ReqStartLength): Observable<List<WidgetInfo>>

    /**
     * This PUT combines the eventId path segment with an EditEventDetailReq body. It returns the
     * same NewEventRes that postNewEvent and deleteEventDetail return.
     */
    @PUT("event/{eventId}")
    fun putEditEventDetail(
        @Path("eventId") eventId: String,
        @Body info: EditEventDetailReq
    ): Observable<NewEventRes>

    /**
     * The DELETE sends no body, so the event is identified only by the eventId segment.
     */
    @DELETE("event/{eventId}")
    fun deleteEventDetail(@Path("eventId") eventId: String,): Observable<NewEventRes>

    /**
     * Events
     */

    @GET("events/home")
    fun getEventsHome(): Observable<GetEventsHome>

    /**
     * mode is a path segment. The reply decodes into a MutableList of Items.
     */
    @GET("events/my/{mode}")
    fun getMyEvents(@Path("mode") mode: String): Observable<MutableList<Items>>

    /**
     * This is the first of two getEventDetail overloads. It is a GET with event and profile ids in
     * the path, decoding CoreEventDetail.
     */
    @GET("v2/event/{eventId}/{profileId}")
    fun getEventDetail(
        @Path("eventId") eventId: String,
        @Path("profileId") profileId: String
    ): Observable<CoreEventDetail>

    /**
     * This is the second getEventDetail overload. It POSTs a ReqCode body to events/detail and
     * decodes EventDetailResponse; Kotlin chooses between the overloads by argument types.
     */
    @POST("events/detail")
    fun getEventDetail(@Body req: ReqCode): Observable<EventDetailResponse>

    @POST("events/update")
    fun updateEvent(@Body req: ReqFavorite): Observable<BaseResult>

    /**
     * action becomes the last path segment, so one declaration serves several events/<action>
     * endpoints. Each posts a ReqCodeAndNotify body and returns BaseResult.
     */
    @POST("events/{action}")
    fun postEventAction(@Path("action") action: String, @Body req: ReqCodeAndNotify): Observable<BaseResult>

    @POST("events/cancel")
    fun postEventCancel(@Body req: ReqCode): Observable<BaseResult>

    /**
     * Unlike the other events/ POSTs around it, this one decodes an EventQrCodeResponse instead of
     * a BaseResult.
     */
    @POST("events/digitalid")
    fun postEventDigitalId(@Body req: ReqEventDigitalId): Observable<EventQrCodeResponse>

    @POST("events/evaluation")
    fun postEventEvaluation(@Body req: ReqCodeAndIsOpen): Observable<BaseResult>

    @POST("events/joined")
    fun postEventJoined(@Body req: ReqEventJoined): Observable<BaseResult>

    @POST("goevent")
    fun postResponseCallBackEvent(@Body req: ResponseBackEventReq): Observable<ResponseBackEventRes>

    @GET("noti-center/{id}")
    fun getNotiCenter(@Path("id") id: String): Observable<NotificationCenter>

    /**
     * Notification-center settings are read per id with GET noti-center/{id}. Updates are sent as
     * a NotificationCenterRequest body.
     */
    @POST("noti-center/update")
    fun postNotiCenterUpdate(@Body req: NotificationCenterRequest): Observable<BaseResult>

    //Faculty Info
    @GET("directory/v2/faculty/{code}/units")
    fun getUnitsInFacultyInfoV2(@Path("code") code: String): Observable<List<BaseDirectoryListV2>>

    /**
     * Every v2 directory call decodes List<BaseDirectoryListV2>. That covers units, peoples, list
     * and search, whereas the v1 methods above use PeopleInFacultyInfo, ExtraInfo and
     * DirectoryInfo.
     */
    @GET("directory/v2/faculty/{code}/peoples")
    fun getPeopleInDirectoryV2(@Path("code") code: String): Observable<List<BaseDirectoryListV2>>

    //Directory list
    @GET("directory/v2/list/{code}/{profileCode}")
    fun getListDirectoryV2(
        @Path("code") id: String,
        @Path("profileCode") studentId: String,
    ): Observable<List<BaseDirectoryListV2>>

    //Directory search
    @GET("directory/v2/search/{keyword}")
    fun getSearchDirectoryV2(@Path("keyword") searchText: String): Observable<List<BaseDirectoryListV2>>

    /**
     * This GET returns the privacy content as a plain String. getPrivacyUrl above POSTs to privacy
     * and decodes a PaperInfo.
     */
    @GET("privacy/application")
    fun getPrivacy(): Observable<String>

    /**
     * billCode is URL-encoded into the path, and the reply is one HistoryPaymentInfo for that
     * bill.
     */
    @GET("payment/{billCode}")
    fun getHistoryPaymentById(
        @Path("billCode") billCode: String
    ): Observable<HistoryPaymentInfo>

    //Permission Center
    @GET("privacy/granted")
    fun getListPrivacyGranted(): Observable<List<PrivacyGrantedInfo>>



    //GreetingResponse
    @GET("app/greetings")
    fun getAppGreeting(): Observable<List<GreetingResponse>>

    /**
     * Greeting click and seen each post their own request model and return BaseResult.
     */
    @POST("app/greeting/click")
    fun postGreetingClick(
        @Body req: GreetingClickRequest
    ): Observable<BaseResult>

    @POST("app/greeting/seen")
    fun postGreetingSeen(
        @Body req: GreetingSeenRequest
    ): Observable<BaseResult>

    //CuPoint
    @GET("point/main")
    fun getPointMain(): Observable<CuPointMainResponse>

    /**
     * type is the only path segment, and the reply is one CuPointAchievementsResponse.
     */
    @GET("point/achievements/{type}")
    fun getPointAchevements(
        @Path("type") type: String
    ): Observable<CuPointAchievementsResponse>

    /**
     * mode, start and length are all Strings in the path. For example, mode m, start 0 and length
     * 10 request point/history/m/0/10.
     */
    @GET("point/history/{mode}/{start}/{length}")
    fun getPointHistory(
        @Path("mode") mode: String,
        @Path("start") start: String,
        @Path("length") length: String
    ): Observable<CuPointHistoryResponse>

    //Board
    @GET("board/channels")
    fun getPostChannels(): Observable<List<BoardChannelResponse>>

    /**
     * The poster lookup is addressed by code alone.
     */
    @GET("board/poster/{code}")
    fun getBoardPoster(
        @Path("code") code: String
    ): Observable<BoardPosterResponse>

    /**
     * Board listings page by path segments. Scope s, start 0, length 20 and keyword k request
     * board/data/s/0/20/k, and an empty keyword leaves a trailing slash.
     */
    @GET("board/data/{scope}/{start}/{length}/{keyword}")
    fun getBoardType(
        @Path("scope") scope: String,
        @Path("start") start: String,
        @Path("length") length: String,
        @Path("keyword") keyword: String
    ): Observable<List<BoardResponse>>

    @GET("board/detail/{code}")
    fun getBoardDetail(
        @Path("code") code: String
    ): Observable<BoardDetailResponse>

    /**
     * Comments page with the board code first, then start and length.
     */
    @GET("board/comment/{code}/{start}/{length}")
    fun getBoardCommentList(
        @Path("code") code: String,
        @Path("start") start: String,
        @Path("length") length: String
    ): Observable<List<BoardCommentResponse>>

    /**
     * Posting a comment decodes BoardCommentSuccessResponse. The other board writes below return a
     * plain BaseResult.
     */
    @POST("board/comment")
    fun postBoardComment(@Body req: BoardCommentRequest): Observable<BoardCommentSuccessResponse>

    @POST("board/goto")
    fun postBoardGoto(@Body req: BoardGotoRequest): Observable<BaseResult>

    /**
     * Like and save post the same BoardRequest model and differ only by path.
     */
    @POST("board/like")
    fun postBoardLike(@Body req: BoardRequest): Observable<BaseResult>

    @POST("board/report")
    fun postBoardReport(@Body req: BoardReportRequest): Observable<BaseResult>

    @POST("board/save")
    fun postBoardSave(@Body req: BoardRequest): Observable<BaseResult>

    /**
     * Comment deletion and comment likes each use their own request model, not the BoardRequest
     * shared by board like and save.
     */
    @POST("board/comment/delete")
    fun postCommentDelete(@Body req: BoardCommentDeleteRequest): Observable<BaseResult>

    @POST("board/comment/like")
    fun postCommentLike(@Body req: BoardCommentLikeRequest): Observable<BaseResult>

    //Tutorial API
    @GET("guide/tutorial/{tutorialId}")
    fun getGuideTutorial(
        @Path("tutorialId") tutorialId : String
    ): Observable<List<GuideTutorial>>

    /**
     * Marking a tutorial as seen posts a TutorialSeenRequest. The tutorial pages themselves come
     * from GET guide/tutorial/{tutorialId} above.
     */
    @POST("guide/tutorial/seen")
    fun postGuideTutorialSeen(
        @Body req: TutorialSeenRequest
    ): Observable<BaseResult>

    //Mission Activity API
    @POST("mission/activity")
    fun postMissionActivity(
        @Body req: MissionActivityRequest
    ): Observable<BaseResult>

    /**
     * Point claims post a PointClaimRequest. This request type is imported from the privacygranted
     * model package, alongside MissionActivityRequest.
     */
    @POST("point/claim")
    fun postPointClaim(
        @Body req: PointClaimRequest
    ): Observable<BaseResult>

    //Global activity
    @POST("activity/enter_app/resume")
    fun postApplicationResume() : Observable<BooleanInfo>

    /**
     * Start and resume differ only by the trailing resume segment. This one keeps the trailing
     * slash in activity/enter_app/.
     */
    @POST("activity/enter_app/")
    fun postApplicationStart() : Observable<BooleanInfo>

    //WebApp
    @GET("webapp/{id}")
    fun getWebApp(@Path("id") id: String): Observable<WebAppResponse>

    /**
     * The website lookup returns a bare String, while the webapp lookup above decodes a
     * WebAppResponse.
     */
    @GET("website/{id}")
    fun getWebsite(@Path("id") id: String): Observable<String>

    //map
    @GET("map/search")
    fun searchMapData(@Query("keyword") keyword: String): Observable<MapSearchResponse>

    //privacy permission
    @GET("permission/{code}")
    fun getPermission(@Path("code") code: String): Observable<PermissionDetailInfo>

    /**
     * The whole request URL is the code value, used as given when absolute and otherwise resolved
     * against the base URL.
     */
    @GET
    fun getPermissionByUrl(@Url code: String): Observable<PermissionDetailInfo>

    //privacy bulk acceptance
    @POST("permission/update")
    fun postPermissionUpdate(@Body body: UpdatePermissionReq): Observable<UpdatePermissionResponse>

    //digital id
    @GET("profile/mydetail")
    fun getMyDetail(): Observable<MyDetailResponse>

    /**
     * Card history is a list of DigitHistoryModel. The current digital id is one DigitalIdModel.
     */
    @GET("profile/card/history")
    fun getCardHistory(): Observable<List<DigitHistoryModel>>

    @GET("profile/my/digitalid")
    fun getMyDigitalId(): Observable<DigitalIdModel>

    /**
     * Card activation is a bodiless POST returning BaseResult.
     */
    @POST("profile/card/activate")
    fun cardActiviate(): Observable<BaseResult>

    /**
     * The catalogue and catalogue-ess menus decode the same List<MenuCatalogue> type.
     */
    @GET("menu/catalogue")
    fun getCatalogue(): Observable<List<MenuCatalogue>>

    /**
     * All three query values are non-null Strings, so each is always sent. An empty string still
     * produces extra= in the URL, because Retrofit drops a query parameter only when its value is
     * null.
     */
    @GET("map/v2/{mode}/")
    fun getMapData(
        @Path("mode") type: String,
        @Query("extra") extra : String,
        @Query("location") location : String,
        @Query("filter") filter : String
    ): Observable<MapData>

    @GET("profile/card/request")
    fun getProfileCardRequest(): Observable<ProfileCardRequestResponse>

    /**
     * This requests the same map/v2/bldg/ URL that getMapData produces with type bldg, but decodes
     * it into MapBuildingFilterResponse instead of MapData.
     */
    @GET("map/v2/bldg/")
    fun getMapBuildingList(
        @Query("extra") extra : String,
        @Query("location") location : String,
        @Query("filter") filter : String
    ): Observable<MapBuildingFilterResponse>

    @GET("menu/aichat")
    fun getAiChat(): Observable<AiChat>

    //maps
    @GET("map/bldg/{value}/detail")
    fun getMapBuildingDetail(
        @Path("value") value: String,
        @Query("location") location: String
    ): Observable<MapBuildingDetail>

    /**
     * The deals detail takes the value segment plus a location query, like the building and sos
     * details.
     */
    @GET("map/deals/{value}/detail")
    fun getMapPrivilegeDetail(
        @Path("value") value: String,
        @Query("location") location: String
    ): Observable<MapPrivilegeDetail>

    /**
     * Unlike the building, deals and sos detail calls, the cctv, bus, air, station and garden
     * details take only the value segment and send no location query.
     */
    @GET("map/cctv/{value}/detail")
    fun getMapCCTVDetail(
        @Path("value") value: String
    ): Observable<MapCCTVDetail>

    @GET("map/bus/{value}/detail")
    fun getMapBusDetail(
        @Path("value") value: String
    ): Observable<BusDetailInfo>

    @GET("map/air/{value}/detail")
    fun getMapAirQualityDetail(
        @Path("value") value: String
    ): Observable<MapAirQualityDetail>

    @GET("map/station/{value}/detail")
    fun getMapStationDetail(
        @Path("value") value: String
    ): Observable<MapStationDetail>

    @GET("map/garden/{value}/detail")
    fun getMapGardenDetail(
        @Path("value") value: String
    ): Observable<GardenDetail>

    /**
     * The sos detail is the third detail call that sends a location query along with the value
     * segment.
     */
    @GET("map/sos/{value}/detail")
    fun getMapSosDetail(
        @Path("value") value: String,
        @Query("location") location: String
    ): Observable<MapSosDetail>

    /**
     * filter is a query parameter, and the current buses come back as a list of MapItem.
     */
    @GET("map/bus/current")
    fun getBusCurrent(
        @Query("filter") filter: String
    ): Observable<List<MapItem>>

    @GET("menu/favorite-preset")
    fun getFavoritePreset(): Observable<List<FavoritePresetModel>>

    /**
     * The card replacement posts a ReqReplaceCard body and gets BooleanInfo back.
     */
    @POST("replaceCard")
    fun postReplaceCard(@Body req: ReqReplaceCard): Observable<BooleanInfo>

    @GET("system/3rd/privacies")
    fun get3rdPrivacies(): Observable<List<PrivacyInfo>>

    @GET("map/shutdown")
    fun getMapShutDown(): Observable<List<ShutDownResponse>>

    /**
     * links/my returns a plain list of CULinkInfo. The full links call returns a CULinksAllDetail
     * wrapper, and updates post an UpdateMyFavReq body for BooleanInfo.
     */
    @GET("directory/links/my")
    fun  getMyFavCULinksList(): Observable<List<CULinkInfo>>

    @GET("directory/links")
    fun  getAllCULinksList(): Observable<CULinksAllDetail>

    @POST("directory/links/my/update")
    fun  postUpdateMyFavCULinksList(@Body body : UpdateMyFavReq): Observable<BooleanInfo>

    @GET("menu/catalogue-ess")
    fun getCatalogueEss(): Observable<List<MenuCatalogue>>

    @GET("directory/gate/openhour")
    fun getOpenGateTime(): Observable<OpenGateTimeDetail>

    /**
     * The two air-quality lookups differ in how the key travels. This one puts value in the path;
     * getAirQualityMap sends location as a query parameter and gets a list back.
     */
    @GET("directory/air-quality/{value}")
    fun getAirQualityByValue(
        @Path("value") value: String,
    ): Observable<AirQualityDetail>

    /**
     * The location query value is URL-encoded by Retrofit. An empty string still sends location=
     * rather than omitting the parameter.
     */
    @GET("directory/air-quality")
    fun getAirQualityMap(
        @Query("location") location: String,
    ): Observable<List<AirQualityLocationInfo>>
}
