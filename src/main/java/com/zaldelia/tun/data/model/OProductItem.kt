/*
 * Holds a price, a discounted price and their unit, all as plain strings.
 */
package com.zaldelia.tun.data.model

data class OProductItem (
    var price: String,
    var discountPrice: String,
    var priceUnit: String
)
