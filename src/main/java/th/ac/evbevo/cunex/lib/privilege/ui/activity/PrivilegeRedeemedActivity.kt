/*
 * Shows the QR fragment for a privilege passed in by launch. The PrivilegeWidgetInfo is read
 * lazily from the intent extras and handed to the activity's PrivilegeDetailViewModel in
 * onPostCreate. The fragment is then added over the content area.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.ActivityPrivilegeRedeemedBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.base.BaseActivity
import th.ac.evbevo.cunex.lib.privilege.ui.fragment.PrivilegeQRFragment
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeDetailViewModel

/**
 * Activity wrapper for the [th.ac.evbevo.cunex.lib.privilege.ui.fragment.PrivilegeQRFragment].
 * The [PrivilegeWidgetInfo] to show is passed through the [Intent].
 *
 * It can be launched by the [launch] function
 */
class PrivilegeRedeemedActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityPrivilegeRedeemedBinding

    /**
     * This is null when the activity was started without the extra, for example other than through
     * launch.
     */
    private val privilegeWidgetInfo: PrivilegeWidgetInfo? by lazy {
        intent.extras?.getParcelable(KEY_PRIVILEGE_INFO)
    }

    private val privilegeDetailViewModel: PrivilegeDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPrivilegeRedeemedBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    /**
     * This runs after onCreate has set the content view. The widget info is pushed to the view
     * model on every creation, including recreation.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        privilegeWidgetInfo?.let {
            privilegeDetailViewModel.setWidgetInfo(it)
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(
                android.R.id.content,
                PrivilegeQRFragment()
            )
        }.commit()
    }

    companion object {
        /**
         * Key shared by launch, which writes the extra, and privilegeWidgetInfo, which reads it.
         */
        const val KEY_PRIVILEGE_INFO = "PrivilegeRedeemedActivity.KEY_PRIVILEGE_INFO"
        /**
         * Builds an explicit intent carrying the parcelable info and starts this activity from the
         * given context.
         */
        fun launch(
            context: Context,
            privilegeWidgetInfo: PrivilegeWidgetInfo
        ) {
            val intent = Intent(context, PrivilegeRedeemedActivity::class.java).apply {
                putExtra(KEY_PRIVILEGE_INFO, privilegeWidgetInfo)
            }
            context.startActivity(intent)
        }
    }

}
