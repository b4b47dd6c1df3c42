package th.ac.evbevo.cunex.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens the system picker for images. Results come back to onActivityResult under PICK_IMAGE.
 */
class ImagePicker {

    companion object {
        const val PICK_IMAGE = 1001

        @get:JvmName("instantValue")
        val instant = ImagePicker()

        fun getInstant() = instant
    }

    private fun imageIntent(allowMultiple: Boolean): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        return intent
    }

    fun pickImage(activity: Activity) {
        activity.startActivityForResult(imageIntent(false), PICK_IMAGE)
    }

    fun pickImage(fragment: Fragment) {
        fragment.startActivityForResult(imageIntent(false), PICK_IMAGE)
    }

    /**
     * Returns the picker intent for several images. Below SDK 33 the picker is also started here,
     * for a result under PICK_IMAGE; from SDK 33 on the caller launches the returned intent.
     */
    fun pickMultiImageIntent(activity: Activity): Intent {
        val intent = imageIntent(true)
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            activity.startActivityForResult(intent, PICK_IMAGE)
        }
        return intent
    }
}
