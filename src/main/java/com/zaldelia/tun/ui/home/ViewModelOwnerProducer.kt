/*
 * Always returns the wrapped fragment, acting as a view model owner producer.
 */
package com.zaldelia.tun.ui.home

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
