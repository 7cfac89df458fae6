/*
 * Fetches feedback categories, submits feedback, gets an upload token and uploads a feedback
 * image, each through the shared request helper, which takes the service call as a lambda and the
 * LiveData meant to carry its ResultState. Every call first reads the cached user from CacheUtil
 * and encrypts its token with encrypWithKey. The methods keep no state between calls, and no call
 * order is enforced here.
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
import com.zaldelia.tun.data.model.FeedTypeBean
import com.zaldelia.tun.data.model.ImageUrlBean
import com.zaldelia.tun.data.model.QiniuTokenBean
import com.zallelix.service.CacheUtil

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestUserFeedViewModel(private val service: ApiService) :
    BaseViewModel() {

    //反馈类别列表
    val feedTypeLivedata = MutableLiveData<ResultState<List<FeedTypeBean?>?>>()
    //提交反馈
    val upFeedLiveData = MutableLiveData<ResultState<Any?>>()

    /**
     * Receives the result of qiNiuToken.
     */
    val qiNiuLiveData = MutableLiveData<ResultState<QiniuTokenBean?>>()

    /**
     * Receives the result of uploadImage.
     */
    val uploadImageLiveData = MutableLiveData<ResultState<ImageUrlBean>>()

    fun feedTypeList() {
        // With no cached user, an empty token is sent without being encrypted.
        val token = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.token.encrypWithKey()
        request({
            service.feedBackTypeList(token)
        }, feedTypeLivedata)
    }

    fun upFeedBack(type: String, issues: String, contact: String, images: String) {
        val token = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.token.encrypWithKey()
        // The version name and the fixed client value "1" are encrypted here, whereas uploadImage
        // sends them as plain text parts.
        val version = AppUtils.getAppVersionName().encrypWithKey()
        val client = "1".encrypWithKey()
        request({
            service.addFeedback(
                token,
                type, issues, contact, version, client, images
            )
        }, upFeedLiveData, true, "正在为您上传反馈...")
    }

    fun qiNiuToken() {
        val token = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.token.encrypWithKey()
        request({
            service.getQiNiuToken(
                token
            )
        }, qiNiuLiveData, true, "")
    }

    /**
     * Content type used for every text part of the multipart upload.
     */
    private val mediaType = "multipart/form-data".toMediaTypeOrNull()

    fun uploadImage(filePath:String) {
        // Needs a cached user: `!!` throws NullPointerException otherwise, unlike the other
        // methods, which fall back to an empty token.
        val user = CacheUtil.getUser()!!
        val iuser = user.user
        val file = File(filePath)
        val fileBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        // The file goes in a form part named "img", with a file name built from the user id; for
        // example, id 42 gives "42.jpg".
        val image = MultipartBody.Part.createFormData("img", "${iuser.id}.jpg", fileBody)
        // The token is taken from the nested user object and is the only value encrypted here.
        val token = iuser.token.encrypWithKey()
        request({
            service.uploadFeed(
                token.toRequestBody(mediaType),
                "1".toRequestBody(mediaType),
                AppUtils.getAppVersionName().toRequestBody(mediaType),
                getAndroidID().toRequestBody(mediaType),
                iuser.clientIp.toRequestBody(mediaType),
                image
            )
        }, uploadImageLiveData)
    }
}
