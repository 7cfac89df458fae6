/*
 * Plain, non-parcelable record of client IP, user IP and port as strings, plus an integer isp.
 */
package com.zallelix.service.model

data class IpData(
    val client_ip:String,
    val user_ip: String,
    val user_port: String,
    val isp: Int
)
