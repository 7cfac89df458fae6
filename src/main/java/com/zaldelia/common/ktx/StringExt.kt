/*
 * Wraps OSDecodeAndEncrypt so nullable strings can be encrypted or decrypted with one of two fixed
 * keys, and masks the middle of an email's local part. Null input always gives an empty string
 * rather than null.
 */
package com.zaldelia.common.ktx

import com.zaldelia.common.utils.OSDecodeAndEncrypt

fun String?.encrypWithKey(): String = this?.let {
    OSDecodeAndEncrypt.enCryptKey(
        "HEADER_DATA_KEY_PLACEHOLDER", it
    )
} ?: ""

fun String?.encryWityServerKey(): String = this?.let {
    OSDecodeAndEncrypt.enCryptKey(
        "SERVER_KEY_PLACEHOLDER", it
    )
} ?: ""

fun String?.decryWithKey(): String = this?.let {
    OSDecodeAndEncrypt.deCryptKey("HEADER_DATA_KEY_PLACEHOLDER", it)
} ?: ""

fun String?.decryWithServerKey(): String = this?.let {
    OSDecodeAndEncrypt.deCryptKey("SERVER_KEY_PLACEHOLDER", it)
} ?: ""

/**
 * This form passes no key, so the single-argument OSDecodeAndEncrypt overload chooses its own key.
 */
fun String?.enCryptKey(): String = this?.let { OSDecodeAndEncrypt.enCryptKey(it) } ?: ""

fun String.maskEmailLocalPart(maxLength: Int = 10): String {
    if (this.isBlank() || !this.contains("@")) return this

    // indexOf finds the first "@", so any later "@" stays in the domain part.
    val atIndex = this.indexOf("@")
    val localPart = this.substring(0, atIndex)
    val domainPart = this.substring(atIndex + 1)

    if (localPart.length < maxLength) return this  // 太短就不处理

    val visibleBefore = (maxLength - 4) / 2
    val visibleAfter = (maxLength - 4) - visibleBefore

    return localPart.take(visibleBefore) + "****" + localPart.takeLast(visibleAfter) + "@" + domainPart
}

/**
 * Plain-call forms of the extensions above, for callers that pass the text as an argument.
 */
@JvmName("encrypWithKeyOf")
fun encrypWithKey(text: String?): String = text.encrypWithKey()

/**
 * Each JvmName is needed because an extension and a plain function with the same name and one
 * String parameter would compile to the same static method in this file's class.
 */
@JvmName("decryWithServerKeyOf")
fun decryWithServerKey(text: String?): String = text.decryWithServerKey()

@JvmName("enCryptKeyOf")
fun enCryptKey(text: String?): String = text.enCryptKey()
