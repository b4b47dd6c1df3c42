package th.ac.evbevo.cunex.ui.scholarship

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import th.ac.evbevo.cunex.databinding.LayoutExtendDataContainerBinding

/**
 * Extra form items of a page, under a header; the items are added to extendDataContainer by
 * BaseScholarshipDataContainerView.
 */
class ScholarshipExtendDataContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseScholarshipDataContainerView(context, attrs, defStyleAttr) {

    val binding: LayoutExtendDataContainerBinding =
        LayoutExtendDataContainerBinding.inflate(LayoutInflater.from(context), this, true)
}
