/*
 * Registers a Koin module that shares one PayApi client bound to the pay host and builds each
 * RequestPayViewModel with it.
 */
package com.zaldelia.pay.di

import com.zaldelia.common.network.NetworkApi
import com.zaldelia.pay.repo.PayApi
import com.zaldelia.pay.viewmodel.request.RequestPayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val modulePay  = module{
    single<PayApi> {
        NetworkApi.INSTANCE.getApi(PayApi::class.java,PayApi.SERVER_URL)
    }
    viewModel {
        RequestPayViewModel(get())
    }
}
