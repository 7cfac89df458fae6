package com.zallelix.service.model

/**
 * 待支付的商品，存在缓存里交给支付页
 */
data class PayBean(
    var productId: String = "",
    var aliPrice: String = "",
    var wxPrice: String = "",
    var productTitle: String = ""
)
