/*
 * Plain holder for a price, its discounted price and a unit, all strings.
 */
package com.zaldelia.google.data.model

data class OProductItem(var price: String,
                        var discountPrice: String,
                        var priceUnit: String)
