/*
 * Holds one server entry that Gson fills from JSON using the SerializedName keys, and lets Android
 * components pass it to each other as a Parcelable. writeToParcel writes the fields in a fixed
 * order and CREATOR.createFromParcel reads them back in that same order, so the two sequences must
 * change together; a field added to one but not the other shifts every later read. Most values are
 * kept as strings even when they hold numbers or flags; only limit is a Long, and route, domain
 * and subs are lists.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Constructor order sets the order of the data class's componentN functions and copy parameters;
 * the parcel order is defined separately in writeToParcel and createFromParcel.
 */
data class ProxyBean(
    @SerializedName("id") var id: String,
    @SerializedName("area_id") var areaId: String,
    @SerializedName("online") var online: String,
    @SerializedName("server_ip") var serverIp: String,
    @SerializedName("server_name") var serverName: String,
    @SerializedName("server_name_en") var serverNameEn: String,
    @SerializedName("region") var region: String,
    @SerializedName("is_run") var isRun: String,
    @SerializedName("max_online") var maxOnline: String,
    @SerializedName("type") var type: String,
    @SerializedName("password") var password: String,
    @SerializedName("global_dns") var globalDns: String,
    @SerializedName("china_dns") var chinaDns: String,
    @SerializedName("dns") var dns: String,
    @SerializedName("dnsv4") var dnsv4: String,
    @SerializedName("mtu") var mtu: String,
    @SerializedName("method") var method: String,
    @SerializedName("obfs") var obfs: String,
    @SerializedName("obfs_param") var obfsParam: String,
    @SerializedName("protocol") var protocol: String,
    @SerializedName("protocol_param") var protocolParam: String,
    @SerializedName("port") var port: String,
    @SerializedName("port2") var port2: String,
    @SerializedName("route") var route: List<String>,
    @SerializedName("is_route") var isRoute: String,
    @SerializedName("domain") var domain: List<String>,
    @SerializedName("extra_type") var extraType: String,
    @SerializedName("is_global") var isGlobal: String,
    @SerializedName("dns_domain") var dnsDomain: String,
    @SerializedName("whitelist") var whitelist: String,
    @SerializedName("blacklist") var blacklist: String,
    @SerializedName("whitelist_domain") var whitelistDomain: String,
    @SerializedName("blacklist_domain") var blacklistDomain: String,
    @SerializedName("subs") var subs: List<SubEntity>,
    @SerializedName("debug_dns_report") var debugDnsReport: String,
    @SerializedName("limit") var limit: Long,
) : Parcelable {
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(areaId)
        dest.writeString(online)
        dest.writeString(serverIp)
        dest.writeString(serverName)
        dest.writeString(serverNameEn)
        dest.writeString(region)
        dest.writeString(isRun)
        dest.writeString(maxOnline)
        dest.writeString(type)
        dest.writeString(password)
        dest.writeString(globalDns)
        dest.writeString(chinaDns)
        dest.writeString(dns)
        dest.writeString(dnsv4)
        dest.writeString(mtu)
        dest.writeString(method)
        dest.writeString(obfs)
        dest.writeString(obfsParam)
        dest.writeString(protocol)
        dest.writeString(protocolParam)
        dest.writeString(port)
        dest.writeString(port2)
        // writeStringList writes the length and then each element; createStringArrayList on the
        // reading side rebuilds it as an ArrayList in the same position.
        dest.writeStringList(route)
        dest.writeString(isRoute)
        dest.writeStringList(domain)
        dest.writeString(extraType)
        dest.writeString(isGlobal)
        dest.writeString(dnsDomain)
        dest.writeString(whitelist)
        dest.writeString(blacklist)
        dest.writeString(whitelistDomain)
        dest.writeString(blacklistDomain)
        // The count goes first so the reader knows how many marker-plus-entry pairs follow; for
        // example, two subs write 2, then 1 and the first entry's fields, then 1 and the second
        // entry's fields.
        dest.writeInt(subs.size)
        subs.forEach {
            // subs is typed List<SubEntity>, but a list produced by createFromParcel can hold
            // nulls through its unchecked cast, so this branch writes only the marker 0 for such
            // an entry.
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Each SubEntity writes its fields inline into the same parcel, so its CREATOR
                // must read back exactly what it writes, or debugDnsReport and limit are read from
                // the wrong position.
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeString(debugDnsReport)
        dest.writeLong(limit)
    }

    // Android finds the creator through a static field named CREATOR, and naming the companion
    // object CREATOR produces that field.
    companion object CREATOR : Parcelable.Creator<ProxyBean> {
        /**
         * Each !! below throws NullPointerException if a string or list came back as null, so a
         * parcel holding nulls in those places fails here instead of producing an object.
         */
        override fun createFromParcel(parcel: Parcel): ProxyBean {
            val id = parcel.readString()
            val areaId = parcel.readString()
            val online = parcel.readString()
            val serverIp = parcel.readString()//IP
            val serverName = parcel.readString()//服务器名称
            val serverNameEn = parcel.readString()//服务器英文名称
            val region = parcel.readString()
            val isRun = parcel.readString()
            val maxOnline = parcel.readString()
            val type = parcel.readString()
            val password = parcel.readString()
            val globalDns = parcel.readString()
            val chinaDns = parcel.readString()
            val dns = parcel.readString()
            val dnsv4 = parcel.readString()
            val mtu = parcel.readString()
            val method = parcel.readString()
            val obfs = parcel.readString()
            val obfsParam = parcel.readString()
            val protocol = parcel.readString()
            val protocolParam = parcel.readString()
            val port = parcel.readString()
            val port2 = parcel.readString()
            val route = parcel.createStringArrayList()
            val isRoute = parcel.readString()
            val domain = parcel.createStringArrayList()
            val extraType = parcel.readString()
            val isGlobal = parcel.readString()
            val dnsDomain = parcel.readString()
            val whitelist = parcel.readString()
            val blacklist = parcel.readString()
            val whitelistDomain = parcel.readString()
            val blacklistDomain = parcel.readString()
            val count = parcel.readInt()
            // entries may be null, marked by a leading 0
            val subs = ArrayList<SubEntity?>(count)
            for (i in 0 until count) {
                // One marker int is read per entry: 0 adds null, and any other value reads a
                // nested SubEntity from the current position.
                subs.add(if (parcel.readInt() == 0) null else SubEntity.CREATOR.createFromParcel(parcel))
            }
            val debugDnsReport = parcel.readString()
            val limit = parcel.readLong()

            // The suppression covers casting ArrayList<SubEntity?> to List<SubEntity>; generics
            // are erased, so the cast is not checked at runtime and null entries stay in subs.
            @Suppress("UNCHECKED_CAST")
            return ProxyBean(
                id!!,
                areaId!!,
                online!!,
                serverIp!!,
                serverName!!,
                serverNameEn!!,
                region!!,
                isRun!!,
                maxOnline!!,
                type!!,
                password!!,
                globalDns!!,
                chinaDns!!,
                dns!!,
                dnsv4!!,
                mtu!!,
                method!!,
                obfs!!,
                obfsParam!!,
                protocol!!,
                protocolParam!!,
                port!!,
                port2!!,
                route!!,
                isRoute!!,
                domain!!,
                extraType!!,
                isGlobal!!,
                dnsDomain!!,
                whitelist!!,
                blacklist!!,
                whitelistDomain!!,
                blacklistDomain!!,
                subs as List<SubEntity>,
                debugDnsReport!!,
                limit
            )
        }

        /**
         * Parcel calls this when it reads arrays of ProxyBean; it returns an array of the
         * requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProxyBean?> {
            return arrayOfNulls(size)
        }
    }
}
