/*
 * Function object that, on each call, fetches the GlobalSearchViewModel shared through Koin with
 * the fragment's activity, passing on the optional qualifier and parameters.
 */
package th.ac.evbevo.cunex.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel

class GlobalSearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ViewModel {

    override operator fun invoke(): ViewModel {
        return fragment.getSharedViewModel(
            clazz = GlobalSearchViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
