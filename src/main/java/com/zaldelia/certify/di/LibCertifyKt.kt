/*
 * Koin module that creates one shared CertifyApi client against CertifyApi.SERVER_URL and passes
 * it to each RequestCertifyViewModel it builds.
 */
package com.zaldelia.certify.di

import com.zaldelia.certify.repo.CertifyApi
import com.zaldelia.certify.viewmodel.request.RequestCertifyViewModel
import com.zaldelia.common.network.NetworkApi

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleCertify= module {
    single<CertifyApi> { NetworkApi.INSTANCE.getApi(CertifyApi::class.java,CertifyApi.SERVER_URL) }
    // get() resolves the CertifyApi single declared above.
    viewModel { RequestCertifyViewModel(get())  }
}
