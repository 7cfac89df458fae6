package com.zaldelia.tun.app.widget

/**
 * Selects which views CDKuseDialog.updateUI shows; ORIGIN is the default status.
 */
enum class CDKuseStatus {
    ORIGIN ,  // 默认状态
    MESSAGE ,  //异常状态
    SUCCESS   // 成功状态
}
