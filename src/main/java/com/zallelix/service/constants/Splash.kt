/*
 * Holds one string key constant for the first-launch agreement flag.
 */
package com.zallelix.service.constants

object Splash {
    /**
     * 首次打开应用时是否同意
     */
    const val FIRST_OPEN_WITH_AGREE = "first_open_with_agree"
}
