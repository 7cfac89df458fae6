package com.zaldelia.tun.network

import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.net.RetrofitBaseHelper

/**
 * The older design's second entry to RetrofitService, over the same client as RetrofitBaseHelper.
 */
object RetrofitHelper {
    fun postBasicAPI(): RetrofitService = RetrofitBaseHelper.create(Constants.GOLINK_BASE_URL)

    fun postPayBasicAPI(): RetrofitService = RetrofitBaseHelper.create(Constants.GOLINK_BASE_PAY_URL)
}
