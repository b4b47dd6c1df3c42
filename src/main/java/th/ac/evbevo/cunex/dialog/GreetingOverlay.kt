package th.ac.evbevo.cunex.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.databinding.LayoutGreetingBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.greeting.GreetingClickRequest
import th.ac.evbevo.cunex.service.model.greeting.GreetingSeenRequest
import th.ac.evbevo.cunex.utils.GreetingStorage.GreetingStorage
import th.ac.evbevo.cunex.utils.GreetingStorage.GreetingStorageItem
import th.ac.evbevo.cunex.utils.SchemaClasses.ItemTypeSchemaClasses

/**
 * Shows a greeting card over the whole activity (rootView is its content view). A shown greeting
 * is stored a second time, so HomeFragment, which shows only items that occur once, does not show
 * it again. Tapping the picture opens the greeting's target; the close button only hides it.
 */
class GreetingOverlay(
    private val rootView: ViewGroup,
    private val globalSearchViewModel: GlobalSearchViewModel
) {
    private var binding: LayoutGreetingBinding? = null

    fun show(item: GreetingStorageItem) {
        dismiss()
        val context = rootView.context
        val binding = LayoutGreetingBinding.inflate(LayoutInflater.from(context), rootView, true)
        this.binding = binding

        Glide.with(context).load(item.image).into(binding.imageViewGreeting)

        val stored = GreetingStorage.readExistingGreetingStorageData(context)
        GreetingStorage.setGreetingStorageMutableList(context, stored.lastGreeting, stored.data + item)
        postGreetingSeen(item)

        binding.imageViewGreeting.setOnClickListener {
            postGreetingClick(item)
            dismiss()
            ItemTypeSchemaClasses(rootView, globalSearchViewModel).openSchemaClass(item.referenceId, item.type)
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    fun dismiss() {
        binding?.let { rootView.removeView(it.root) }
        binding = null
    }

    /**
     * Both outcomes are ignored; the greeting is already stored as shown.
     */
    private fun postGreetingSeen(item: GreetingStorageItem) {
        ClientService.userAPI?.postGreetingSeen(GreetingSeenRequest(item.id.toString()), object :
            RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    private fun postGreetingClick(item: GreetingStorageItem) {
        ClientService.userAPI?.postGreetingClick(
            GreetingClickRequest(item.id.toString(), item.type, item.referenceId), object :
                RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            })
    }
}
