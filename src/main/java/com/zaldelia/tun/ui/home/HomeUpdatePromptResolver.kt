/*
 * Decides whether an update prompt should be shown and builds it, choosing the text by language
 * and the action by app channel.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.tun.app.utils.VerSionCompare
import com.zaldelia.tun.data.model.UpdateBean

class HomeUpdatePromptResolver {
    fun resolve(
        localVersion: String,
        update: UpdateBean,
        appChannel: String,
        isCancelled: Boolean,
        languageType: String
    ): HomeUpdatePrompt? {
        val forceUpdate = update.updateType == "0"
        // A cancelled prompt stays hidden unless updateType "0" marks the update as forced.
        if (isCancelled && !forceUpdate) return null
        // No prompt is built when the local version is equal or newer, meaning the compare result
        // is 0 or above.
        if (VerSionCompare.compareAppVersion(localVersion, update.version) >= 0) return null

        return HomeUpdatePrompt(
            description = if (languageType == "en") update.updateMsgEn else update.updateMsg,
            updateType = update.updateType,
            action = resolveAction(appChannel, update)
        )
    }

    /**
     * Channels outside the listed codes get a null action, but the prompt itself is still shown.
     */
    private fun resolveAction(appChannel: String, update: UpdateBean): HomeUpdateAction? =
        when (appChannel) {
            "1" -> HomeUpdateAction.DownloadApk
            "3", "4", "5", "10", "11", "12", "13" -> HomeUpdateAction.OpenStore(update.appPkg)
            "14" -> HomeUpdateAction.OpenGooglePlay(update.appPkg)
            else -> null
        }
}
