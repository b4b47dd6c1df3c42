/*
 * Declares the library endpoints that Retrofit turns into HTTP calls. Each method returns an rx
 * Observable of a Gson-parsed model. Path-annotated methods fill URL templates relative to the
 * base URL. Url-annotated methods take a complete or relative address, which is how follow-up
 * pages and detail links are fetched.
 */
package th.ac.evbevo.cunex.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import rx.Observable
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.library.AnnounceInfo
import th.ac.evbevo.cunex.service.model.library.BookDetailInfo
import th.ac.evbevo.cunex.service.model.library.BookHistoryInfo
import th.ac.evbevo.cunex.service.model.library.HistoryNoticeInfo
import th.ac.evbevo.cunex.service.model.library.MyFineInfo
import th.ac.evbevo.cunex.service.model.library.MyLibraryInfo
import th.ac.evbevo.cunex.service.model.library.RecommendedInfo
import th.ac.evbevo.cunex.service.model.library.RenewBookReq
import th.ac.evbevo.cunex.service.model.library.SearchBody
import th.ac.evbevo.cunex.service.model.library.SearchResultInfo
import th.ac.evbevo.cunex.service.model.library.SearchTypeInfo
import th.ac.evbevo.cunex.service.model.library.StatusDetailInfo

/**
 * Retrofit generates the implementation, and each returned Observable sends its request only when
 * subscribed.
 */
interface LibraryAPIRetro {
    @GET("library/announces")
    fun getAnnounces(): Observable<List<AnnounceInfo>>

    @GET("library/recommended")
    fun getRecommended(): Observable<List<RecommendedInfo>>

    @GET("library/search/types")
    fun getSearchType(): Observable<List<SearchTypeInfo>>

    /**
     * Despite the get prefix, this is a POST whose search criteria travel in the JSON body.
     */
    @POST("library/search")
    fun getSearch(@Body body: SearchBody): Observable<SearchResultInfo>

    @GET("library/book/{bookId}")
    fun getBookDetail(@Path("bookId") bookId: String): Observable<BookDetailInfo>

    /**
     * Unlike its neighbours, the response is read as a String rather than a model.
     */
    @GET("library/book/{bookId}/delivery")
    fun getBookDelivery(@Path("bookId") bookId: String): Observable<String>

    @POST("library/book/{bookId}/reserve")
    fun postReserveBook(@Path("bookId") bookId: String): Observable<BaseResult>

    @GET("library/my")
    fun getMyLibrary(): Observable<MyLibraryInfo>

    @GET("library/my/borrow/{id}")
    fun getBorrowDetail(@Path("id") id: String): Observable<StatusDetailInfo>

    @GET("library/my/reserve/{id}")
    fun getReserveDetail(@Path("id") id: String): Observable<StatusDetailInfo>

    @GET("library/my/delivery/{id}")
    fun getDeliveryDetail(@Path("id") id: String): Observable<StatusDetailInfo>

    /**
     * The parameter is named id, but the annotation binds it to the {bookId} segment.
     */
    @POST("library/book/{bookId}/renew")
    fun postRenewBook(@Path("bookId") id: String, @Body body: RenewBookReq): Observable<BaseResult>

    /**
     * With a bare GET, an absolute url replaces the base URL entirely, while a relative one
     * resolves against it.
     */
    @GET
    fun getBookDetailFromUrl(@Url url: String): Observable<BookDetailInfo>

    @GET("library/my/history/notice")
    fun getHistoryNotice(): Observable<HistoryNoticeInfo>

    /**
     * The Int is written into the path as its decimal text.
     */
    @GET("library/my/history/{page}")
    fun getBorrowBookHistory(@Path("page") page: Int): Observable<BookHistoryInfo>

    @GET
    fun getBorrowBookHistoryNextQuery(@Url url: String): Observable<BookHistoryInfo>

    @GET("library/my/fines")
    fun getMyFine(): Observable<MyFineInfo>

    @POST("library/book/{bookId}/delivery/result")
    fun postReportDeliveryBookResult(@Path("bookId") bookId: String, @Body body: BooleanInfo): Observable<BaseResult>

    @POST("library/access")
    fun postAccess(): Observable<BaseResult>

    @GET("library/recommended/taic")
    fun getLibraryRecommendedTaic(): Observable<RecommendedInfo>

    @GET("library/taic/0")
    fun getLibraryTaicList(): Observable<SearchResultInfo>

    @GET
    fun getLibraryTaicListNextPath(@Url url: String): Observable<SearchResultInfo>

    /**
     * Takes a full or relative URL and parses the response as another page of search results.
     */
    @GET
    fun getSearchNextPage(@Url url: String): Observable<SearchResultInfo>
}
