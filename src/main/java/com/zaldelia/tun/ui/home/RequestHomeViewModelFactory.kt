/*
 * Resolves the home request view model through Koin each time it is invoked. The owner producer
 * supplies the view model store, the optional extras producer supplies creation extras, and the
 * fragment supplies the Koin scope.
 */
package com.zaldelia.tun.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zaldelia.home.viewmodel.request.RequestHomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class RequestHomeViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The cast throws if the producer returns anything that is not a ViewModelStoreOwner.
        val storeOwner = ownerProducer() as ViewModelStoreOwner
        // Falls back to the fragment's default extras when there is no producer or it returns
        // null. A non-null value of another type makes the cast throw.
        val extras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        // Because it goes through the owner's store, an instance already held there is reused
        // instead of a new one being created.
        return resolveViewModel(
            RequestHomeViewModel::class,
            storeOwner.viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
