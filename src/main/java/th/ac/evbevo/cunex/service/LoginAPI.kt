/*
 * Sets up the Retrofit client for the login, registration, salt, activation and update-check
 * endpoints, and wraps each LoginAPIRetro call so it runs on a background thread and reports back
 * on the main thread. The constructor builds an OkHttp client whose interceptor adds headers to
 * each request, then creates the LoginAPIRetro proxy and stores it in service. Each public method
 * builds a request body from its arguments, and for activation and update checks also from device
 * fields in AppUtils. It then calls the matching service method and subscribes a RetroSubscriber
 * that wraps the caller's listener. The interceptor reads CuNex.appContext and AppUtils.authenInfo
 * when each request is sent, so a key stored after login applies to later calls on the same
 * instance.
 */
package th.ac.evbevo.cunex.service

import android.util.Log

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.model.ActivateStudentInfo
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.CheckUpdateResponse
import th.ac.evbevo.cunex.service.model.FacultyInfo
import th.ac.evbevo.cunex.service.model.GetListActivateIdentitiesInfo
import th.ac.evbevo.cunex.service.req.ReqActivateCurrentStudentV2
import th.ac.evbevo.cunex.service.req.ReqActivateNewStudent
import th.ac.evbevo.cunex.service.req.ReqAuthen
import th.ac.evbevo.cunex.service.req.ReqCheckUpdate
import th.ac.evbevo.cunex.service.req.ReqEmail
import th.ac.evbevo.cunex.service.req.ReqGetActivateMode
import th.ac.evbevo.cunex.service.req.ReqGetSalt
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

class LoginAPI {
    /**
     * Assigned in init, so it is always set once the object is built; the base URL inside it is
     * read from AppUtils.serviceURL only at construction, so a later change to that value does not
     * reach an existing instance.
     */
    lateinit var service: LoginAPIRetro

    init {
        val httpClient = OkHttpClient.Builder()
        // Runs on every request, so the language and access key used are the ones current at send
        // time, not at construction.
        httpClient.addInterceptor(Interceptor({ chain ->
            val original = chain.request()

            // The URL is rebuilt without any change, so modifiedUrl is the same as the original
            // request URL and is reattached below.
            val urlBuilder = original.url.newBuilder()
            val modifiedUrl = urlBuilder.build()

            val request = original.newBuilder()
            // With no application context, none of the headers below are added and the request
            // goes out with only its original headers.
            if(CuNex.appContext != null){
                request.addHeader("Platform", "Android")
                val language = LocaleHelper.getLanguage(CuNex.appContext!!)
                // A null language from LocaleHelper falls back to LANGUANGE_TH.
                request.addHeader("Accept-Language", language ?: LocaleHelper.LANGUANGE_TH)
                request.addHeader("API-Version", AppUtils.SERVICE_API_VERSION)
                // Authorization is sent only for a non-null, non-empty access key; an empty string
                // key sends no header at all.
                if((AppUtils.authenInfo != null && AppUtils.authenInfo!!.accessKey != null) &&
                        AppUtils.authenInfo!!.accessKey!!.length > 0){
                    request.addHeader("Authorization", AppUtils.authenInfo?.accessKey ?: "")
                }
                Log.d("LoginAPI", modifiedUrl.toString())
                // Logs only whether a key is present, never the key itself.
                Log.d("LoginAPI", if (AppUtils.authenInfo?.accessKey != null) "Access key set" else "Not Founded")
            }
            chain.proceed(request.url(modifiedUrl).build())
        }))
        // Lets OkHttp retry a request after a connection failure instead of failing at once.
        httpClient.retryOnConnectionFailure(true)
        val client = httpClient.build()

        val retrofit = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
        service = retrofit.create(LoginAPIRetro::class.java)
    }

    /**
     * subscribeOn runs the HTTP call on a new thread and observeOn hands the result to
     * RetroSubscriber, and so to l, on the Android main thread; every other method here follows
     * the same pattern.
     */
    fun postRegister(userId: String?, username: String, password: String, salt: String, l: RequestListener<AuthenInfo>){
        val req = ReqAuthen(userId,username,password,salt)
        service.postRegister(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Puts the login name in a ReqGetSalt body; the response body is parsed as a plain String.
     */
    fun postSaltWithLogin(email: String?, l: RequestListener<String>) {
        val req = ReqGetSalt()
        req.loginName = email
        service.postSaltWithLogin(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postSalt(email: String?, l: RequestListener<String>) {
        service.postSalt()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * userId is null; the email and the already hashed password fill the username and password
     * slots of ReqAuthen.
     */
    fun postAuthen(email: String, hashPassword: String, salt: String, l: RequestListener<AuthenInfo>){
        val req = ReqAuthen(null,email,hashPassword,salt)
        service.postAuthen(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Uses the same body shape as postAuthen, with the device id as the login name and its hash as
     * the password.
     */
    fun postAuthenGuest(deviceId: String,deviceIdHash: String, salt: String, l: RequestListener<AuthenInfo>){
        val req = ReqAuthen(null,deviceId,deviceIdHash,salt)
        service.postAuthenGuest(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postForgotPassword(email: String, l: RequestListener<BooleanInfo>){
        val req = ReqEmail(email)
        service.postForgotPassword(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getFaculties(l: RequestListener<List<FacultyInfo>>){
        service.getFaculties()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun activateMode(id: String, l: RequestListener<GetListActivateIdentitiesInfo>){
        val req = ReqGetActivateMode(id)
        service.getActivateMode(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Sends facultyCode with a null student id, plus the device id, model, platform code and OS
     * version read from AppUtils at call time.
     */
    fun postActivateNewStudent(identity: String,facultyCode: String,salt: String, l: RequestListener<ActivateStudentInfo>){
        val deviceId = AppUtils.deviceId
        val deviceModel = AppUtils.DEVICE_MODEL
        val platformCode = AppUtils.PLATFROM_CODE.toString()
        val osVersion= AppUtils.OS_VERSION
        val req = ReqActivateNewStudent(identity,facultyCode,null,salt,deviceId,deviceModel,platformCode,osVersion)

        service.postActivateNewStudent(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Mirrors postActivateNewStudent except that facultyCode is null, studenId fills its slot,
     * isBarcode defaults to false, and the body goes to activate2 instead of activate.
     */
    fun postActivate2YearStudent(identity: String,studenId: String,salt: String, isBarcode: Boolean = false, l: RequestListener<ActivateStudentInfo>){
        val deviceId = AppUtils.deviceId
        val deviceModel = AppUtils.DEVICE_MODEL
        val platformCode = AppUtils.PLATFROM_CODE.toString()
        val osVersion= AppUtils.OS_VERSION
        val req = ReqActivateNewStudent(identity,null,studenId,salt,deviceId,deviceModel,platformCode,osVersion, isBarcode)

        service.postActivate2YearStudent(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * ReqActivateCurrentStudentV2 carries the password and device fields but no faculty code,
     * student id or salt, and is posted to activate3.
     */
    fun postActivateCurrentStudentActivated(identity: String,password: String, l: RequestListener<ActivateStudentInfo>){
        val deviceId = AppUtils.deviceId
        val deviceModel = AppUtils.DEVICE_MODEL
        val platformCode = AppUtils.PLATFROM_CODE.toString()
        val osVersion= AppUtils.OS_VERSION
        val req = ReqActivateCurrentStudentV2(identity,password,deviceId,deviceModel,platformCode,osVersion)

        service.postActivateCurrentStudentActivated(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Sends the device fields plus the fixed integer 1066048 as the last ReqCheckUpdate argument;
     * the listener receives the parsed CheckUpdateResponse.
     */
    fun checkForceUpdate(l: RequestListener<CheckUpdateResponse>){
        val deviceId = AppUtils.deviceId
        val deviceModel = AppUtils.DEVICE_MODEL
        val platformCode = AppUtils.PLATFROM_CODE.toString()
        val osVersion= AppUtils.OS_VERSION
        val req = ReqCheckUpdate(deviceId,deviceModel,platformCode,osVersion,1066048)

        service.postCheckForceUpdate(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

}
