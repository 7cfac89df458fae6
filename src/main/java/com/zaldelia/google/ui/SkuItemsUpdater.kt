/*
 * Replaces all of the fragment adapter's items with the given SKU details list.
 */
package com.zaldelia.google.ui

import com.android.billingclient.api.SkuDetails

internal fun DeviceStoreFragment.setSkuItems(skuDetailsList: List<SkuDetails>) {
    adapter.setNewInstance(skuDetailsList as MutableList<SkuDetails>?)
}
