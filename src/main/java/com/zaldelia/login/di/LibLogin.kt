package com.zaldelia.login.di

import com.zaldelia.common.network.NetworkApi
import com.zaldelia.login.repo.LoginApi
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleLogin = module {
    // One LoginApi for the whole app, bound to SERVER_URL; the login screens and the WeChat
    // callback share it.
    single<LoginApi> {
        NetworkApi.INSTANCE.getApi(LoginApi::class.java, LoginApi.SERVER_URL)
    }
    viewModel {
        RequestLoginViewModel(get())
    }
}
