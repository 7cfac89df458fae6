/*
 * Names the three device categories that AdaptiveScreenProfileResolver picks from screen sizes.
 */
package com.zaldelia.common.utils

enum class AdaptiveDeviceType {
    PHONE,
    FOLDABLE,
    TABLET
}
