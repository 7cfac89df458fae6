package com.zaldelia.common.ktx

import android.graphics.drawable.Drawable
import android.util.Patterns
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldelia.common.R
import com.zaldelia.common.base.appContext
import okhttp3.FormBody
import okhttp3.RequestBody

/**
 * 标题写入 toolbar_title（没有时用 Toolbar 自己的标题），tintColor 为返回键图标，返回键回调 onBackClick
 */
fun Toolbar.initClose(
    titleStr: String = "",
    tintColor: Int = R.drawable.iv_back,
    onBackClick: (Toolbar) -> Unit = {}
): Toolbar {
    setToolbarTitle(titleStr)
    setNavigationIcon(tintColor)
    setNavigationOnClickListener { onBackClick(this) }
    return this
}

/**
 * 没有返回键的标题栏，titleColor 为空时保持布局里的颜色
 */
fun Toolbar.initNoBack(titleStr: String = "", titleColor: Int? = null): Toolbar {
    setToolbarTitle(titleStr)
    titleColor?.let {
        findViewById<TextView>(R.id.toolbar_title)?.setTextColor(it) ?: setTitleTextColor(it)
    }
    return this
}

private fun Toolbar.setToolbarTitle(titleStr: String) {
    val titleView = findViewById<TextView>(R.id.toolbar_title)
    if (titleView != null) titleView.text = titleStr else title = titleStr
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener { onRefreshListener() }
}

fun Fragment.findColor(colorId: Int): Int = ContextCompat.getColor(requireContext(), colorId)

/**
 * The installed app's launcher icon, or null when the package is not installed.
 */
fun getAppIcon(packageName: String): Drawable? = runCatching {
    appContext.packageManager.getApplicationIcon(packageName)
}.getOrNull()

fun String.isLink(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/**
 * 表单请求体
 */
fun Map<String, String>.getRequestBody(): RequestBody =
    FormBody.Builder().apply { forEach { (key, value) -> add(key, value) } }.build()

@JvmName("requestBodyOf")
fun getRequestBody(body: Map<String, String>): RequestBody = body.getRequestBody()
