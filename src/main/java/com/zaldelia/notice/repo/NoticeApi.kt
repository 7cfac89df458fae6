/*
 * Declares a Retrofit service with two form-encoded POST calls, one fetching the notice list and
 * one reporting notices read; each sends only a token field.
 */
package com.zaldelia.notice.repo

import com.zaldelia.common.network.ApiResponse
import com.zallelix.service.model.Noticebean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NoticeApi {

    @FormUrlEncoded
    @POST("/notice/list")
    suspend fun noticeList(@Field("token")token:String):ApiResponse<List<Noticebean>>


    @FormUrlEncoded
    @POST("/notice/read")
    suspend fun noticeRead(@Field("token")token:String):ApiResponse<Any?>

    companion object{
        const val SERVER_URL = "https://backend.example"
    }
}
