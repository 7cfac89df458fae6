/*
 * Builds a Koin module that registers one shared API service and a set of request view models.
 * Each view model gets one constructor argument from `get()`, which Koin resolves by the
 * parameter's type when the view model is first requested. The only definition declared in this
 * module is the `ApiService` single, so any other type a constructor needs must come from another
 * loaded module. Nothing is created when the module loads; every definition runs lazily.
 */
package com.zaldelia.tun.app.network

import com.zaldelia.common.network.NetworkApi
import com.zaldelia.home.viewmodel.request.RequestHomeViewModel
import com.zaldelia.home.viewmodel.request.RequestLineViewModel
import com.zaldelia.home.viewmodel.request.RequestModelProxyViewModel
import com.zaldelia.tun.viewmodel.request.RequestAccountViewModel
import com.zaldelia.tun.viewmodel.request.RequestAdverticeViewModel
import com.zaldelia.tun.viewmodel.request.RequestBindEmailViewModel
import com.zaldelia.tun.viewmodel.request.RequestCertifyViewModel
import com.zaldelia.tun.viewmodel.request.RequestCommitViewModel
import com.zaldelia.tun.viewmodel.request.RequestDestroyViewModel
import com.zaldelia.tun.viewmodel.request.RequestFeedReplayViewModel
import com.zaldelia.tun.viewmodel.request.RequestFeedbackDetailViewModel
import com.zaldelia.tun.viewmodel.request.RequestHelpCenterViewModel
import com.zaldelia.tun.viewmodel.request.RequestMyViewModel
import com.zaldelia.tun.viewmodel.request.RequestNicknameViewModel
import com.zaldelia.tun.viewmodel.request.RequestOrderViewModel
import com.zaldelia.tun.viewmodel.request.RequestResetPassWordViewModel
import com.zaldelia.tun.viewmodel.request.RequestResetViewModel
import com.zaldelia.tun.viewmodel.request.RequestSettingViewModel
import com.zaldelia.tun.viewmodel.request.RequestSpeedViewModel
import com.zaldelia.tun.viewmodel.request.RequestSplashViewModel
import com.zaldelia.tun.viewmodel.request.RequestStoreViewModel
import com.zaldelia.tun.viewmodel.request.RequestTvScanViewModel
import com.zaldelia.tun.viewmodel.request.RequestUserFeedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Has no effect until it is passed to Koin's module list at startup.
 */
val moduleApp: Module = module {
    // `single` builds the service once, on first request, and shares that instance with every view
    // model below. It is made from the `ApiService` interface class and a fixed base address.
    single { NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://apiv2.service.example") }
    // Each `viewModel` definition yields an Android ViewModel kept for its owner's lifecycle, so
    // one Activity or Fragment reuses its instance across configuration changes.
    viewModel { RequestAccountViewModel(get()) }
    viewModel { RequestAdverticeViewModel(get()) }
    viewModel { RequestBindEmailViewModel(get()) }

    viewModel { RequestDestroyViewModel(get()) }
    viewModel { RequestFeedbackDetailViewModel(get()) }
    viewModel { RequestFeedReplayViewModel(get()) }
    viewModel { RequestHelpCenterViewModel(get()) }


    viewModel { RequestHomeViewModel(get()) }
    viewModel { RequestLineViewModel(get()) }
    viewModel { RequestModelProxyViewModel(get()) }

    viewModel { RequestMyViewModel(get()) }
    viewModel { RequestNicknameViewModel(get()) }
    viewModel { RequestOrderViewModel(get()) }
    viewModel { RequestResetPassWordViewModel(get()) }
    viewModel { RequestResetViewModel(get()) }

    viewModel { RequestStoreViewModel(get()) }

    viewModel { RequestTvScanViewModel(get()) }
    viewModel { RequestUserFeedViewModel(get()) }
    viewModel { RequestCommitViewModel(get()) }

    viewModel { RequestSettingViewModel(get()) }
    viewModel { RequestSpeedViewModel(get()) }
    viewModel { RequestCertifyViewModel(get()) }
    // Order of definitions does not matter, because Koin resolves `get()` only when an instance is
    // built.
    viewModel { RequestSplashViewModel(get()) }
}
