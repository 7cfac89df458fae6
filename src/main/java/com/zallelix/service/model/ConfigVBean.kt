/*
 * Holds the app's remote configuration. Gson fills it from JSON through the SerializedName keys,
 * and it is carried between Android components as a Parcelable. writeToParcel flattens every
 * property into one Parcel in a fixed sequence and hands nested beans to their own writeToParcel.
 * The CREATOR companion reads that same sequence back and rebuilds the object. The two sides share
 * nothing but the Parcel's read and write position, so they stay correct only while their field
 * order, null flags and list length prefixes match exactly. Adding, removing or reordering a
 * property means editing both methods at the same position.
 */
package com.zallelix.service.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * a reflection-based reader such as Gson can use to start from these values; string flags default
 * to an empty string and int flags to 0.
 */
data class ConfigVBean(
    @SerializedName("china_ip_list")
    var chinaIpList: ChinaIpList=ChinaIpList(),
    @SerializedName("china_domain_list")
    var chinaDomainList: ChinaDomainList=ChinaDomainList(),
    @SerializedName("global_ip_list")
    var globalIpList: GlobalIpList=GlobalIpList(),
    @SerializedName("global_ip_list_super")
    var globalIpListSuper: GlobalIpListSuper=GlobalIpListSuper(),


    @SerializedName("china_ip_list_v2")
    var chinaIpListV2: ChinaIpListV2=ChinaIpListV2(),
    @SerializedName("china_domain_list_v2")
    var chinaDomainListV2: ChinaDomainListV2=ChinaDomainListV2(),
    @SerializedName("global_ip_list_v2")
    var globalIpListV2: GlobalIpListV2=GlobalIpListV2(),
    @SerializedName("global_ip_list_super_v2")
    var globalIpListSuperV2: GlobalIpListSuperV2=GlobalIpListSuperV2(),

    @SerializedName("is_compatible_dns")
    var isCompatibleDns: String = "",
    @SerializedName("request_control")
    var requestControl: RequestControl=RequestControl(),
    @SerializedName("query_ip_host")
    var queryIpHost: List<String> = emptyList(),
    @SerializedName("is_user_select_nodes")
    var isUserSelectNodes: String = "",
    @SerializedName("is_show_notice")
    var isShowNotice: String = "",
    @SerializedName("is_report_ios_order")
    var isReportIosOrder: String = "",
    @SerializedName("login_notice")
    var loginNotice: String = "",
    @SerializedName("index_notice")
    var indexNotice: V2IndexNotice? = null,
    @SerializedName("socket")
    var socket: Socket = Socket(),
    @SerializedName("nav_bg")
    var navBg: NavBg=NavBg(),
    @SerializedName("nav_bg_active")
    var navBgActive: NavBgActive=NavBgActive(),
    @SerializedName("nav_color_ios")
    var navColorIos: List<Int> = emptyList(),
    @SerializedName("nav_active_color_ios")
    var navActiveColorIos: List<Int> = emptyList(),
    @SerializedName("nav_color_android")
    var navColorAndroid: List<Int> = emptyList(),
    @SerializedName("nav_active_color_android")
    var navActiveColorAndroid: List<Int> = emptyList(),
    @SerializedName("app_icon")
    var appIcon: String = "",
    @SerializedName("tutorial")
    var tutorial: String = "",
    @SerializedName("is_show_free")
    var isShowFree: String = "",
    @SerializedName("privacyUpdateTime")
    var privacyUpdateTime: String = "",
    @SerializedName("usageUpdateTime")
    var usageUpdateTime: String = "",
    @SerializedName("show_expired_dialog")
    var showExpiredDialog: Int = 0,
    @SerializedName("show_cancel_order_dialog")
    var showCancelOrderDialog: Int = 0,
    @SerializedName("kefu_url")
    var kefuUrl: String = "",
    @SerializedName("show_launch_ad")
    var showLaunchAd: Boolean = false,  // 显示启动广告
    @SerializedName("acc_setup_tips_url")
    var accSetupTipsUrl: String="",
    @SerializedName("qq_status")
    var qqStatus : Int = 0,
    @SerializedName("cls_config")
    val txConig: TxConfig? = null,
    @SerializedName("enable_region_restriction")
    var enableRegionRestriction: Int = 0,
) : Parcelable {

    // Returns 0, reporting no special objects such as file descriptors among the parcelled
    // contents.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes here is the wire format that createFromParcel reads in the same
    // order. Nested beans append their own fields inline with no length or type marker, so a
    // mismatch inside any nested writer shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        chinaIpList.writeToParcel(parcel,flags)
        chinaDomainList.writeToParcel(parcel,flags)
        globalIpList.writeToParcel(parcel,flags)
        globalIpListSuper.writeToParcel(parcel,flags)

        chinaIpListV2.writeToParcel(parcel,flags)
        chinaDomainListV2.writeToParcel(parcel,flags)
        globalIpListV2.writeToParcel(parcel,flags)
        globalIpListSuperV2.writeToParcel(parcel,flags)

        parcel.writeString(isCompatibleDns)
        requestControl.writeToParcel(parcel,flags)
        // writeStringList writes a count followed by each string, which is the layout
        // createStringArrayList expects on the read side.
        parcel.writeStringList(queryIpHost)
        parcel.writeString(isUserSelectNodes)
        parcel.writeString(isShowNotice)
        parcel.writeString(isReportIosOrder)
        parcel.writeString(loginNotice)
        parcel.run {
            // A nullable object is written as an int flag: 0 for null, or 1 followed by the
            // object's fields. The reader uses this flag to decide whether to call the nested
            // creator.
            if (indexNotice == null) {
                writeInt(0)
            }else {
                writeInt(1)
                // indexNotice is a var, so the compiler cannot smart-cast it after the null check;
                // the safe call is what makes this compile, although it never sees null here.
                indexNotice?.writeToParcel(parcel,flags)
            }
        }
        socket.writeToParcel(parcel,flags)
        navBg.writeToParcel(parcel,flags)
        navBgActive.writeToParcel(parcel,flags)
        parcel.run {
            // Each int list is written as its size followed by each element, so navColorIos of
            // [16, 32] becomes 2, 16, 32, and an empty list becomes a single 0.
            writeInt(navColorIos.size)
            navColorIos.forEach {
                writeInt(it)
            }
        }
        parcel.run {
            writeInt(navActiveColorIos.size)
            navActiveColorIos.forEach {
                writeInt(it)
            }
        }
        parcel.run {
            writeInt(navColorAndroid.size)
            navColorAndroid.forEach {
                writeInt(it)
            }
        }
        parcel.run {
            writeInt(navActiveColorAndroid.size)
            navActiveColorAndroid.forEach {
                writeInt(it)
            }
        }
        parcel.writeString(appIcon)
        parcel.writeString(tutorial)
        parcel.writeString(isShowFree)
        parcel.writeString(privacyUpdateTime)
        parcel.writeString(usageUpdateTime)
        parcel.writeInt(showExpiredDialog)
        parcel.writeInt(showCancelOrderDialog)
        parcel.writeString(kefuUrl)
        // The Boolean travels as an int, 1 for true and 0 for false, and is decoded with != 0.
        parcel.writeInt(if (showLaunchAd) 1 else 0)
        parcel.writeString(accSetupTipsUrl)
        parcel.writeInt(qqStatus)
        if (txConig == null) {
            parcel.writeInt(0)
        } else {
            // txConig is a val, so after the null check it is smart-cast and its writeToParcel is
            // called directly without a safe call.
            parcel.run {
                writeInt(1)
                txConig.writeToParcel(parcel,flags)
            }
        }
        // This is the last value written; a field appended after it on both sides leaves every
        // earlier position unchanged.
        parcel.writeInt(enableRegionRestriction)
    }


    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ConfigVBean> {
        override fun createFromParcel(parcel: Parcel): ConfigVBean {
            // parcelableCreator finds each nested class's CREATOR by its reified type, and each
            // call consumes exactly that bean's fields from the parcel's current position.
            val chinaIpList = parcelableCreator<ChinaIpList>().createFromParcel(parcel)
            val chinaDomainList = parcelableCreator<ChinaDomainList>().createFromParcel(parcel)
            val globalIpList = parcelableCreator<GlobalIpList>().createFromParcel(parcel)
            val globalIpListSuper = parcelableCreator<GlobalIpListSuper>().createFromParcel(parcel)
            val chinaIpListV2 = parcelableCreator<ChinaIpListV2>().createFromParcel(parcel)
            val chinaDomainListV2 = parcelableCreator<ChinaDomainListV2>().createFromParcel(parcel)
            val globalIpListV2 = parcelableCreator<GlobalIpListV2>().createFromParcel(parcel)
            val globalIpListSuperV2 = parcelableCreator<GlobalIpListSuperV2>().createFromParcel(parcel)
            // readString returns a nullable String. The non-null assertions in the constructor
            // call below depend on the writer having stored only non-null strings, which the
            // non-nullable property types guarantee.
            val isCompatibleDns = parcel.readString()
            val requestControl = parcelableCreator<RequestControl>().createFromParcel(parcel)
            // createStringArrayList reads the count and strings that writeStringList produced, in
            // the same position.
            val queryIpHost = parcel.createStringArrayList()
            val isUserSelectNodes = parcel.readString()
            val isShowNotice = parcel.readString()
            val isReportIosOrder = parcel.readString()
            val loginNotice = parcel.readString()
            // Reads the flag written before indexNotice: 0 yields null, and any other value makes
            // the V2IndexNotice creator read the following fields.
            val indexNotice = parcel.run {
                val i = parcel.readInt()
                if (i == 0) null else parcelableCreator<V2IndexNotice>().createFromParcel(parcel)
            }
            // Socket's creator is referenced by its CREATOR field rather than through
            // parcelableCreator; it still reads the Socket fields at this point in the sequence.
            val socket = Socket.CREATOR.createFromParcel(parcel)
            val navBg = parcelableCreator<NavBg>().createFromParcel(parcel)
            val navBgActive = parcelableCreator<NavBgActive>().createFromParcel(parcel)
            // Reads the length prefix and then that many ints. With a prefix of 0 the loop never
            // runs, which gives an empty mutable list.
            val navColorIos = mutableListOf<Int>().apply {
                val s = parcel.readInt()
                for (i in 0 until s) {
                    add(parcel.readInt())
                }
            }
            val navActiveColorIos = mutableListOf<Int>().apply {
                val s = parcel.readInt()
                for (i in 0 until s) {
                    add(parcel.readInt())
                }
            }
            val navColorAndroid = mutableListOf<Int>().apply {
                val s = parcel.readInt()
                for (i in 0 until s) {
                    add(parcel.readInt())
                }
            }
            val navActiveColorAndroid = mutableListOf<Int>().apply {
                val s = parcel.readInt()
                for (i in 0 until s) {
                    add(parcel.readInt())
                }
            }
            val appIcon = parcel.readString()
            val tutorial = parcel.readString()
            val isShowFree = parcel.readString()
            val privacyUpdateTime = parcel.readString()
            val usageUpdateTime = parcel.readString()
            val showExpiredDialog = parcel.readInt()
            val showCancelOrderDialog = parcel.readInt()
            val kefuUrl = parcel.readString()
            // Reverses the int encoding of showLaunchAd, so any non-zero value reads as true.
            val showLaunchAd = parcel.readInt() != 0
            val accSetupTipsUrl = parcel.readString()
            val qqStatus = parcel.readInt()
            // Uses the same 0/1 null flag as indexNotice, read inline before the TxConfig fields.
            val txConig = if (parcel.readInt() == 0) null else parcelableCreator<TxConfig>().createFromParcel(parcel)
            val enableRegionRestriction = parcel.readInt()

            // Arguments are positional, so this call must follow the constructor's parameter
            // order; in this class that order happens to match the parcel order.
            return ConfigVBean(
                chinaIpList,
                chinaDomainList,
                globalIpList,
                globalIpListSuper,
                chinaIpListV2,
                chinaDomainListV2,
                globalIpListV2,
                globalIpListSuperV2,
                isCompatibleDns!!,
                requestControl!!,
                queryIpHost!!,
                isUserSelectNodes!!,
                isShowNotice!!,
                isReportIosOrder!!,
                loginNotice!!,
                indexNotice,
                socket,
                navBg,
                navBgActive,
                navColorIos,
                navActiveColorIos,
                navColorAndroid,
                navActiveColorAndroid,
                appIcon!!,
                tutorial!!,
                isShowFree!!,
                privacyUpdateTime!!,
                usageUpdateTime!!,
                showExpiredDialog,
                showCancelOrderDialog,
                kefuUrl!!,
                showLaunchAd,
                accSetupTipsUrl!!,
                qqStatus,
                txConig,
                enableRegionRestriction,
            )
        }

        /**
         * Called when the framework needs a typed array of this Parcelable; every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<ConfigVBean?> {
            return arrayOfNulls(size)
        }
    }
}
