/*
 * An Android IntDef that lets lint limit annotated ints to EXPIRE_HVAE (1) or EXPIRE_NOT (0).
 */
package com.zallelix.service.model

import androidx.annotation.IntDef

@IntDef(value = [ExpireTimeType.EXPIRE_HVAE, ExpireTimeType.EXPIRE_NOT])
annotation class ExpireTimeType {
    companion object {
        const val EXPIRE_HVAE = 1
        const val EXPIRE_NOT = 0
    }
}
