/*
 * Registers the global search dependencies with Koin: a view model factory and one shared retrofit
 * module built from the Android context.
 */
package th.ac.evbevo.cunex.globalsearch

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import th.ac.evbevo.cunex.globalsearch.data.service.GlobalSearchRetrofitModule
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel

val globalSearchModule = module {
    // get() resolves the second constructor argument from the Koin graph.
    viewModel { GlobalSearchViewModel(androidApplication(), get()) }
    single { GlobalSearchRetrofitModule(androidContext()) }
}
