/*
 * Declares the payment endpoints, which Retrofit turns into calls that return RxJava 1 Observables
 * of Gson-decoded models. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that builds this interface. Every method takes no input except the channel lookup,
 * which places its value in the path.
 */
package th.ac.evbevo.cunex.service

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.payment.CoreChannelPayment
import th.ac.evbevo.cunex.service.model.payment.HistoryPaymentInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentBannerInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentOODInfo

interface PaymentAPIRetro {
    @POST("getpayments")
    fun getPayments() : Observable<List<PaymentInfo>>

    @POST("getoddpayments")
    fun getOODPaymentList(): Observable<List<PaymentOODInfo>>

    /**
     * billCode fills the {billcode} segment, and Retrofit URL-encodes it.
     */
    @GET("payment/{billcode}/channels")
    fun getPaymentChannel(@Path("billcode") billCode: String): Observable<CoreChannelPayment>

    @GET("payment/channels/credit/status")
    fun getPaymentCreditStatus(): Observable<BooleanInfo>

    @GET("payment/banners")
    fun getPaymentBanners(): Observable<List<PaymentBannerInfo>>

    @POST("getpaymentshistory")
    fun getHistoryPayment(): Observable<List<HistoryPaymentInfo>>

}
