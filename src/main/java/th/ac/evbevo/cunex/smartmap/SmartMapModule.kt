/*
 * Koin module that builds a new SmartMapViewModel, with no arguments, for injection.
 */
package th.ac.evbevo.cunex.smartmap

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import th.ac.evbevo.cunex.smartmap.ui.viewmodel.SmartMapViewModel

val smartMapModule = module {
  viewModel { SmartMapViewModel() }
}
