/*
 * Function object that, when invoked, fetches the SmartMapViewModel for the stored owner through
 * Koin, passing along the stored qualifier and parameters.
 */
package th.ac.evbevo.cunex.smartmap.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import th.ac.evbevo.cunex.smartmap.ui.viewmodel.SmartMapViewModel

class SmartMapViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    /**
     * Koin resolves the view model through the owner's ViewModelStore, so the instance is tied to
     * that owner's lifetime rather than to this provider.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(
            clazz = SmartMapViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
