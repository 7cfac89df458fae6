/*
 * Holds a TCP and a UDP setting, mapped from the JSON keys "tcp" and "udp", and passes them
 * through an Android Parcel by handing each half to its own parcel code.
 */
package com.zallelix.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class V2Socket(

  @SerializedName("tcp") var tcp: V2Tcp,
  @SerializedName("udp") var udp: V2Udp

) : Parcelable {
  companion object CREATOR : Parcelable.Creator<V2Socket> {
    override fun createFromParcel(parcel: Parcel): V2Socket {
      // Reads tcp before udp, the same order writeToParcel writes them; changing the order on only
      // one side would misread the parcel.
      return V2Socket(
        V2Tcp.createFromParcel(parcel),
        V2Udp.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<V2Socket?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    tcp.writeToParcel(out, flags);
    udp.writeToParcel(out, flags);

  }
}
