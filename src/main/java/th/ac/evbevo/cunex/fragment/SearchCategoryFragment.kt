/*
 * Declares a BaseFragment subclass whose view and title setup hooks are empty.
 */
package th.ac.evbevo.cunex.fragment

class SearchCategoryFragment : BaseFragment() {


    override fun initView() {
    }

    override fun initTitle() {
    }

    override fun refreshTitleByUser() {
        TODO("not implemented")
    }
}
