/*
 * Obscures strings with a key. enCryptKey XORs each character and writes it as two-digit uppercase
 * hex. deCryptKey parses the hex pairs back into characters and hands them to xorEncodeKey.
 * Because XOR undoes itself, deCryptKey with the same key reverses enCryptKey.
 */
package com.zaldelia.tun.utils

object OSDecodeAndEncrypt {

        fun deCryptKey(key: String, str: String): String {
            var tempStr = str
            var tempChar: Char? = null
            val strLen = tempStr.length
            val sb = StringBuffer()

            var i = 0
            while (i < strLen) {
                val tch = tempStr[i].code
                val tch1 = tempStr[i + 1].code

                // Each pair of hex digits gives one character, with the high nibble from the first
                // digit and the low nibble from the second; for example "4F" gives (4 shl 4) or 15
                // = 79. Any non-hex digit makes the whole result empty.
                tempChar = if (tch in 48..57) {
                    (tch - 48).toChar()
                } else if (tch in 65..70) {
                    (tch - 65 + 10).toChar()
                } else if (tch in 97..102) {
                    (tch - 97 + 10).toChar()
                } else {
                    return ""
                }

                val tempChar1: Char = if (tch1 in 48..57) {
                    (tch1 - 48).toChar()
                } else if (tch1 in 65..70) {
                    (tch1 - 65 + 10).toChar()
                } else if (tch1 in 97..102) {
                    (tch1 - 97 + 10).toChar()
                } else {
                    return ""
                }

                sb.append("" + ((tempChar.code shl 4) or tempChar1.code).toChar())
                i += 2
            }
            tempStr = sb.toString()
            return xorEncodeKey(key, tempStr)
        }

        fun xorEncodeKey(key: String, str: String): String {
            var tempStr = str
            val keyLen = key.length
            val strLen = tempStr.length
            val sb = StringBuffer()

            for (i in 0 until strLen) {
                var ch = tempStr[i].code

                // XOR with every key character in turn is the same as one XOR with their combined
                // value. For key "ab", 97 xor 98 = 3, so 'A' (65) becomes 'B' (66).
                for (j in 0 until keyLen) {
                    val tch = key[j].code
                    ch = ch xor tch
                }

                sb.append("${ch.toChar()}")
            }

            return sb.toString()
        }

            fun enCryptKey(key: String, str: String): String {
                var tempStr = str
                val keyLen = key.length
                val strLen = tempStr.length
                val sb = StringBuffer()

                for (i in 0 until strLen) {
                    var ch = tempStr[i].code
                    for (j in 0 until keyLen) {
                        val tch = key[j].code
                        ch = ch xor tch
                    }
                    // Uppercase hex is read back by deCryptKey, which also accepts lowercase.
                    val hexStr = String.format("%02X", ch)

                    sb.append(hexStr)
                }

                tempStr = sb.toString()
                return tempStr

    }
}
