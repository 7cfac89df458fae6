/*
 * Registers a Koin module that builds one StoreApi client and injects it into both store request
 * view models.
 */
package com.zaldelia.tun.di

import com.zaldelia.common.network.NetworkApi
import com.zaldelia.google.repo.StoreApi
import com.zaldelia.google.viewmodel.request.RequestDeviceStoreViewModel
import com.zaldelia.google.viewmodel.request.RequestStoreViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleStore = module {
    // Declared as single, so every get() below receives the same client instance.
    single { NetworkApi.INSTANCE.getApi(StoreApi::class.java, "https://pay.example") }
    viewModel { RequestStoreViewModel(get()) }
    viewModel { RequestDeviceStoreViewModel(get()) }
}
