/*
 * Zero-argument function object that, when invoked, asks Koin for a GlobalSearchViewModel. It is
 * tied to the given ViewModelStoreOwner and forwards the optional qualifier and parameter
 * supplier.
 */
package th.ac.evbevo.cunex.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel

class GlobalSearchViewModelLambda(private val owner: ViewModelStoreOwner,
                                  private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        // The lookup goes through the owner's ViewModel store, so repeated calls on the same owner
        // return the instance already held there.
        return owner.getViewModel(qualifier = qualifier, clazz = GlobalSearchViewModel::class, parameters = function)
    }
}
