package com.zaldelia.tun.aidl

/**
 * What a bound older screen can ask the VPN service: its state, as an ordinal of
 * BaseService.State, and the name of the profile it runs.
 */
interface IShadowsocksService {
    val state: Int
    val profileName: String?
}
