// Stand-in for the Fragment.getViewModel(qualifier, state, owner, KClass, parameters) overload that the
// code calls and no Koin version has (Koin 4.1.1's own FragmentVM.kt offers other overloads; this file
// has its own facade name so the two don't clash). It hands over to Koin 4.1.1's real resolution,
// org.koin.viewmodel.resolveViewModel: the ViewModel is looked up in (or created into) the owner's
// ViewModelStore, built by the Koin definition for the class and qualifier, in the fragment's Koin scope.
@file:JvmName("FragmentViewModelOwnerExtKt")

package org.koin.androidx.viewmodel.ext.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/**
 * The ViewModel of [clazz] (and [qualifier]) held by [owner]'s ViewModelStore, created on first use
 * by its Koin definition with [parameters]. [state] becomes the default arguments of a
 * SavedStateHandle; the owner's saved-state registry (when given) backs it.
 */
fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: ParametersDefinition?
): T {
    val viewModelOwner = owner()
    val storeOwner = viewModelOwner.storeOwner
    val extras = MutableCreationExtras(defaultExtras(storeOwner))
    viewModelOwner.stateRegistry?.let {
        extras[SAVED_STATE_REGISTRY_OWNER_KEY] = it
        extras[VIEW_MODEL_STORE_OWNER_KEY] = storeOwner
    }
    state?.invoke()?.let { extras[DEFAULT_ARGS_KEY] = it }
    return resolveViewModel(
        clazz,
        storeOwner.viewModelStore,
        null,
        extras,
        qualifier,
        getKoinScope(),
        parameters
    )
}
