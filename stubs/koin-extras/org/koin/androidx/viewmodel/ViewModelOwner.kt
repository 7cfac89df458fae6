// Stand-in for Koin 3.x's org.koin.androidx.viewmodel.ViewModelOwner, which Koin 4.1.1 (the served
// version on the class path) no longer has: the ViewModelStore owner (and optional saved-state
// registry owner) that the 5-argument Fragment.getViewModel in ext.android resolves into.
package org.koin.androidx.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelOwner(
    val storeOwner: ViewModelStoreOwner,
    val stateRegistry: SavedStateRegistryOwner? = null
) {
    companion object {
        @JvmStatic
        fun from(storeOwner: ViewModelStoreOwner, stateRegistry: SavedStateRegistryOwner? = null): ViewModelOwner =
            ViewModelOwner(storeOwner, stateRegistry)
    }
}
