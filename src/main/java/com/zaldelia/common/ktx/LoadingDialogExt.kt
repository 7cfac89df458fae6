package com.zaldelia.common.ktx

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zaldelia.common.widget.LoadingDialog

/**
 * The one loading dialog shown at a time; the message is not shown by its layout.
 */
private var loadingDialog: LoadingDialog? = null
private var loadingOwner: Activity? = null

fun Activity.showLoadingExt(message: String = "请求网络中...") {
    runOnUiThread {
        if (isFinishing) return@runOnUiThread
        if (loadingDialog == null || loadingOwner !== this) {
            loadingDialog = LoadingDialog(this, false)
            loadingOwner = this
        }
        loadingDialog?.show()
    }
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.showLoadingExt(message)
}

/**
 * May be called from any thread, for example from an OkHttp callback.
 */
fun Activity.dismissLoadingExt() {
    runOnUiThread {
        loadingDialog?.dismiss()
        loadingDialog = null
        loadingOwner = null
    }
}

fun Fragment.dismissLoadingExt() {
    activity?.dismissLoadingExt()
}

/**
 * 输入框弹窗，确定后把输入的文字交给 onInput
 */
fun Fragment.showInputExt(
    title: String = "修改名称",
    hint: String = "请输入",
    onInput: (String) -> Unit
) {
    val edit = EditText(requireContext()).apply { this.hint = hint }
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setView(edit)
        .setPositiveButton("确定") { _, _ -> onInput(edit.text.toString()) }
        .setNegativeButton("取消", null)
        .show()
}
