@file:JvmName("CacheUtilProperties")

package com.zallelix.service

import com.zallelix.service.model.ConfigVBean
import com.zallelix.service.model.Noticebean
import com.zallelix.service.model.PayBean
import com.zallelix.service.model.TxConfig
import com.zallelix.service.model.UserData

/*
 * Property forms of CacheUtil's get/set functions, for the callers that read or assign them as
 * properties. Each one only forwards to the function of the same name.
 */
val CacheUtil.user: UserData? get() = getUser()
val CacheUtil.selectAppPkg: String get() = getSelectAppPkg()
val CacheUtil.vpnModel: Int get() = getVpnModel()
val CacheUtil.vpnModelIn: Int get() = getVpnModelIn()
val CacheUtil.notice: MutableList<Noticebean>? get() = getNotice()
val CacheUtil.pay: PayBean? get() = getPay()
val CacheUtil.configInfo: ConfigVBean? get() = getConfigInfo()
val CacheUtil.txConfig: TxConfig? get() = getTxConfig()
val CacheUtil.sessionId: String get() = getSessionId()
val CacheUtil.blackPackage: List<String> get() = getBlackPackage()
val CacheUtil.clientIp: String get() = getClientIp()
val CacheUtil.token: String get() = getToken()
val CacheUtil.showAdInAvailable: Boolean get() = getShowAdInAvailable()
val CacheUtil.storeItemSelectPosition: Int get() = getStoreItemSelectPosition()
val CacheUtil.deviceStoreItemSelectPosition: Int get() = getDeviceStoreItemSelectPosition()

var CacheUtil.locationCountry: String
    get() = getLocationCountry()
    set(value) = setLocationCountry(value)
var CacheUtil.locationCity: String
    get() = getLocationCity()
    set(value) = setLocationCity(value)
var CacheUtil.locationCountryCode: String
    get() = getLocationCountryCode()
    set(value) = setLocationCountryCode(value)
var CacheUtil.MCC: String
    get() = getMCC()
    set(value) = setMCC(value)
var CacheUtil.MNC: String
    get() = getMNC()
    set(value) = setMNC(value)
var CacheUtil.isLocationReportEnabled: Boolean
    get() = isLocationReportEnabled()
    set(value) = setLocationReportEnabled(value)
