/*
 * Holds one lazily created builder and one window built from it, reached through init and
 * instance.
 */
package com.zaldelia.tun.app.widget

object FloatWindow {
    private val builder: FloatBuilder by lazy { FloatBuilder() }

    private val floatWindow: FloatWindowImpl by lazy { FloatWindowImpl(builder) }

    fun init(): FloatBuilder = builder

    val instance: IFloatWindow
        get() = floatWindow
}
