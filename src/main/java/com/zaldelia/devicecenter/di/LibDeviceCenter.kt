/*
 * Registers the device-center dependencies with Koin: one shared DeviceCenterApi that NetworkApi
 * builds for SERVER_URL, and three request view models that each get that API through get().
 */
package com.zaldelia.devicecenter.di

import com.zaldelia.common.network.NetworkApi
import com.zaldelia.devicecenter.repo.DeviceCenterApi
import com.zaldelia.devicecenter.viewmodel.request.RequestDeviceManagerViewModel
import com.zaldelia.devicecenter.viewmodel.request.RequestDeviceStoreViewModel
import com.zaldelia.devicecenter.viewmodel.request.RequestOrderDeviceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val  moduleDeviceCenter = module {
    single {  NetworkApi.INSTANCE.getApi(DeviceCenterApi::class.java,DeviceCenterApi.SERVER_URL) }
    viewModel { RequestDeviceManagerViewModel(get()) }
    viewModel { RequestOrderDeviceViewModel(get()) }
    viewModel { RequestDeviceStoreViewModel(get()) }
}
