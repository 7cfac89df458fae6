package com.zaldelia.tun.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON the store page passes to toPay: the id of the product to buy.
 */
data class HidBean(
    @SerializedName("id")
    var id: String = ""
)
