/*
 * Lets the user pick up to three privilege categories and save that choice. In onCreate the
 * repository's recommend preference fills the title texts and seeds categoryList, which is then
 * sent to a two-column grid. Each tap on a card goes through toggleSelection, which rebuilds
 * categoryList, resubmits it to the adapter and refreshes the counter. The confirm button posts
 * the ids of the checked and unchecked items, and the screen closes only when the server reports
 * success.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject
import th.ac.evbevo.cunex.lib.privilege.data.model.CategoryItem
import th.ac.evbevo.cunex.lib.privilege.data.model.UpdateInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.data.repository.PrivilegeRepository
import th.ac.evbevo.cunex.lib.privilege.data.service.PrivilegeRetrofitModule
import th.ac.evbevo.cunex.lib.privilege.databinding.ActivityPrivilegePreferenceBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.base.BaseActivity
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.CategoryAdapter

class PrivilegePreferenceActivity : BaseActivity() {
    private val privilegeHttpManager: PrivilegeRetrofitModule by inject()
    /**
     * The repository is built while the activity is constructed, so the injected module is
     * resolved then, before onCreate runs.
     */
    private val privilegeRepository =
        kotlin.run { PrivilegeRepository(privilegeHttpManager.createPrivilegeService()) }
    private lateinit var binding: ActivityPrivilegePreferenceBinding
    private lateinit var adapter: CategoryAdapter
    /**
     * Holds the current selection state; every change replaces the whole list rather than editing
     * items in place.
     */
    private var categoryList = listOf<CategoryItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPrivilegePreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageBack2.setOnClickListener { onBackPressed() }

        // Recycler setup
        adapter = CategoryAdapter { clickedItem ->
            toggleSelection(clickedItem)
        }

        binding.btnConfirmSelected.setOnClickListener {
            // Items with a null id are dropped from both lists. For example, four items with two
            // checked send two ids as selected and two as unselected.
            val (checked, unchecked) = categoryList.partition { it.checked }
            val checkedItems = checked.mapNotNull { it.id }
            val unCheckedItem = unchecked.mapNotNull { it.id }
            val updateResult = privilegeRepository.postRecommendUpdate(
                UpdateInfo("privilege", checkedItems, unCheckedItem)
            )
            // A null result, any state other than SUCCESS, or a success flag that is false or null
            // leaves the screen open with no message.
            when (updateResult?.state) {
                State.SUCCESS -> {
                    updateResult.data?.success?.let {
                        if (it) {
                            finish()
                        }
                    }
                }

                else -> {}
            }
        }

        binding.recyclerViewCats.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewCats.adapter = adapter

        // The preference is loaded only once, here. Calling updateSelectedCount afterwards makes
        // the counter and confirm button match any items the server already marked as checked.
        val recommendPreference = privilegeRepository.getRecommendPreference()
        when (recommendPreference?.state) {
            State.SUCCESS -> {
                recommendPreference.data?.apply {
                    binding.txtTitle.text = title
                    binding.txtSubTitle.text = subtitle
                    binding.txtRemark.text = remarks
                    // A missing item list becomes empty, so the counter shows zero and confirm
                    // stays disabled.
                    categoryList = items ?: listOf()
                    adapter.submitList(categoryList)
                    updateSelectedCount()
                }
            }

            else -> {}
        }
    }

    private fun toggleSelection(clickedItem: CategoryItem) {
        // The cap is checked against the count taken before the change. With three selected,
        // tapping an unchecked card returns it unchanged, while tapping a checked card unchecks it
        // and leaves two.
        val selectedCount = categoryList.count { it.checked }
        categoryList = categoryList.map { item ->
            when {
                // Items are matched by id, so every item sharing the clicked id is toggled. This
                // includes all null-id items when a null-id item is clicked.
                item.id == clickedItem.id -> {
                    if (item.checked) {
                        item.copy(checked = false)
                    } else if (selectedCount < 3) {
                        item.copy(checked = true)
                    } else {
                        item
                    }
                }

                else -> item
            }
        }
        adapter.submitList(categoryList)
        updateSelectedCount()
    }

    private fun updateSelectedCount() {
        // Enables confirm only when at least one category is checked.
        val count = categoryList.count { it.checked }
        binding.btnSelectedCount.text = "เลือกแล้ว $count/3 อันดับ"
        binding.btnConfirmSelected.isEnabled = count > 0
    }


}
