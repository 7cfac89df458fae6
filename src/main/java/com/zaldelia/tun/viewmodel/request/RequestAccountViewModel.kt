/*
 * Wraps three account calls of ApiService (logout, avatar upload and profile fetch) in the shared
 * request helper, and each call reports its outcome to its own ResultState LiveData. Each call
 * first reads the user from CacheUtil and encrypts that user's token with encrypWithKey. A screen
 * should observe the matching LiveData before it calls the method.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.getAndroidID
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.ImageUrlBean
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserInfo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestAccountViewModel(private val service: ApiService) : BaseViewModel() {

    val logoutLiveData = MutableLiveData<ResultState<Any>>()
    fun userLogout() {
        val user = CacheUtil.getUser()
        // When no user is cached, encrypWithKey is called on a null token, because the extension
        // takes a nullable receiver.
        val token = user?.token.encrypWithKey()
        request(
            { service.userLogout(token) },
            logoutLiveData,
            true,
            "正在退出登录中..."
        )
    }

    val upIconLiveData = MutableLiveData<ResultState<ImageUrlBean>>()

    /**
     * This content type labels the plain-text form fields of the avatar upload.
     */
    private val mediaType = "multipart/form-data".toMediaTypeOrNull()
    fun upIcon(filePath: String) {
        // The !! throws NullPointerException when no user is cached, so upIcon must only run after
        // login.
        val user = CacheUtil.getUser()!!.user
        val file = File(filePath)
        // The image goes in form field img and is named after the user id, so id 42 gives 42.jpg;
        // it is read from filePath with type image/jpg.
        val filePart = MultipartBody.Part.createFormData(
            "img", "${user.id}.jpg",
            RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        )
        val token = user.token.encrypWithKey()
        request(
            {
                // The text parts are built inside the block passed to request, so they are created
                // only when request runs it.
                val tokenBody = token.toRequestBody(mediaType)
                val role = "1".toRequestBody(mediaType)
                val version = AppUtils.getAppVersionName().toRequestBody(mediaType)
                val id = getAndroidID().toRequestBody(mediaType)
                val ip = user.clientIp.toRequestBody(mediaType)
                service.uploadAvatar(tokenBody, role, version, id, ip, filePart)
            },
            upIconLiveData
        )
    }

    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()

    fun userInfo() {
        val user = CacheUtil.getUser()
        val token = user?.token.encrypWithKey()
        request(
            { service.userInfo(token) },
            userInfoLiveData
        )
    }
}
