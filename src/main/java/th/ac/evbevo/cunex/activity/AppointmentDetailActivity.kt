/*
 * Shows the details of one appointment whose event id arrives as an intent extra. initValue
 * fetches the detail through ClientService, stores it in info, and bindData copies it into the
 * views, the participant list and the response buttons. A tapped response button posts the chosen
 * value and then fetches the detail again. Edit, share and map actions open other screens or share
 * the link. Whenever the event changes, a RESULT_OK intent with "shouldReloadEvent" set to true
 * tells the caller to reload.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dmax.dialog.SpotsDialog
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.ParticipantAdapter
import th.ac.evbevo.cunex.adapter.ResponseCallbackButtonAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ActionInfo
import th.ac.evbevo.cunex.service.model.CoreEventDetail
import th.ac.evbevo.cunex.service.model.EventDetailInfo
import th.ac.evbevo.cunex.service.model.ResponseBackEventReq
import th.ac.evbevo.cunex.service.model.ResponseBackEventRes
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class AppointmentDetailActivity: BaseActivity() {
    companion object{
        val CHANGE_EVENT_DETAIL = 208
    }
    /**
     * Runs once from onCreate after the layout is set, because the lazy view fields below look up
     * views in that layout. A missing "eventId" extra becomes "0", so the request is still sent
     * and an unknown id lands in the not-found state.
     */
    override fun initValue() {
        if (intent.getStringExtra("eventId") == null){
            eventId = "0"
        }else{
            eventId = intent.getStringExtra("eventId")
        }

        val profileInfo = AppUtils.getProfileInfo()
        profileCode = profileInfo?.user

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapterParticipant

        getAppointmentDetail()

        imgShare.setOnClickListener {
            shareAppointment()
        }
        img_back.setOnClickListener {
            finish()
        }
        txtBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Each view is looked up on first use and cached, so none may be read before setContentView.
     * txtEdit and txt_edit both resolve R.id.txt_edit and therefore point to the same TextView.
     */
    private val txtTitle by lazy { findViewById<TextView>(R.id.txt_title_bar) }
    private val txtEdit by lazy { findViewById<TextView>(R.id.txt_edit) }
    private val txtDateTime by lazy { findViewById<TextView>(R.id.txt_date_time) }
    private val txtLocation by lazy { findViewById<TextView>(R.id.txt_location) }
    private val txtRemind by lazy { findViewById<TextView>(R.id.txt_notify) }
    private val txtDetail by lazy { findViewById<TextView>(R.id.txt_des) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view_participant) }
    private val adapterParticipant by lazy { ParticipantAdapter() }

    private val recyclerViewButton by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val imgShare by lazy { findViewById<ImageView>(R.id.img_share) }
    private val layoutAllContent by lazy { findViewById<View>(R.id.layout_all_content) }

    private val layoutNotFound by lazy { findViewById<View>(R.id.layout_not_found) }
    private val txtBack by lazy { findViewById<TextView>(R.id.txt_back) }
    private val txt_see_more by lazy { findViewById<TextView>(R.id.txt_see_more) }
    private val txt_edit by lazy { findViewById<TextView>(R.id.txt_edit) }
    private val img_back by lazy { findViewById<ImageView>(R.id.img_back) }

    private val layout_inviter by lazy { findViewById<View>(R.id.layout_inviter) }
    private val txt_name_inviter by lazy { findViewById<TextView>(R.id.txt_name_inviter) }
    private val img_profile_inviter by lazy { findViewById<ImageView>(R.id.img_profile_inviter) }

    /**
     * info holds the most recent successful fetch. It stays null until then, and while it is null,
     * sharing and the detail views are skipped.
     */
    private var eventId: String? = null
    private var profileCode: String? = null
    private var info: EventDetailInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_detail)
        // initValue must follow setContentView, since it touches lazy views that need the inflated
        // layout.
        initValue()
    }

    /**
     * A null eventId or profileCode is replaced with a fallback string before the request. The
     * same method is used again after a response or an edit to refresh the screen in place.
     */
    fun getAppointmentDetail(){
        val spotDialog = SpotsDialog(this)
        spotDialog.show()
        ClientService.getUserAPI()?.getEventDetail(eventId ?: "0", profileCode ?: "0000", object : RequestListener<CoreEventDetail> {
            override fun onComplete(result: CoreEventDetail) {
                layoutNotFound.visibility = View.GONE
                layoutAllContent.visibility = View.VISIBLE
                // result.data may be null, and bindData then switches to the not-found layout even
                // though the request succeeded.
                info = result.data
                txtTitle.text = result.title
                bindData()
                spotDialog.dismiss()
            }

            override fun onError(errorInfo: ErrorInfo) {
                spotDialog.dismiss()
                txtEdit.visibility = View.GONE
                layoutNotFound.visibility = View.VISIBLE
                layoutAllContent.visibility = View.GONE
                findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
            }

        })
    }

    /**
     * Does nothing until a detail has loaded. A loaded detail with no shareUrl shares an empty
     * string.
     */
    fun shareAppointment(){
        if (info != null){
            Utils.shareUrl(this, info?.shareUrl ?: "")
        }
    }

    fun openEditAppointment(){
        val i = Intent(this, EditAppointmentActivity::class.java)
        i.putExtra("info", info)
        // The returned result is handled in onActivityResult under the same request code.
        startActivityForResult(i, EditAppointmentActivity.EDIT_EVENT)
    }

    /**
     * Toggles the description between four lines and unlimited lines. It works from the current
     * maxLines: at 4 it expands and underlines the three-character label across indices 0 to 3. At
     * any other value, such as Integer.MAX_VALUE after expanding, it clips back to 4 and restores
     * the read-more label.
     */
    fun showMoreDetail(){
        if (txtDetail.maxLines == 4) {
            txtDetail.maxLines = Integer.MAX_VALUE
            val content = SpannableString("ย่อ")
            content.setSpan(UnderlineSpan(), 0, 3, 0)
            txt_see_more.text = content
        } else {
            txtDetail.maxLines = 4
            val content2 = getString(R.string.APPOINTMENT_READMORE_BUTTON)
            val content = SpannableString(content2)
            content.setSpan(UnderlineSpan(), 0, content2.length, 0)
            txt_see_more.text = content
        }
    }

    fun bindData(){
        if (info != null) {
            txtDateTime.text = info?.showTime ?: ""
            txtLocation.text = info?.place?.title ?: ""
            txtRemind.text = info?.remind ?: ""
            txtDetail.text = info?.details ?: ""
            // lineCount is only known after layout, so the check is posted to run later. For
            // example, a description that wraps to 7 lines gets clipped to 4 and shows the
            // underlined link, while one of 3 lines leaves the link hidden.
            txtDetail.post {
                if (txtDetail.lineCount > 4) {
                    txt_see_more.visibility = View.VISIBLE
                    txtDetail.maxLines = 4
                    val content2 = getString(R.string.ELIB_READMORE_BUTTON)
                    val content = SpannableString(content2)
                    content.setSpan(UnderlineSpan(), 0, content2.length, 0)
                    txt_see_more.text = content
                    txt_see_more.setOnClickListener { showMoreDetail() }
                }
            }

            // A null follower list becomes an empty list, so the adapter is always given a list.
            // Nested scrolling is turned off so the list scrolls together with the page.
            adapterParticipant.setInfo(info?.followers ?: arrayListOf())
            adapterParticipant.notifyDataSetChanged()
            recyclerView.isNestedScrollingEnabled = false

            // Only an explicit true counts: a null ediable value takes the else branch and hides
            // the edit text.
            if (info?.ediable == true){
                txtEdit.text = getString(R.string.APPOINTMENT_EDIT_BUTTON)
                txtEdit.setOnClickListener {
                    openEditAppointment()
                }
            }else{
                txt_edit.visibility = View.GONE
                txt_edit.setOnClickListener {
                    finish()
                }
            }

            if (info?.shareable == true){
                imgShare.visibility = View.VISIBLE
            }else{
                imgShare.visibility = View.GONE
            }

            if (info?.showInvite == true){
                layout_inviter.visibility = View.VISIBLE
                Glide.with(this)
                    .load(info?.inviteImg ?: "")
                    .into(img_profile_inviter)
                txt_name_inviter.text = info?.inviteMsg

                // Response buttons are only built when the inviter block is shown. A missing
                // lastAction is passed as 0.
                val listInfo = info?.actions ?: arrayListOf()
                bindSelectedButton(listInfo, info?.lastAction ?: 0)
            }else{
                layout_inviter.visibility = View.GONE
            }

            // A coordinate of 404.0 means the place has no map position
            if (!(info?.place?.lat == null || info?.place?.long == null || info?.place?.lat == 404.0 || info?.place?.long == 404.0)) {
                // This branch is reached only when both coordinates are present and neither is the
                // sentinel. For example, lat 13.7 and long 100.5 make the place title underlined,
                // coloured and tappable, while lat 404.0 leaves it as plain text set earlier.
                val text = info?.place?.title
                val content = SpannableString(text)
                content.setSpan(UnderlineSpan(), 0, text?.length ?: 0, 0)
                txtLocation.text = content
                txtLocation.setTextColor(resources.getColor(R.color.btn_primary))
                txtLocation.setOnClickListener {
                    openMap(info?.place?.lat, info?.place?.long, info?.place?.title ?: "")
                }
            }

        } else {
            txtEdit.visibility = View.GONE
            layoutNotFound.visibility = View.VISIBLE
            layoutAllContent.visibility = View.GONE
            img_back.visibility = View.VISIBLE
        }
    }
    /**
     * Holds the last response request built by submitResponseBack, which then reads it back with
     * !! right after assigning it.
     */
    private var responseBackEvent: ResponseBackEventReq? = null
    /**
     * Shows a toast when either coordinate is null. Otherwise it hands lat, lng and the place name
     * to MapDetailActivity as extras.
     */
    fun openMap(lat: Double?, lng: Double?, placeName: String){
        if (lat == null || lng == null){
            Toast.makeText(this, "สถานที่ไม่ได้ระบุตำแหน่งใน google map", Toast.LENGTH_LONG).show()
        }else{
            val i = Intent(this, MapDetailActivity::class.java)
            i.putExtra("lat", lat)
            i.putExtra("lng", lng)
            i.putExtra("placeName", placeName)
            startActivity(i)
        }
    }
    fun submitResponseBack(selectedType: Int){
        val spotDialog = SpotDialogTextBlack(this)
        spotDialog.show()
        // A missing event id is sent as an empty string.
        responseBackEvent = ResponseBackEventReq(info?.id ?: "", selectedType)
        ClientService.getUserAPI()?.postResponseCallBackEvent(responseBackEvent!!, object : RequestListener<ResponseBackEventRes> {
            override fun onComplete(result: ResponseBackEventRes) {
                spotDialog.dismiss()
                if (result.success){
                    // On success the screen refetches in place, and the result is set so that the
                    // caller reloads whenever this activity finishes later. A failed response only
                    // shows the server message, and the displayed state is left as it was.
                    getAppointmentDetail()
                    setResult(RESULT_OK, Intent().putExtra("shouldReloadEvent", true))
                }else{
                    Toast.makeText(this@AppointmentDetailActivity, result.message, Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                spotDialog.dismiss()
                Toast.makeText(this@AppointmentDetailActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }
    /**
     * Builds a fresh adapter on every bind and lays the actions out in a grid of three columns.
     * Tapping an action posts its value through submitResponseBack.
     */
    fun bindSelectedButton(listInfo: List<ActionInfo>, lastAction: Int){
        val adapter = ResponseCallbackButtonAdapter(listInfo, lastAction)
        adapter.setListenerCallback(object : ResponseCallbackButtonAdapter.OnClickCallback{
            override fun onClickAction(actionInfo: ActionInfo) {
                submitResponseBack(actionInfo.value)
            }
        })
        recyclerViewButton.layoutManager = GridLayoutManager(this, 3)
        recyclerViewButton.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EDIT_EVENT is the request code used in openEditAppointment.
        if (requestCode == EditAppointmentActivity.EDIT_EVENT && resultCode == RESULT_OK) {
            // With shouldReloadEvent true, the reload request is passed on to this screen's caller
            // and the screen closes. With the flag false or no data intent, the detail is fetched
            // again and shown here. Other request or result codes are ignored.
            if (data != null) {
                val shouldReloadEvent =  data.getBooleanExtra("shouldReloadEvent", false)
                if (shouldReloadEvent){
                    setResult(RESULT_OK, Intent().putExtra("shouldReloadEvent", shouldReloadEvent))
                    finish()
                }else{
                    getAppointmentDetail()
                }
            }else{
                getAppointmentDetail()
            }
        }
    }
}
