/*
 * Confirmation dialog with its own layout: cancel closes it, while accept opens StoryFormActivity
 * from the dialog's context and then closes it.
 */
package th.ac.evbevo.cunex.story

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import th.ac.evbevo.cunex.R

class CustomDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_dialog)
        // The window background is swapped for a drawable resource, so the dialog takes that
        // drawable's shape instead of the default frame.
        window?.setBackgroundDrawableResource(R.drawable.border_white_button)
        val cancelButton = findViewById<View>(R.id.cancel_button)
        cancelButton.setOnClickListener { // dismiss the dialog
            dismiss()
        }
        val acceptButton = findViewById<View>(R.id.accept_button)
        acceptButton.setOnClickListener {
            // No new-task flag is added, so the context given to the dialog is expected to be an
            // Activity.
            val intent =Intent(context, StoryFormActivity::class.java)
            context.startActivity(intent)
            dismiss()
        }
    }
}
