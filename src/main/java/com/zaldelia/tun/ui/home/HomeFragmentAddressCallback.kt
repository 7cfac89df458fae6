/*
 * Copies the received address's country name, city and country code into the cache.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.utils.LocationHelper
import com.zallelix.service.CacheUtil
import com.zallelix.service.locationCity
import com.zallelix.service.locationCountry
import com.zallelix.service.locationCountryCode

class HomeFragmentAddressCallback : LocationHelper.AddressCallback {
    override fun onAddressReceived(address: LocationHelper.AddressInfo) {
        CacheUtil.locationCountry = address.countryName
        CacheUtil.locationCity = address.city
        CacheUtil.locationCountryCode = address.countryCode
    }

    override fun onAddressFailed(error: String) {
        // On failure all three fields are cleared to empty strings, so values from an earlier
        // lookup do not remain.
        CacheUtil.locationCountry = ""
        CacheUtil.locationCity = ""
        CacheUtil.locationCountryCode = ""
    }
}
