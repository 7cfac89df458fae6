/*
 * Converts text to and from hex strings with XOR masking. enCryptKey(key, str) XORs each character
 * with every key character in turn and writes the result as hex. deCryptKey reads hex digit pairs
 * back into characters and runs them through xorEncodeKey with the same key.
 */
package com.zaldelia.common.utils

object OSDecodeAndEncrypt {
    fun deCryptKey(key: String, str: String): String {
        val len = str.length
        val stringBuffer = StringBuffer()
        var i = 0
        while (i < len) {
            var h = -1
            var l = -1
            var c = str[i]
            if (c.code >= 48 && c.code <= 57) h = c.code - 48
            if (c.code >= 65 && c.code <= 70) h = c.code - 65 + 10
            if (c.code >= 97 && c.code <= 102) h = c.code - 97 + 10
            i++
            c = str[i]
            if (c.code >= 48 && c.code <= 57) l = c.code - 48
            if (c.code >= 65 && c.code <= 70) l = c.code - 65 + 10
            if (c.code >= 97 && c.code <= 102) l = c.code - 97 + 10
            // Any character outside 0-9, A-F and a-f makes the whole result empty.
            if (h == -1 || l == -1) return ""
            val xor = (h.shl(4)) or l

            stringBuffer.append("" + xor.toChar())
            i++
        }
        return xorEncodeKey(key,stringBuffer.toString())
    }

    fun xorEncodeKey(key: String, str: String): String {
        val lenKey = key.length
        val len = str.length
        val stringBuffer = StringBuffer()
        for (i in 0..len - 1) {
            var c = str[i]
            for (j in 0..lenKey - 1) {
                // Applying every key character in sequence equals one XOR with all key characters
                // combined, so the order of the key's characters does not change the result.
                c = c.code.xor(key[j].code).toChar()
            }
            stringBuffer.append("" + c)
        }
        return stringBuffer.toString()
    }

    fun enCryptKey(key: String, str: String): String {
        val lenKey = key.length
        val len = str.length
        val stringBuffer = StringBuffer()
        for (i in 0 until len) {
            var c = str[i]
            for (j in 0 until lenKey) {
                c = c.code.xor(key[j].code).toChar()
            }
            // Codes above 0xFF print more than two digits, which deCryptKey's fixed pairs cannot
            // read back.
            stringBuffer.append("%02X".format(c.code.toInt()))
        }
        return stringBuffer.toString()
    }

    fun enCryptKey(str: String): String {
        val stringBuffer = StringBuffer()
        val array = str.toByteArray()
        for (aByte in array) {
            // Works on the UTF-8 bytes, not on characters, masking each byte with the fixed value
            // 0x14 and printing exactly two digits per byte.
            stringBuffer.append(String.format("%02X", (aByte.toInt().xor(0x14).toByte())))
        }
        return stringBuffer.toString()
    }
}
