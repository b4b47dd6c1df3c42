/*
 * Koin module that wires the privilege screens: one PrivilegeRetrofitModule is created once from
 * the Android context, and it is injected through get() into both the list and detail view models.
 * Each view model also receives the Android application.
 */
package th.ac.evbevo.cunex.lib.privilege.module

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import th.ac.evbevo.cunex.lib.privilege.data.service.PrivilegeRetrofitModule
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeDetailViewModel
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeListViewModel

val privilegeModule: Module = module {
    // Privilege list view model
    viewModel { PrivilegeListViewModel(androidApplication(), get<PrivilegeRetrofitModule>()) }
    viewModel { PrivilegeDetailViewModel(androidApplication(),get<PrivilegeRetrofitModule>()) }
    // Privilege retrofit service module
    single { PrivilegeRetrofitModule(androidContext()) }
}
