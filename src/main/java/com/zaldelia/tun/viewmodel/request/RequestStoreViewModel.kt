/*
 * Backs the store screen with three independent requests: banner configuration, the product price
 * list and the user profile. Each request publishes its ResultState to its own LiveData, so the
 * screen can observe them separately. The calls share no state and can run in any order.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.ConfigV2Bean
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.ProductBean
import com.zallelix.service.model.UserInfo

class RequestStoreViewModel(
    private val service: ApiService
) : BaseViewModel() {
    val bannerLiveData = MutableLiveData<ResultState<ConfigV2Bean>>()
    val storePriceListLiveData = MutableLiveData<ResultState<List<ProductBean>>>()
    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()
    fun bannerConfig() {
        request({ service.storeBannerConfig("")}, bannerLiveData)
    }
    fun productList() {
        request({ service.productList("") }, storePriceListLiveData, true, "")
    }
    fun userInfo(){
        val userInfo = CacheUtil.getUser()
        // The token is read from the cache and encrypted again on every call, so it follows the
        // user cached at that moment.
        val token = encrypWithKey(userInfo?.token)
        request(
            { service.userInfo(token) },
            userInfoLiveData
        )
    }

}
