/*
 * Backs a privilege detail screen: it loads a privilege's details, toggles its favorite state,
 * claims a coupon, counts down to the coupon's expiry and redeems it, publishing results as
 * LiveData state and one-shot LiveEvents. Calls depend on order: setWidgetInfo must run before
 * getPrivilegeDetail, whose loaded detail supplies the id for claiming and favoriting. A
 * successful claim then supplies the coupon that startCountdown and useCoupon read. Countdown
 * ticks arrive from CountdownTimer's channel, which is consumed from construction, and are turned
 * into text until the count reaches zero. Favorite and claim changes are also reported to the
 * caller through updatePrivilegeWidgetEvent.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewmodels

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeDetailInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.ClaimPrivilegeResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.UsePrivilegeResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.request.TutorialSeenRequest
import th.ac.evbevo.cunex.lib.privilege.data.repository.PrivilegeRepository
import th.ac.evbevo.cunex.lib.privilege.data.service.PrivilegeRetrofitModule
import th.ac.evbevo.cunex.lib.privilege.util.CountdownTimer
import th.ac.evbevo.cunex.lib.privilege.util.LiveEvent
import th.ac.evbevo.cunex.lib.privilege.util.MutableLiveEvent

class PrivilegeDetailViewModel(
    application: Application,
    private val privilegeHttpManager: PrivilegeRetrofitModule
) : AndroidViewModel(application) {

    /**
     * Set to true by a successful claim and never reset, so every later widget update event
     * carries true.
     */
    private var isUpdateMyCoupon = false
    /**
     * The last widget whose favorite flag was changed here; it stays null until the first toggle,
     * so a claim made before any toggle emits a null widget.
     */
    private var updatedWidget: PrivilegeWidgetInfo? = null

    private val _remainingTimeInText = MutableLiveData<String>()
    val remainingTimeInText: LiveData<String> = _remainingTimeInText

    private val _privilegeDetailInfo = MutableLiveData<PrivilegeDetailInfo>()
    val privilegeDetailInfo: LiveData<PrivilegeDetailInfo> = _privilegeDetailInfo

    private val _claimedCoupon = MutableLiveData<ClaimPrivilegeResponse>()
    val claimedCoupon: LiveData<ClaimPrivilegeResponse> = _claimedCoupon

    private val _redeemedCoupon = MutableLiveData<UsePrivilegeResponse>()
    val redeemedCoupon: LiveData<UsePrivilegeResponse> = _redeemedCoupon

    private val _isFavoritePrivilege = MutableLiveData<Boolean>()
    val isFavoritePrivilege: LiveData<Boolean> = _isFavoritePrivilege

    private val _showLoading = MutableLiveEvent<Boolean>()
    val showLoading: LiveEvent<Boolean> = _showLoading

    private val _showError = MutableLiveEvent<String>()
    val showError: LiveEvent<String> = _showError

    private val _showQRcodeEvent = MutableLiveEvent<Unit>()
    val showQRcodeEvent: LiveEvent<Unit> = _showQRcodeEvent

    private val _useCouponSuccessEvent = MutableLiveEvent<Unit>()
    val useCouponSuccessEvent: LiveEvent<Unit> = _useCouponSuccessEvent

    private val _useCouponFailureEvent = MutableLiveEvent<String>()
    val useCouponFailureEvent: LiveEvent<String> = _useCouponFailureEvent

    private val _couponExpiredEvent = MutableLiveEvent<Unit>()
    val couponExpiredEvent: LiveEvent<Unit> = _couponExpiredEvent

    /**
     * First value is the updated widget or null, second is whether a coupon was claimed in this
     * screen.
     */
    private val _updatePrivilegeWidgetEvent =
        MutableLiveEvent<Pair<PrivilegeWidgetInfo?, Boolean>>()
    val updatePrivilegeWidgetEvent: LiveEvent<Pair<PrivilegeWidgetInfo?, Boolean>> =
        _updatePrivilegeWidgetEvent

    private val _widgetInfo = MutableLiveData<PrivilegeWidgetInfo>()
    val widgetInfo: LiveData<PrivilegeWidgetInfo> = _widgetInfo

    private val privilegeRepository =
        PrivilegeRepository(privilegeHttpManager.createPrivilegeService())
    /**
     * Resolved only when a failure first needs it, through the application context rather than an
     * activity.
     */
    private val defaultErrorMessage: String by lazy {
        getApplication<Application>().applicationContext.getString(
            R.string.error_unknown_error
        )
    }

    private val countdownTimer: CountdownTimer by lazy {
        CountdownTimer()
    }

    private val countdownTime: Long = 15L


    /**
     * Converted to 1000 ms per tick when the countdown starts.
     */
    private val countDownInterval: Long = 1 //in seconds

    /**
     * Receives the remaining time in milliseconds from the countdown channel; for example 90_500
     * ms truncates to 90 s and shows as "01:30".
     */
    private fun calculateRemainingTime(remainingTime: Long) {
        if (remainingTime > 0L) {
            val time = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(remainingTime))
            _remainingTimeInText.postValue(time)
        } else {
            // At zero or below, the text is pinned to zero, the timer is stopped and the expiry
            // event is sent.
            _remainingTimeInText.postValue(DateUtils.formatElapsedTime(0L))
            stopCountdown()
            _couponExpiredEvent.postEventValue(Unit)
        }
    }

    /**
     * Changes the widget object held by _widgetInfo in place, so widgetInfo observers are not
     * notified; the change reaches the caller only through the update event. Nothing happens if no
     * widget was set.
     */
    private fun updateWidgetFavorite(isFav: Boolean) {
        widgetInfo.value?.let {
                    it.isFavorite = isFav
                    updatedWidget = it
                    setUpdateData()
                }
    }

    private fun setUpdateData() {
        _updatePrivilegeWidgetEvent.setEventValue(Pair(updatedWidget, isUpdateMyCoupon))
    }

    /**
     * Does nothing until a claim has succeeded. The expiry time is read in seconds, so an
     * expiretime of 300 starts a 300_000 ms countdown that ticks every 1000 ms; a null expiretime
     * becomes 0.
     */
    fun startCountdown() {
        viewModelScope.launch {
            _claimedCoupon.value?.let {
                countdownTimer.start(
                    TimeUnit.SECONDS.toMillis(it.expiretime ?: 0),
                    TimeUnit.SECONDS.toMillis(countDownInterval),
                    viewModelScope,
                    Dispatchers.IO
                )
            }
        }
    }

    fun stopCountdown() {
        countdownTimer.stop()
    }

    /**
     * Uses setValue, so it must be called on the main thread, and it must precede
     * getPrivilegeDetail.
     */
    fun setWidgetInfo(widgetInfo: PrivilegeWidgetInfo){
        _widgetInfo.value = widgetInfo
    }

    /**
     * Starts consuming at construction, so ticks from any later startCountdown are received; the
     * loop ends when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            countdownTimer.countdownChannel.consumeEach { remaining ->
                calculateRemainingTime(remaining)
            }
        }
    }

    /**
     * Needs a widget from setWidgetInfo for the id. A null repository result emits nothing
     * further, and a SUCCESS result with null data does not hide the loading indicator.
     */
    fun getPrivilegeDetail() {
        viewModelScope.launch {
            _widgetInfo.value?.let {
                _showLoading.setEventValue(true)
                privilegeRepository.getPrivilegeDetail(it.id)?.run {
                    when (state) {
                        State.SUCCESS -> {
                            data?.let {
                                _privilegeDetailInfo.value = data
                                // A missing favorite flag counts as not favorited.
                                _isFavoritePrivilege.value = data.favorite ?: false
                                _showLoading.setEventValue(false)
                            }
                        }
                        State.ERROR -> {
                            _showLoading.setEventValue(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Toggles based on the current favorite state. The id comes from the loaded detail, or an
     * empty string if none is loaded. Only a SUCCESS whose data reports success changes state;
     * every other outcome is ignored and shows no error.
     */
    fun favoritingPrivilege() {
        viewModelScope.launch {
            if (_isFavoritePrivilege.value != true) {
                privilegeRepository.favoritePrivilege(_privilegeDetailInfo.value?.id ?: "")
                    ?.run {
                        when (state) {
                            State.SUCCESS -> {
                                data?.let {
                                    if (data.success) {
                                        _isFavoritePrivilege.value = true
                                        updateWidgetFavorite(true)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
            } else {
                privilegeRepository.unfavoritePrivilege(_privilegeDetailInfo.value?.id ?: "")
                    ?.run {
                        when (state) {
                            State.SUCCESS -> {
                                data?.let {
                                    if (data.success) {
                                        _isFavoritePrivilege.value = false
                                        updateWidgetFavorite(false)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Requires loaded privilege detail; qty and point are passed to the repository as given.
     */
    fun claimPrivilege(qty: Number?, point: Number?) {
        viewModelScope.launch {
            _privilegeDetailInfo.value?.let {
                _showLoading.setEventValue(true)
                privilegeRepository.claimPrivilege(it.id, qty, point)?.run {
                    when (state) {
                        State.SUCCESS -> {
                            data?.let {
                                if (it.success) {
                                    // The flag is set before setUpdateData so that the emitted
                                    // pair already reports the claim.
                                    isUpdateMyCoupon = true
                                    setUpdateData()
                                    // The coupon is stored before the QR event fires, so an
                                    // observer of that event can read claimedCoupon, which
                                    // startCountdown and useCoupon also depend on.
                                    _claimedCoupon.value = it
                                    _showQRcodeEvent.setEventValue(Unit)
                                } else {
                                    // A claim rejected by the server shows its message, or the
                                    // default text if the response gives none.
                                    _showError.setEventValue(it.message ?: defaultErrorMessage)
                                }
                                _showLoading.setEventValue(false)
                            }
                        }
                        State.ERROR -> {
                            _showLoading.setEventValue(false)
                            _showError.setEventValue(defaultErrorMessage)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Requires a claimed coupon; a null coupon id is sent as an empty string.
     */
    fun useCoupon() {
        viewModelScope.launch {
            _claimedCoupon.value?.let {
                _showLoading.setEventValue(true)
                privilegeRepository.usePrivilege(it.id ?: "")?.run {
                    when (state) {
                        State.SUCCESS -> {
                            data?.let {
                                if (it.success) {
                                    _useCouponSuccessEvent.setEventValue(Unit)
                                    // Reloads the detail in a separate coroutine so the screen
                                    // shows the state after redemption.
                                    getPrivilegeDetail()
                                    _redeemedCoupon.value = it
                                    // Stopping here keeps a later tick from reaching zero and
                                    // firing the expiry event after a redemption.
                                    stopCountdown()
                                } else {
                                    _useCouponFailureEvent.setEventValue(
                                        it.message ?: defaultErrorMessage
                                    )
                                }
                                _showLoading.setEventValue(false)
                            }
                        }
                        State.ERROR -> {
                            _showLoading.setEventValue(false)
                            _useCouponFailureEvent.setEventValue(defaultErrorMessage)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Only toggles the loading indicator; the response body is otherwise unused, and a SUCCESS
     * with null data leaves loading shown.
     */
    fun postGuideTutorialSeen(id: String) {
        viewModelScope.launch {
            _showLoading.setEventValue(true)
            val request = TutorialSeenRequest(id)
            privilegeRepository.postGuideTutorialSeen(request)?.run {
                when (state) {
                    State.SUCCESS -> {
                       data?.let {
                            _showLoading.setEventValue(false)
                        }
                    }
                    State.ERROR -> {
                        _showLoading.setEventValue(false)
                    }
                    else -> {}
                }
            }
        }
    }
}
