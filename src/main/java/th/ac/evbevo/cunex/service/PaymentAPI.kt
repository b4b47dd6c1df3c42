/*
 * Sets up the Retrofit client for the payment endpoints: payments, payment history, OOD payments,
 * banners, channels for a bill code, and credit status. Each call on PaymentAPIRetro runs on a new
 * thread and reports on the Android main thread through a RetroSubscriber wrapping the caller's
 * listener. The constructor sets a 30 second connect timeout, turns off the response cache and
 * turns on connection retries. It also adds an interceptor that puts headers on every request. The
 * base URL is read from AppUtils.serviceURL once, when the object is built.
 */
package th.ac.evbevo.cunex.service

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.payment.CoreChannelPayment
import th.ac.evbevo.cunex.service.model.payment.HistoryPaymentInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentBannerInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentOODInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

class PaymentAPI(context: Context) {
    /**
     * Assigned in init, so it is always set once the constructor returns.
     */
    lateinit var service: PaymentAPIRetro

    init {
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
        // A null cache means this client stores no responses, so each call goes to the server.
        httpClient.cache(null)

        httpClient.addInterceptor(Interceptor({ chain ->
            val original = chain.request()

            val urlBuilder = original.url.newBuilder()
            val modifiedUrl = urlBuilder.build()

            val request = original.newBuilder()
            // Unlike LoginAPI, Platform and API-Version are sent even when there is no application
            // context.
            request.addHeader("Platform", "Android")

            // As in LoginAPI, Authorization is added only for a non-null, non-empty access key
            // read at send time.
            if((AppUtils.authenInfo != null && AppUtils.authenInfo!!.accessKey != null) &&
                    AppUtils.authenInfo!!.accessKey!!.length > 0){
                request.addHeader("Authorization", AppUtils.authenInfo?.accessKey ?: "")
            }

            request.addHeader("API-Version", AppUtils.SERVICE_API_VERSION)
            // With a context, the stored language is used and falls back to LANGUANGE_TH if it is
            // null; without a context, the Thai value is used directly.
            if(CuNex.appContext != null){
                val language = LocaleHelper.getLanguage(CuNex.appContext!!)
                request.addHeader("Accept-Language", language ?: LocaleHelper.LANGUANGE_TH)
                        ?: request.addHeader("Accept-Language", (LocaleHelper.LANGUANGE_TH)).url(modifiedUrl)
            }else{
                request.addHeader("Accept-Language", (LocaleHelper.LANGUANGE_TH)).url(modifiedUrl)
            }

            // modifiedUrl equals the original URL, so the request still targets its original
            // address.
            chain.proceed(request.build())
        }))
        httpClient.retryOnConnectionFailure(true)
        val client = httpClient.build()

        val retrofit = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
        service = retrofit.create(PaymentAPIRetro::class.java)
    }

    /**
     * Same threading as every method here: the request runs on a new thread and the listener hears
     * back on the main thread.
     */
    fun getPayments(l: RequestListener<List<PaymentInfo>>){
        service.getPayments()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getHistoryPayment(l: RequestListener<List<HistoryPaymentInfo>>){
        service.getHistoryPayment()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getOODPaymentList(l: RequestListener<List<PaymentOODInfo>>){
        service.getOODPaymentList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getPaymentBanners(l: RequestListener<List<PaymentBannerInfo>>){
        service.getPaymentBanners()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Only this call takes an argument, and the bill code is passed straight through to
     * PaymentAPIRetro.
     */
    fun getPaymentChannel(billCode: String, l: RequestListener<CoreChannelPayment>){
        service.getPaymentChannel(billCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The credit status comes back parsed as a BooleanInfo.
     */
    fun getPaymentCreditStatus(l: RequestListener<BooleanInfo>){
        service.getPaymentCreditStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
}
