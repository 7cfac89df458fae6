/*
 * Supplies a Koin view-model owner that uses one fragment as both its store owner and its
 * saved-state owner.
 */
package com.zaldelia.google.ui

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment, fragment)
}
