/*
 * Holds whether the network was last seen as available; it defaults to true.
 */
package com.zaldelia.common.network

class NetState(var isSuccess:Boolean = true)
