/*
 * A full-screen dialog that lets the user choose how many units of a privilege to claim, shows
 * their point cost and passes the choice to a callback. The privilege arrives as a Parcelable
 * argument set by newInstance and is read lazily. initView copies its per-unit cost and claim
 * limit into pointTotal and maxPoint; the add and minus buttons then step point and refresh the
 * cost label. The confirm button does not dismiss the dialog, so the callback receives the dialog
 * and can close it.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.concurrent.TimeUnit
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeDetailInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.DialogPrivilegePointConfirmBinding

class PrivilegePointConfirmDialog : DialogFragment() {

    companion object {
        private const val KEY_INFO = "PrivilegePointConfirmDialog.KEY_INFO"

        fun newInstance(privilegeInfo: PrivilegeDetailInfo): PrivilegePointConfirmDialog {
            val fragment = PrivilegePointConfirmDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_INFO, privilegeInfo)
            }
            return fragment
        }
    }

    private lateinit var viewBinding: DialogPrivilegePointConfirmBinding

    /**
     * Null until setOnClickConfirm is called; while it is null, tapping confirm does nothing.
     */
    private var onClickConfirmButton: ((Int, Int, PrivilegePointConfirmDialog) -> Unit)? = null

    private val privilegeInfo by lazy { arguments?.getParcelable<PrivilegeDetailInfo>(KEY_INFO) }

    var maxPoint: Int = 0
    /**
     * Number of units chosen, starting at 1; pointTotal is the cost of one unit, so the label
     * shows pointTotal*point, e.g. 50*3 gives "150 Point".
     */
    var point: Int = 1
    var pointTotal:Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PrivilegeConfirmDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
            viewBinding =
            DialogPrivilegePointConfirmBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The attributes are assigned back to the window because the window applies changed
            // layout parameters through that setter.
            it.attributes = it.attributes.also {
                it.dimAmount = 0.5F
                it.flags = it.flags or FLAG_DIM_BEHIND
            }
            it.setWindowAnimations(R.style.PrivilegeConfirmDialogDialogAnimation)
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    private fun initView() {
        viewBinding.apply {
            // A tap on the root view closes the dialog allowing state loss, while cancel uses a
            // plain dismiss.
            root.setOnClickListener {
                this@PrivilegePointConfirmDialog.dismissAllowingStateLoss()
            }
            textViewButtonCancel.setOnClickListener {
                this@PrivilegePointConfirmDialog.dismiss()
            }
            textViewButtonConfirm.setOnClickListener {
                onClickConfirmButton?.invoke(point,pointTotal,this@PrivilegePointConfirmDialog)
            }
            privilegeInfo?.let { info ->
                textViewClaimRemark.text = info.claimRemark
                textViewListDetail.text =info.couponTitle
                radioNotification.isChecked = true
                // Null values from the privilege become 0.
                pointTotal = info.point?.toInt()?:0
                maxPoint = info.maxClaim?.toInt()?:0
                textViewWarning.text =
                    getString(R.string.text_confirm_coupon_waring, TimeUnit.SECONDS.toMinutes(info.expiretime ?: 0L).toString())
            }
            // Set once before any button press, using the initial point of 1.
            textViewUseTotalScoreDetail.text = (pointTotal*point).toString()+" Point"

            btnAdd.setOnClickListener {
                // Once point reaches maxPoint it is set to maxPoint, otherwise it is incremented,
                // e.g. maxPoint 3 keeps point at 3.
                point=  when{
                    point>=maxPoint ->  maxPoint
                    else -> ++point
                }
                // Only the buttons change point; the field is written here but never read back.
                edtPointAmount.setText(point.toString())
                textViewUseTotalScoreDetail.text = (pointTotal*point).toString()+" Point"

            }

            btnMinus.setOnClickListener {
                // Point never drops below 1; from 1 it stays at 1.
                point= when{
                    point<=1 ->  1
                    else -> --point
                }
                edtPointAmount.setText(point.toString())
                textViewUseTotalScoreDetail.text = (pointTotal*point).toString()+" Point"

            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, "PrivilegeConfirmDialog")
    }

    /**
     * Returns the same dialog so the call can be chained with show.
     */
    fun setOnClickConfirm(onClickConfirmButton: (point:Int,pointTotal:Int,dialog: PrivilegePointConfirmDialog ) -> Unit): PrivilegePointConfirmDialog {
        this.onClickConfirmButton = onClickConfirmButton
        return this
    }

}
