/*
 * A Koin module that shares one NoticeApi client for the given base URL and builds a new
 * RequestNoticeViewModel on each request, with its argument resolved by get().
 */
package com.zaldelia.notice.di

import com.zaldelia.common.network.NetworkApi
import com.zaldelia.notice.repo.NoticeApi
import com.zaldelia.notice.viewmodel.request.RequestNoticeViewModel
import org.koin.dsl.module

val moduleNotice = module {
    single {
        NetworkApi.INSTANCE.getApi(
            NoticeApi::class.java,
            "https://apiv2.example"
        )
    }
    factory {
        RequestNoticeViewModel( get())
    }

}
