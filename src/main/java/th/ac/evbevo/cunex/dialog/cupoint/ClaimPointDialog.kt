package th.ac.evbevo.cunex.dialog.cupoint

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import th.ac.evbevo.cunex.databinding.LayoutClaimPointDialogBinding

/**
 * Tells the points a claim earned (layout_claim_point_dialog): the point text and the server's
 * message; the close text or icon dismisses it.
 */
class ClaimPointDialog(context: Context, val point: String, val message: String) : Dialog(context) {

    private val binding by lazy { LayoutClaimPointDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.claimPointTxt.text = point
        binding.descClaimPointTxt.text = message
        binding.closeClaimPointTxt.setOnClickListener { dismiss() }
        binding.icClose.setOnClickListener { dismiss() }
    }
}
