/*
 * Immutable display state for the home notice card; the hidden state carries empty strings.
 */
package com.zaldelia.tun.ui.home

internal data class HomeIndexNoticeUiState(
    val isVisible: Boolean,
    val content: String,
    val title: String,
    val url: String,
)
