/*
 * Retrofit interface for the certification server. Each suspend call posts form-encoded fields and
 * returns the parsed body wrapped in ApiResponse.
 */
package com.zaldelia.certify.repo

import com.zaldelia.certify.bean.CertifyBean
import com.zaldelia.common.network.ApiResponse
import com.zallelix.service.model.UserData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CertifyApi {
    companion object{
        const val SERVER_URL= "https://api.example"
    }
    /**
     * The leading slash makes the path resolve from the host root of the base URL. The call sends
     * token, channel, name and idcode as form fields.
     */
    @FormUrlEncoded
    @POST("/user/certify")
    suspend fun userCertify(@Field("token")token:String,@Field("channel")channel:String,@Field("name")name:String,@Field("idcode")idcode:String):ApiResponse<CertifyBean>
    /**
     * Posts only the token and parses the response data as UserData.
     */
    @FormUrlEncoded
    @POST("/user/info")
    suspend fun userInfo(@Field("token")token: String):ApiResponse<UserData>
}
