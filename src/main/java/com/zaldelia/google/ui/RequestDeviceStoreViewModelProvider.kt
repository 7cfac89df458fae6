/*
 * Resolves RequestDeviceStoreViewModel through Koin for a fragment, passing along the stored
 * qualifier, saved-state supplier, owner supplier and parameters each time it is invoked.
 * FragmentViewModelOwnerProvider matches the type of the owner argument.
 */
package com.zaldelia.google.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.zaldelia.google.viewmodel.request.RequestDeviceStoreViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RequestDeviceStoreViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> android.os.Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Repeated calls for the same owner and qualifier return the retained view model rather than a
     * new one.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            RequestDeviceStoreViewModel::class,
            parameters
        )
    }
}
