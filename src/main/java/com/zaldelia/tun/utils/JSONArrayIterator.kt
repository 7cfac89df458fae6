/*
 * Adapts a JSONArray to ArrayIterator by exposing its length and indexed elements.
 */
package com.zaldelia.tun.utils

import org.json.JSONArray

internal class JSONArrayIterator(private val arr: JSONArray) : ArrayIterator<Any>() {
    override val size: Int
        get() = arr.length()

    override fun get(index: Int): Any {
        return arr[index]
    }
}
