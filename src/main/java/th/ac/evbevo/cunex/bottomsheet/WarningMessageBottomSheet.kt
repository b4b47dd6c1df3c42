/*
 * Shows a warning layout as a full-screen bottom sheet. Both of its buttons only close it, it
 * takes no arguments, and it reports nothing back.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.LayoutMessageWarningBinding

class WarningMessageBottomSheet:BottomSheetDialogFragment(){
    private lateinit var binding: LayoutMessageWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMessageWarningBinding.inflate(inflater, container, false)
        // The edit button and the back button both just dismiss the sheet, so the caller cannot
        // tell which one was pressed.
        binding.btnEditMessage.setOnClickListener {
            dismiss()
        }
        binding.btnBack.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
