/*
 * Stores app settings, session data and cached server objects in one lazily opened multi-process
 * MMKV store named golink. Plain values go under fixed keys. Objects and lists are turned into
 * JSON with Gson, a null object is saved as an empty string, and readers turn an empty or missing
 * entry back into null. saveUser also writes the token and the login flag, so those three keys
 * change together. clearAll wipes every key in the store, including the one ConstantCache keeps
 * here.
 */
package com.zallelix.service

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallelix.service.model.ConfigVBean
import com.zallelix.service.model.LineSpeedBean
import com.zallelix.service.model.Noticebean
import com.zallelix.service.model.PayBean
import com.zallelix.service.model.ProductBean
import com.zallelix.service.model.TxConfig
import com.zallelix.service.model.UserData
import com.zallelix.service.model.WebviewBean
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

object CacheUtil {
    /**
     * Renames the getter on the JVM so it does not clash with getKv().
     */
    @get:JvmName("kvLazy")
    private val kv by lazy {
        MMKV.mmkvWithID("golink",MMKV.MULTI_PROCESS_MODE)
    }
    fun getKv():MMKV{
        return kv
    }
    /**
     * Missing or empty user JSON gives null, matching what saveUser(null) writes.
     */
    fun getUser(): UserData? {
        val string = kv.decodeString("user")
        return if (TextUtils.isEmpty(string)) null else Gson().fromJson(string, UserData::class.java)
    }
    /**
     * For a non-null user, the token is saved first, then the user JSON, and then login is set to
     * true. For null, the user entry is emptied and login is set to false, and the stored token is
     * left as it is.
     */
    fun saveUser(user: UserData?){
        if (user == null) {
            kv.encode("user", "")
            setLogin(false)
        } else {
            saveToken(user.token)
            kv.encode("user", Gson().toJson(user))
            setLogin(true)
        }
    }
    /**
     * A key never written reads as false, so on a fresh store the user is logged out and isFirst
     * is false.
     */
    fun isLogin() = kv.decodeBool("login")
    fun setLogin(login: Boolean) { kv.encode("login", login) }
    /**
     * 首页用户一键连接按钮显示状态
     */
    fun setFloatActionBtn(iShow: Boolean) { kv.encode("HOME_FLOAT_BUTTON", iShow) }
    /**
     * Defaults to true when never saved; getShowEmulatorTip, getHomePromoteShow and
     * getShowAdInAvailable follow the same rule.
     */
    fun getFloatActionBtn(): Boolean = kv.decodeBool("HOME_FLOAT_BUTTON",true)
    /**
     * First run
     */
    fun isFirst() = kv.decodeBool("first")
    fun setFirst(first: Boolean) { kv.encode("first",first) }
    /**
     * 是否显示模拟器提示
     */
    fun setShowEmulatorTip(tip: Boolean) { kv.encode("showEmulator",tip) }
    fun getShowEmulatorTip() = kv.decodeBool("showEmulator",true)

    /**
     * 保存客户端ip
     */
    fun setClientIp(ip: String) { kv.encode("client_ip",ip) }
    fun getClientIp(): String {
        return kv.decodeString("client_ip") ?: ""
    }
    /**
     * 保存当前选择的加速线路的item位置
     */
    fun setStoreItemSelectId(position: Int) { kv.encode("storeposition", position) }
    /**
     * Both item positions read 0 until a position has been saved.
     */
    fun getStoreItemSelectPosition(): Int = kv.decodeInt("storeposition",0)

    /**
     * 保存当前选择的设备商店的item位置
     */
    fun setDeviceStoreItemSelectId(position: Int) { kv.encode("devicestoreposition", position) }
    fun getDeviceStoreItemSelectPosition(): Int = kv.decodeInt("devicestoreposition",0)

    /**
     * 保存当前选择的代理的APP
     */
    fun saveSelectAppPkg( pkgs: String ) { kv.encode("golinkappkg",pkgs) }
    fun getSelectAppPkg(): String {
        return kv.decodeString("golinkappkg") ?: ""
    }

    /**
     * 保存当前设备的sessionId
     */
    fun saveSessionId( session: String) { kv.encode("CONNECT_SESSION_ID",session) }
    fun getSessionId(): String = kv.decodeString("CONNECT_SESSION_ID") ?: ""

    /**
     * 保存当前VPN不进行代理的APP
     */
    fun saveBlackApp( apps: String ) { kv.encode("BLACKAPPS",apps) }
    fun getBlackApps(): String = kv.decodeString("BLACKAPPS").orEmpty()

    /**
     * Generic list types are captured in TypeTokens because erasure keeps Gson from seeing the
     * element type through a class literal; type is used by getNotice and type2 by getLineFource.
     */
    val type by lazy {
        object : TypeToken<List<Noticebean?>?>() {}.type
    }

    val type2: Type by lazy {
        object : TypeToken<List<LineSpeedBean?>?>() {}.type
    }
    /**
     * 保存当前的VPN模式
     */
    fun saveVpnModel( model: Int) { kv.encode("VPN_MODEL",model) }
    fun getVpnModel(): Int = kv.decodeInt("VPN_MODEL",4)

    /**
     * 保存当前IN的VPN模式
     */
    fun saveVpnModelIn( model: Int) { kv.encode("VPN_MODEL_IN",model) }
    fun getVpnModelIn(): Int = kv.decodeInt("VPN_MODEL_IN",3)

    /**
     * 保存当前VPN连接调试信息
     */
    fun saveDebugReport( route: String) { kv.encode("VPN_CONNECT_ROUTE",route) }
    fun getDebugReport(): String = kv.decodeString("VPN_CONNECT_ROUTE").orEmpty()

    fun saveSystemTime( time:Long) { kv.encode("VPN_START_TIME",time) }
    /**
     * Reads 0 if no start time has been saved.
     */
    fun getSystemTime(): Long = kv.decodeLong("VPN_START_TIME")

    fun saveConfigInfo(info: ConfigVBean?){
        if (info == null) {
            kv.encode("CONFIG_INFO_V2", "")
        } else {
            kv.encode("CONFIG_INFO_V2", Gson().toJson(info))
        }
    }
    fun getConfigInfo() : ConfigVBean? {
        val string = kv.decodeString("CONFIG_INFO_V2")
        return if (TextUtils.isEmpty(string)) null else Gson().fromJson(string, ConfigVBean::class.java)
    }
    fun savePayProduct( product: ProductBean?){
        if (product == null) {
            kv.encode("PAY_PRODUCT_INFO", "")
        } else {
            kv.encode("PAY_PRODUCT_INFO", Gson().toJson(product))
        }
    }
    fun getPayProduct() : ProductBean? {
        val string = kv.decodeString("PAY_PRODUCT_INFO")
        return if (TextUtils.isEmpty(string)) null else Gson().fromJson(string, ProductBean::class.java)
    }
    fun saveWebView(info: WebviewBean?){
        if (info == null) {
            kv.encode("webviewinfo", "")
        }else{
            kv.encode("webviewinfo", Gson().toJson(info))
        }
    }
    /**
     * A missing key and an empty string both give null, so after saveWebView(null) WebviewFragment
     * keeps an empty title and URL.
     */
    fun getWebView(): WebviewBean? {
        val string = kv.decodeString("webviewinfo") ?: return null
        if (TextUtils.isEmpty(string))return null
        return Gson().fromJson(string, WebviewBean::class.java)
    }

    fun savePay(info: PayBean?){
        if (info == null) {
            kv.encode("PAY_PRODUCT", "")
        }else{
            kv.encode("PAY_PRODUCT", Gson().toJson(info))
        }
    }
    fun getPay(): PayBean? {
        val string = kv.decodeString("PAY_PRODUCT")
        return if (TextUtils.isEmpty(string)) null else Gson().fromJson(string, PayBean::class.java)
    }
    /**
     * The caller's key goes straight into the shared store, so it must not equal any fixed key
     * used here, such as user or login.
     */
    fun setHomePromoteShow(key:String,state: Boolean){
        kv.encode(key,state)
    }
    fun getHomePromoteShow(key: String): Boolean {
        return kv.decodeBool(key,true)
    }
    fun setShowAdInAvailable(state: Boolean){
        kv.encode("HOME_SHOW_AD",state)
    }
    fun getShowAdInAvailable(): Boolean {
        return kv.decodeBool("HOME_SHOW_AD",true)
    }
    fun saveNotice(notices: MutableList<Noticebean>?){
        if (notices == null) {
            kv.encode("noticelist", "")
        } else {
            kv.encode("noticelist", Gson().toJson(notices))
        }
    }
    /**
     * Uses type so Gson builds a list of Noticebean; an empty entry, as saved for a null list,
     * yields null rather than an empty list.
     */
    fun getNotice():MutableList<Noticebean>?{
        val string = kv.decodeString("noticelist")
        val notices: MutableList<Noticebean>?
        notices = if (TextUtils.isEmpty(string)) null else Gson().fromJson(string, type)
        return notices
    }

    fun saveLineFource(fource: MutableList<LineSpeedBean>) {
        kv.encode("LINE_FORUCE",Gson().toJson(fource))
    }
    /**
     * Gson returns null for null or empty input, so a list that was never saved comes back as a
     * new empty list instead of null.
     */
    fun getLineFource(): MutableList<LineSpeedBean> {
        val data = kv.decodeString("LINE_FORUCE")
        return Gson().fromJson<MutableList<LineSpeedBean>>(data,type2) ?: mutableListOf()
    }

    fun clearAll(){
        kv.clearAll()
    }


    /**
     * Packages are joined with a bar: listOf("a.b", "c.d") is stored as a.b|c.d.
     */
    fun saveBlackPackage(packageList: MutableList<String>){
        kv.encode("blackpackagelist",packageList.joinToString("|"))
    }

    /**
     * Splitting on the literal bar reverses saveBlackPackage. With nothing stored, splitting the
     * empty string yields a list with one empty element.
     */
    fun getBlackPackage(): List<String> {
        val apps = kv.decodeString("blackpackagelist") ?: ""
        return apps.split("|")
    }

    fun saveToken(token:String){
        kv.encode("only_token",token)
    }

    /**
     * Holds the token written by saveUser as well as by direct calls; empty when none was saved.
     */
    fun getToken():String{
        return kv.decodeString("only_token") ?: ""
    }
    fun setTxConfig(config: TxConfig?){
        if (config == null) {
            kv.encode("tx_config", "")
        } else {
            kv.encode("tx_config", Gson().toJson(config))
        }
    }

    fun getTxConfig():TxConfig?{
        val string = kv.decodeString("tx_config")
        return if (TextUtils.isEmpty(string)) null else Gson().fromJson(string, TxConfig::class.java)
    }

    fun setMCC(mcc: String){
        kv.encode("NETWORK_MCC",mcc)
    }
    /**
     * This getter and the location getters below pass an empty default and still map null to
     * empty, so callers never see null.
     */
    fun getMCC(): String {
       return kv.decodeString("NETWORK_MCC","") ?: ""
    }
    fun setMNC(mnc: String){
        kv.encode("NETWORK_MNC",mnc)
    }
    fun getMNC(): String {
        return kv.decodeString("NETWORK_MNC","") ?: ""
    }
    fun setLocationJingDu(jingdu: String){
        kv.encode("LOCATION_JINGDU",jingdu)
    }
    fun getLocationJingDu(): String {
        return kv.decodeString("LOCATION_JINGDU","") ?: ""
    }
    fun setLocationWeiDu(weidu: String){
        kv.encode("LOCATION_WEIDU",weidu)
    }
    fun getLocationWeidu(): String {
        return kv.decodeString("LOCATION_WEIDU","") ?: ""
    }
    fun setLocationCountry(country: String){
        kv.encode("LOCATION_COUNTRY",country)
    }
    fun getLocationCountry(): String {
        return kv.decodeString("LOCATION_COUNTRY","") ?: ""
    }
    fun setLocationCity(city: String){
        kv.encode("LOCATION_CITY",city)
    }
    fun getLocationCity(): String {
        return kv.decodeString("LOCATION_CITY","") ?: ""
    }
    fun setLocationCountryCode(countryCode: String){
        kv.encode("LOCATION_COUNTRYCODE",countryCode)
    }
    fun getLocationCountryCode(): String {
        return kv.decodeString("LOCATION_COUNTRYCODE","") ?: ""
    }

    /**
     * 是否允许上报设备定位信息。默认允许。
     */
    fun setLocationReportEnabled(enabled: Boolean) {
        kv.encode("dev_location_report_enabled", enabled)
    }

    /**
     * Reporting stays allowed until it is explicitly set to false.
     */
    fun isLocationReportEnabled(): Boolean {
        return kv.decodeBool("dev_location_report_enabled", true)
    }
}
