/*
 * Handles a successful pre-order by saving its trade number on the fragment, then starting a
 * purchase of the SKU at the adapter's currently selected position.
 */
package com.zaldelia.google.ui

import com.android.billingclient.api.SkuDetails
import com.zaldelia.google.data.model.PreOrderBean

internal class PreOrderHandler(
    private val fragment: DeviceStoreFragment
) : (PreOrderBean) -> Unit {
    override fun invoke(bean: PreOrderBean) {
        with(fragment) {
            trade_no = bean.tradeNo
            val skuDetails = adapter.data[selectPosition] as SkuDetails
            buyItem(skuDetails)
        }
    }
}
