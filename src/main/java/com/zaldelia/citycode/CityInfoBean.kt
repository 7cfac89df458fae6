/*
 * Carries one city's four optional strings and lets it travel through a Parcel, for example as an
 * Intent extra. CREATOR rebuilds each instance through the Parcel constructor, so that constructor
 * and writeToParcel must keep the same field order.
 */
package com.zaldelia.citycode

import android.os.Parcel
import android.os.Parcelable

/**
 * AParcelable 是 Android 平台实现 Java Serializable 序列化接口的另一种实现，
 * 功能与 Serializable 类似，都可以将 一个对象序列化保存到外存或者通过 Intent 在 Activity 之间传递消息。
 *
 */
class CityInfoBean : Parcelable {
    var zh //拼音
            : String? = null
    var code //编辑类型
            : String? = null
    var en //英文
            : String? = null
    var enloacl //国际英文
            : String? = null

    constructor() {}

    constructor(zh: String? = null, code: String? = null, en: String? = null, enloacl: String? = null) {
        this.zh = zh
        this.code = code
        this.en = en
        this.enloacl = enloacl
    }

    // 读取顺序与 writeToParcel 的写入顺序一致
    constructor(`in`: Parcel) {
        // Reads in the order code, zh, en, enloacl, matching writeToParcel. Reordering only one
        // side would silently swap the values between fields.
        code = `in`.readString()
        zh = `in`.readString()
        en = `in`.readString()
        enloacl = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(zh)
        dest.writeString(en)
        dest.writeString(enloacl)
    }



    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<CityInfoBean> {
        override fun createFromParcel(parcel: Parcel): CityInfoBean {
            return CityInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<CityInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
