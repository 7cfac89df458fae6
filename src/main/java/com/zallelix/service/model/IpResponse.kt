/*
 * Holds a status code, message, IpData payload and timestamp as read-only values.
 */
package com.zallelix.service.model

data class IpResponse(
    val code: Int,
    val msg: String,
    val data: IpData,
    val time: Long
)
