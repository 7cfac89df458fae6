package com.zallelix.service.model

import androidx.annotation.IntDef

/**
 * 实名认证状态：0 未认证，1 已认证
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class CertifyTagType
