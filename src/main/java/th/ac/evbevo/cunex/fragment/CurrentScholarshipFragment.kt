/*
 * Lists the user's current scholarships. The first onCreateView inflates and keeps the layout,
 * wires the RecyclerView to the adapter and calls initValue. initValue shows a loading dialog and
 * asks scholarshipAPI for the list; the reply is stored in listInfo, and bindInfo shows either the
 * rows or a no-result layout. Later onCreateView calls return the kept view, so the fetch runs
 * once per fragment instance. Row taps open the status, incomplete-profile or application screen.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.IncompleteScholarShipActivity
import th.ac.evbevo.cunex.activity.ScholarshipApplicationActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.adapter.CurrentScholarshipAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.scholarship.ScholarInfo

class CurrentScholarshipFragment : Fragment() {
    var rootView: View? = null
    var listInfo : List<ScholarInfo>? = null
    val adapter: CurrentScholarshipAdapter by lazy { CurrentScholarshipAdapter() }
    /**
     * These lazy lookups read rootView on first access and keep that result, so they must not be
     * touched before onCreateView assigns rootView.
     */
    val recyclerView: RecyclerView? by lazy { rootView?.findViewById<RecyclerView>(R.id.recyclerView_current_scholarship) }
    val layoutNoResult: View? by lazy { rootView?.findViewById<View>(R.id.no_result_layout) }
    var dialog : SpotDialogTextBlack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated view reuses the cached root and skips the reload.
        if (rootView != null) {
            return rootView ?: View(activity)
        }
        rootView = inflater.inflate(R.layout.current_scholarship_fragment, container, false)
        if (rootView == null) {
            rootView = View(container?.context)
        }
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        initValue()
        return rootView ?: View(activity)
    }


    fun initValue() {
        // The dialog is only created when the fragment has a context.
        context?.let {
            dialog = SpotDialogTextBlack(it)
            dialog?.show()
        }
        ClientService.scholarshipAPI?.getMyCurrentScholarship(object : RequestListener<List<ScholarInfo>>{
            override fun onComplete(result: List<ScholarInfo>) {
                listInfo = result
                bindInfo()
                dialog?.dismiss()
            }

            // On error only the dialog goes away; listInfo and the rows on screen stay as they
            // were.
            override fun onError(errorInfo: ErrorInfo) {
                dialog?.dismiss()
            }

        })
    }


    fun bindInfo() {
        // A null or empty list shows the no-result layout instead of rows.
        if (listInfo.isNullOrEmpty()) {
            layoutNoResult?.visibility = View.VISIBLE
        } else {
            layoutNoResult?.visibility = View.GONE
            listInfo?.let {
                adapter.setInfo(it)
                adapter.setListener(object : CurrentScholarshipAdapter.OnClickScholarshipItem {
                    override fun onClickShowStatus(info: ScholarInfo) {
                        // The trackId, not the scholarship id, is sent as the "id" extra.
                        openStatusScholarShip(info.trackId)
                    }

                    override fun onClickRegister(info: ScholarInfo) {

                        // An incompleted item leads to the incomplete-profile screen instead of
                        // the application form; a missing id is passed on as an empty string.
                        if(info.incompleted){
                            openIncompleteUser()
                        }else{
                            openScholarshipApplication(info.id ?: "", info.canUseTemplate)
                        }

                    }

                })
                adapter.notifyDataSetChanged()
            }

        }
    }

    fun openStatusScholarShip(scholarshipId: String){
        val intent = Intent(activity, StatusScholarshipActivity::class.java).putExtra("id", scholarshipId)
        startActivity(intent)
    }

    fun openIncompleteUser(){
        val intent = Intent(activity, IncompleteScholarShipActivity::class.java)
        startActivity(intent)
    }

    fun openScholarshipApplication(scholarshipId:String, canUseTemplate: Boolean){
        val intent = Intent(activity, ScholarshipApplicationActivity::class.java)
        intent.putExtra("scholarshipId", scholarshipId)
        intent.putExtra("canUseTemplate", canUseTemplate)
        startActivity(intent)
    }
}
