/*
 * Holds a page title and its URL as a mutable pair.
 */
package com.zaldelia.tun

data class WebData(
    var title: String,
    var url: String,
)
