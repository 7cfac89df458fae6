/*
 * Builds and starts a proxy connection from the most recently saved server record. As a LitePal
 * FindMultiCallback, it takes the last stored ServerSaveLite and the last UserLite, encrypts the
 * token, app version, ANDROID_ID, device model and network type with a fixed key, and stores them
 * as trace values in DataStore. It then asks the server for details over Retrofit on the io
 * scheduler and handles the reply on the main thread. On success it decrypts the first entry into
 * profile 0, writes an ACL file for its route, saves the profile and calls the activity's toggle.
 * Alerts are shown on request failure, on a non-200 code, or when the server list is empty.
 */
package com.zaldelia.tun.home

import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.LanguageUtils
import com.zaldelia.tun.Core
import com.zaldelia.tun.R
import com.zaldelia.tun.acl.Acl
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.database.ProfileManager
import com.zaldelia.tun.model.ProxyBean
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.CommonUtil
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.VersionUtil
import com.tapadoo.alerter.Alerter
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * proxiedApps is a Ref holder, so its element is read only when a successful response arrives,
 * giving whatever set the holder contains at that moment.
 */
internal class ConnectionActionCallback(private val activity: GoLinkActivity, private val proxiedApps: Ref.ObjectRef<HashSet<String>>) : FindMultiCallback<ServerSaveLite>{
    override fun onFinish(listAll: MutableList<ServerSaveLite>?) {
        if (listAll!!.size > 0) {
            // Only the last stored server row is used; earlier rows are not read.
            var serverdata = listAll.last()
            val userList = LitePal.findAll(UserLite::class.java)
            // The encrypted token serves both as the trace token and as the serverInfo request
            // argument.
            var token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userList!!.last().token)
            var version = VersionUtil.getAppVersionName(activity)!!
            version = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, version)
            // The device's ANDROID_ID becomes the trace mask after encryption.
            var mask = Settings.System.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            mask = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, mask)
            var model = Build.MODEL
            model = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, model)
            var serverid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, serverdata.serverid)
            // These four trace values, and the network type set below, are kept in DataStore in
            // encrypted form, not as plain text.
            DataStore.tracemask = mask
            DataStore.traceversion = version
            DataStore.tracetoken = token
            DataStore.tracemodel = model
            var netWorkType = CommonUtil.getNetworkType(activity)
            // Only WIFI and the 2G, 3G and 4G types map to labels; any other value becomes the
            // literal text "null" before encryption.
            var netStatus = when (netWorkType) {
                CommonUtil.NetWorkType.WIFI -> {
                    "WIFI"
                }

                CommonUtil.NetWorkType.NET_2_G -> {
                    "2G"
                }

                CommonUtil.NetWorkType.NET_3_G -> {
                    "3G"
                }

                CommonUtil.NetWorkType.NET_4_G -> {
                    "4G"
                }

                else -> {
                    "null"
                }
            }
            var traceNetStatus = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, netStatus)
            DataStore.tracenetworktype = traceNetStatus
            // subscribeOn(io) keeps the HTTP call off the UI thread, and observeOn(mainThread) is
            // needed because the callbacks show Alerter views and write activity fields.
            RetrofitBaseHelper.postBasicAPI().serverInfo(token, serverid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ProxyBean>() {
                override fun onCompleted() {

                }

                // Any transport or parse error shows the network timeout alert; nothing is retried
                // and preConnectStatus is left unchanged.
                override fun onError(e: Throwable?) {
                    Alerter.create(activity)
                        .setBackgroundColorRes(R.color.topalercolor)
                        .setText(activity.getString(R.string.networktimeover))
                        .setIcon(R.drawable.toplogo)
                        .setIconColorFilter(0)
                        .show()
                }

                // Only code 200 builds the profile; any other code shows the server's msg text in
                // an alert.
                override fun onNext(it: ProxyBean?) {
                    if (it!!.code == 200) {
                        // The server IP arrives encrypted with the server key; it is decrypted and
                        // then re-encrypted with the trace key, so DataStore holds it in the same
                        // form as the other trace values.
                        DataStore.traceconnectip = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it!!.data!![0].serverIp!!))
                        // The profile returned by switchProfile(0) is overwritten field by field
                        // with the first server entry.
                        val profile = Core.switchProfile(0)
                        var tagPic = it!!.data!![0].isRoute
                        activity.profileHost = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it!!.data!![0].serverIp!!)
                        DataStore.serverhostip = activity.profileHost
                        // The English name is used only when the app language equals Locale.US
                        // exactly; every other locale, including other English ones, gets
                        // serverName.
                        if (LanguageUtils.getAppContextLanguage() == Locale.US) {
                            profile.name = it!!.data!![0].serverNameEn
                        } else {
                            profile.name = it!!.data!![0].serverName
                        }
                        profile.host = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it!!.data!![0].serverIp!!)
                        // The decrypted port is parsed as a decimal number; text that is not a
                        // number makes parseInt throw a NumberFormatException.
                        profile.remotePort = Integer.parseInt(OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it!!.data!![0].port!!))
                        profile.password = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it!!.data!![0].password!!)
                        profile.method = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it!!.data!![0].method!!)
                        profile.route = "all"
                        var dnsLength = it!!.data!![0].dns!!.length
                        var dns: String = ""
                        if (dnsLength > 2) {
                            dns = it!!.data!![0].dns.toString()
                        } else {
                            dns = "8.8.8.8"
                        }
                        profile.remoteDns = dns
                        // In bypass mode the per-app list holds only this app's package; otherwise
                        // it is the proxied app set, joined with one package per line.
                        if (DataStore.bypass) {
                            profile.individual = "com.zaldelia.tun"
                        } else {
                            profile.individual = proxiedApps.element.joinToString("\n")
                        }
                        profile.ipv6 = false
                        profile.plugin = ""
                        profile.proxyApps = DataStore.proxyApps
                        profile.bypass = DataStore.bypass
                        profile.rx = 0
                        profile.tx = 0
                        profile.udpdns = true
                        profile.userOrder = 0
                        profile.serialize()
                        profile.deserialize()
                        // Write the ACL rules for the route: whitelist mode or global proxy mode
                        if ((it.data!!)!![0].isGlobal.toString() == "0") {
                            var output = StringBuilder()
                            // bypass_all makes direct connection the default, so only the
                            // proxy_list entries go through the proxy and the bypass_list entries
                            // stay direct.
                            output.append("[bypass_all]" + "\n" + "\n" + "\n")
                            output.append("[proxy_list]" + "\n")
                            var whitelist = it.data!![0].whitelist!!
                            // Whitelist entries are pipe-separated and written as they are, one
                            // per line, with no length filter, so an empty field yields a blank
                            // line.
                            for (line in whitelist.split("|")) {
                                output.append(line + "\n")
                            }
                            var whitelistDomain = it.data!![0].whitelistDomain!!
                            for (line in whitelistDomain.split("|")) {
                                if (line.length > 1) {
                                    // Each domain becomes a regex that matches itself and any
                                    // subdomain: "example.com" turns into (^|\.)example\.com$.
                                    // Entries of one character or fewer are skipped.
                                    output.append("(^|\\.)" + line.replace(".", "\\.") + "$\n")
                                }
                            }
                            // Domains from the activity's domainUrlStr are added to the proxy list
                            // the same way, after newlines are stripped.
                            for (item in activity.domainUrlStr.split("|")) {
                                if (item.length > 1) {
                                    var itemRp = item.replace("\n", "")
                                    output.append("(^|\\.)" + itemRp.replace(".", "\\.") + "$\n")
                                }
                            }
                            // ipUrlStr, which SetIpUrlLambda sets, is appended verbatim, so it
                            // must already hold one rule per line.
                            output.append(activity.ipUrlStr)
                            output.append("\n")
                            output.append("[bypass_list]" + "\n")
                            var blacklist = it.data!![0].blacklist!!
                            for (line in blacklist.split("|")) {
                                output.append(line + "\n")
                            }
                            var blacklistDomain = it.data!![0].blacklistDomain!!
                            for (line in blacklistDomain.split("|")) {
                                if (line.length > 1) {
                                    var line2 = line.replace("\n", "")
                                    output.append("(^|\\.)" + line2.replace(".", "\\.") + "$\n")
                                }
                            }
                            // The route was set to "all" above, so the file for that route is
                            // rewritten on every connect; use closes the writer even if the write
                            // throws.
                            Acl.getFile(profile.route).printWriter().use { out ->
                                out.write(output.toString())
                            }
                        } else {
                            // Global mode: proxy_all sends all traffic through the proxy except
                            // the blacklist entries below, which are built the same way as in the
                            // whitelist branch.
                            var outputGlobal = StringBuilder()
                            outputGlobal.append("[proxy_all]" + "\n" + "\n" + "\n")
                            outputGlobal.append("[bypass_list]" + "\n")
                            var blacklist = it.data!![0].blacklist!!
                            for (line2 in blacklist.split("|")) {
                                outputGlobal.append(line2 + "\n")
                            }
                            var blacklistDomain = it.data!![0].blacklistDomain!!
                            for (line in blacklistDomain.split("|")) {
                                if (line.length > 1) {
                                    var line2 = line.replace("\n", "")
                                    outputGlobal.append("(^|\\.)" + line2.replace(".", "\\.") + "$\n")
                                }
                            }
                            Acl.getFile(profile.route).printWriter().use { out ->
                                out.write(outputGlobal.toString())
                            }
                        }
                        // Saving and setting editingId both happen before toggle is called, and
                        // preConnectStatus becomes true only after toggle returns.
                        ProfileManager.updateProfile(profile)
                        DataStore.editingId = profile.id
                        activity.toggle()
                        activity.preConnectStatus = true
                    } else {
                        Alerter.create(activity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(it!!.msg!!)
                            .setIcon(R.drawable.toplogo)
                            .setIconColorFilter(0)
                            .show()
                    }
                }
            })
        } else {
            // An empty server table means there is nothing to connect to, so the user gets a
            // different alert from the one shown on request failure.
            Alerter.create(activity)
                .setBackgroundColorRes(R.color.topalercolor)
                .setText(activity.getString(R.string.outloginagain))
                .setIcon(R.drawable.toplogo)
                .setIconColorFilter(0)
                .show()
        }
    }
}
