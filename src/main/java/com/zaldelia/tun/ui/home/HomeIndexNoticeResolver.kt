/*
 * Turns a possibly absent V2 index notice into the UI state for the home notice card, hiding the
 * card when the notice is null or carries the hidden show type.
 */
package com.zaldelia.tun.ui.home

import com.zallelix.service.model.V2IndexNotice

internal class HomeIndexNoticeResolver {
    /**
     * V2 公告卡片以 showType=-1 表示显式隐藏，其他情况展示接口返回的公告内容。
     */
    fun resolve(notice: V2IndexNotice?): HomeIndexNoticeUiState {
        // A null showType becomes an empty string, which is not the hidden value, so the notice is
        // shown.
        if (notice == null || notice.showType.orEmpty() == HIDDEN_SHOW_TYPE) {
            return HomeIndexNoticeUiState(
                isVisible = false,
                content = "",
                title = "",
                url = "",
            )
        }
        // Null text fields become empty strings, so the UI state never holds null.
        return HomeIndexNoticeUiState(
            isVisible = true,
            content = notice.content.orEmpty(),
            title = notice.title.orEmpty(),
            url = notice.url.orEmpty(),
        )
    }

    private companion object {
        const val HIDDEN_SHOW_TYPE = "-1"
    }
}
