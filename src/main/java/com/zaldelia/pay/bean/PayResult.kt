package com.zaldelia.pay.bean

import android.text.TextUtils

/**
 * Reads the map that Alipay's PayTask.payV2 returns. resultStatus is Alipay's status code ("9000"
 * paid, "6001" cancelled by the user, others failed or unknown) and result is the signed result
 * text; a key missing from the map reads as null.
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set

    init {
        rawResult?.forEach { (key, value) ->
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = value
            } else if (TextUtils.equals(key, "result")) {
                result = value
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};result={$result}"
    }
}
