/*
 * Carries the localized text, update type and optional action for one update prompt.
 */
package com.zaldelia.tun.ui.home

data class HomeUpdatePrompt(
    val description: String,
    val updateType: String,
    val action: HomeUpdateAction?
)
