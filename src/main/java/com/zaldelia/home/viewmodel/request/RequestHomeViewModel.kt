/*
 * Gives the home screen one method per backend call. Each method starts one ApiService request
 * through the shared request helper and posts its ResultState to a MutableLiveData field that the
 * UI observes. Most methods first read the cached user's token from CacheUtil and pass it through
 * encrypWithKey before sending it. No method returns a value; results arrive only through the
 * LiveData fields.
 */
package com.zaldelia.home.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.BlackPackageBean
import com.zaldelia.tun.data.model.ConfigV2Bean
import com.zaldelia.tun.data.model.ConnectStateBean
import com.zaldelia.tun.data.model.ProxyBean
import com.zaldelia.tun.data.model.UpdateBean
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.ConfigVBean
import com.zallelix.service.model.Noticebean
import com.zallelix.service.model.ShareBean
import com.zallelix.service.model.UserInfo

class RequestHomeViewModel constructor(private val service: ApiService) : BaseViewModel() {

    /**
     * Each field below is filled by exactly one method of this class. For example,
     * userWelfireLiveDate is filled by haveWelfire.
     */
    val hdLiveData = MutableLiveData<ResultState<ConfigV2Bean>>()
    val configLiveData = MutableLiveData<ResultState<ConfigVBean>>()
    val connectLiveData = MutableLiveData<ResultState<ConnectStateBean>>()
    val proxyInfoLiveData = MutableLiveData<ResultState<List<ProxyBean>>>()
    val updateLiveData = MutableLiveData<ResultState<UpdateBean>>()
    val connectSuccessLiveData = MutableLiveData<ResultState<Any>>()
    val stopLogLiveData = MutableLiveData<ResultState<Any>>()
    val firebaseLiveData = MutableLiveData<ResultState<Any>>()
    val userWelfireLiveDate = MutableLiveData<ResultState<Any>>()
    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()
    val noticeListLiveData = MutableLiveData<ResultState<List<Noticebean>>>()
    val shareIndexLiveData = MutableLiveData<ResultState<ShareBean>>()
    val blackPackageLiveData = MutableLiveData<ResultState<BlackPackageBean>>()

    /**
     * 获取首页广告配置
     */
    fun hdConfig() {
        // This is the only call that applies toString to the nullable token. When there is no
        // cached user, Kotlin turns the null into the four-character text "null", and that text is
        // what gets encrypted.
        val token = CacheUtil.getUser()?.token.toString().encrypWithKey()
        request({ service.storeBannerConfig(token) }, hdLiveData)
    }


    /**
     * 获取配置信息
     */
    fun configInfo() {
        // No token is read here. The service receives a fixed empty argument instead.
        request({ service.configV2("") }, configLiveData)
    }


    /**
     * 连接状态， 是否可连接
     */
    fun connectState(server_id: String, pkg: String) {

        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.connectCondition(token, server_id, pkg) }, connectLiveData)

    }


    /**
     * 线路信息
     */
    fun proxyInfo(server_id: String, pkg: String) {
        request(
            {
                // Unlike the other methods, the token is read inside the request block, so it is
                // taken when that block runs rather than when proxyInfo is called.
                val token = CacheUtil.getUser()?.token.encrypWithKey()
                service.serverInfoV2(token, server_id, pkg)
            },
            proxyInfoLiveData
        )
    }


    fun updateApp() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.appUpdate(token) }, updateLiveData)
    }


    /**
     * 上传连接成功日志
     */
    fun upLoadSuccess(server_id: String, connectip: String, proxy_mode: String) {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            {
                // The arguments go in this order: token, server id, two empty values, connect ip,
                // proxy mode, one empty value. Swapping the positions sends the values as the
                // wrong fields.
                service.neconnectlog(
                    token, server_id, "", "",
                    connectip, proxy_mode, ""
                )
            },
            connectSuccessLiveData
        )

    }


    /**
     * 上传停止日志
     */
    fun stopLog() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.uploadStopLog(token) }, stopLogLiveData);
    }


    /**
     * 推送注册
     */
    fun firebaseInit(ticket: String) {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.firebaseRegister(ticket, token) }, firebaseLiveData)
    }

    /**
     * 是否领取了新用户福利
     */
    fun haveWelfire() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        // This call and the one in shareInfo are the only two that pass the extra flag and message
        // arguments to request. The other calls use request's defaults.
        request({ service.newUserWelfare(token) }, userWelfireLiveDate, true, "")
    }



    /**
     * 获取用户信息
     */
    fun userInfo() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.userInfo(token) }, userInfoLiveData)
    }



    /**
     * 获取公告数据
     */
    fun noticeList() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.noticeList(token) }, noticeListLiveData)
    }



    /**
     * 获取分享信息
     */
    fun shareInfo() {
        // Like configInfo, this call sends no user token. It also passes a visible message text to
        // request along with the flag.
        request({ service.shareInfo("") }, shareIndexLiveData, true, "请求中...");
    }

    /**
     * 查询包名黑名单
     */
    fun blackPackage(pkg:String) {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        // The package name comes from the caller. The result arrives on blackPackageLiveData.
        request({ service.connectBlackPackage(token,pkg) }, blackPackageLiveData)
    }
}
