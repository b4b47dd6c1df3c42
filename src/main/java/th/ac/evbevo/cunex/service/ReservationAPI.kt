/*
 * Builds one Retrofit client for the reservation service and wraps each ReservationAPIRetro
 * endpoint in a callback-style method. The constructor sets up OkHttp with a disk cache, a
 * 30-second connect timeout and an interceptor that adds platform, authorization, API-version and
 * language headers to every request. It then creates the service proxy. Each wrapper method
 * subscribes on a new thread, delivers on the Android main thread, and passes the outcome to a
 * RequestListener through RetroSubscriber, so callers never handle Rx types.
 */
package th.ac.evbevo.cunex.service

import android.content.Context
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.RenewReservationResult
import th.ac.evbevo.cunex.service.model.ResponseBackEventReq
import th.ac.evbevo.cunex.service.model.reservation.AttrInfo
import th.ac.evbevo.cunex.service.model.reservation.CoreReservationDetail
import th.ac.evbevo.cunex.service.model.reservation.MainReservationInfo
import th.ac.evbevo.cunex.service.model.reservation.PickerTextId
import th.ac.evbevo.cunex.service.model.reservation.RemindReq
import th.ac.evbevo.cunex.service.model.reservation.SearchAvaliableRoomReq
import th.ac.evbevo.cunex.service.model.reservation.SearchAvaliableRoomResult
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes
import th.ac.evbevo.cunex.service.model.reservation.SearchReservationResult
import th.ac.evbevo.cunex.service.model.reservation.SearchRoomReq
import th.ac.evbevo.cunex.service.model.reservation.SummaryBobyReq
import th.ac.evbevo.cunex.service.model.reservation.SummaryResultInfo
import th.ac.evbevo.cunex.service.req.ReqCode
import th.ac.evbevo.cunex.service.req.ReqReservation
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

class ReservationAPI(context: Context) {
    /**
     * Assigned once in init. Because it is a public var it can be replaced, and every wrapper
     * method then uses the replacement.
     */
    lateinit var service: ReservationAPIRetro

    init {

        val builder = OkHttpClient.Builder()

        // 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps on disk before it evicts the
        // least recently used entries.
        val cacheSize = 10 * 1024 * 1024 // 10 MiB

        // Stored in a reservation subfolder of the app cache directory. Only responses whose HTTP
        // caching headers allow it are written here.
        val cache = Cache(context.cacheDir.resolve("reservation"), cacheSize.toLong())

        builder.connectTimeout(30, TimeUnit.SECONDS)
                .cache(cache)

        // Runs for every call made through this client before it reaches the network, so the
        // headers set here go on every reservation request.
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // Request customization: add request headers
                val originalHttpUrl = original.url
                // Rebuilds the URL without any change, so the result equals the original URL.
                val url = originalHttpUrl.newBuilder()
                        .build()
                val requestBuilder = original.newBuilder()
                        .addHeader("Platform", "Android")
                        .addHeader("Authorization", AppUtils.authenInfo?.accessKey ?: "")
                        .addHeader("API-Version", AppUtils.SERVICE_API_VERSION)
                CuNex.appContext?.let {
                    // addHeader returns the builder, so the inner let is non-null only when a
                    // language was found and added. A null language falls through to the Thai
                    // default.
                    if (LocaleHelper.getLanguage(it)?.let { lang -> requestBuilder.addHeader("Accept-Language", lang) } == null) {
                        requestBuilder
                                .addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH)
                                .url(url)
                    }
                } ?: kotlin.run {
                    requestBuilder
                            .addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH)
                            .url(url)
                }

                val request = requestBuilder
                        .build()

                // Passes the rewritten request on. An IOException from the network propagates into
                // the Rx chain and reaches RetroSubscriber.onError.
                return chain.proceed(request)
            }
        })
        // With this enabled, OkHttp quietly retries some connection-level failures before it
        // reports an error.
        val client = builder.retryOnConnectionFailure(true).build()
        // Gson decodes JSON bodies into the model classes, and the RxJava adapter lets the
        // interface methods return Observable.
        val retrofit = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
        service = retrofit.create(ReservationAPIRetro::class.java)
    }

    /**
     * The same pattern holds for every method below. The HTTP call starts only on subscribe and
     * runs on a fresh thread. Its result or error is posted to the main thread, so listener
     * methods may update views.
     */
    fun getReservationMain(l: RequestListener<MainReservationInfo>) {
        service.getReservationMain()
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The body is serialized to JSON by the Gson converter before it is posted.
     */
    fun searchPlace(body: SearchRoomReq, l: RequestListener<SearchReservationResult>) {
        service.searchPlace(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun showAvailableRooms(body: SearchAvaliableRoomReq, l: RequestListener<SearchAvaliableRoomResult>) {
        service.showAvailableRooms(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Sends a POST with no body. The listener receives the date list exactly as Gson decoded it.
     */
    fun searchAvaliableDay(l: RequestListener<MutableList<SearchDateRes>>) {
        service.searchAvaliableDay()
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getSummary(body: SummaryBobyReq, l: RequestListener<SummaryResultInfo>) {
        service.getSummary(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Calls the interface method submitReservation. The wrapper name differs from the endpoint
     * name.
     */
    fun submitReserve(body: ReqReservation, l: RequestListener<BaseResult>) {
        service.submitReservation(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * id becomes a path segment of the v2 detail endpoint.
     */
    fun getReservationDetail(id: String, l: RequestListener<CoreReservationDetail>) {
        service.getReservationDetail(id)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * A POST of a ResponseBackEventReq to reservation/go, reported back as a BaseResult.
     */
    fun callBackResponseReservation(body: ResponseBackEventReq, l: RequestListener<BaseResult>) {
        service.callBackResponseReservation(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun confirmReservation(body: ReqCode, l: RequestListener<BaseResult>) {
        service.confirmReservation(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Issues an HTTP DELETE on the reservation id, and success arrives as a BaseResult.
     */
    fun deleteReservation(id: String, l: RequestListener<BaseResult>) {
        service.deleteReservation(id)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Uses the same ReqCode body type as confirmReservation, but a different endpoint and result
     * type.
     */
    fun renewReservation(body: ReqCode, l: RequestListener<RenewReservationResult>) {
        service.renewReservation(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun editRemind(body: RemindReq, l: RequestListener<BaseResult>) {
        service.editRemind(body)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * A GET with no parameters that returns the picker entries used for reminder types.
     */
    fun getRemindType(l: RequestListener<MutableList<PickerTextId>>) {
        service.getRemindType()
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Fetches the attributes of one reservation by its id.
     */
    fun getATTR(id: String, l: RequestListener<AttrInfo>) {
        service.getATTR(id)
                .subscribeOn(
                        Schedulers.newThread())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
}
