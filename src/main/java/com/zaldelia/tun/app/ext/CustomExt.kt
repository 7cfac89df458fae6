/*
 * Collects top-level extension helpers for fragments and views: store and web navigation built as
 * Intents, main-tab paging setup and sharing. A group of list helpers treats each string as a row
 * of pipe-delimited integers and reduces several rows column by column into one list. Other
 * helpers parse JSON response bodies with Gson into nullable strings, returning null instead of
 * throwing on malformed or missing fields. The functions keep no shared state and build what they
 * need on each call, so they can be called in any order.
 */
package com.zaldelia.tun.app.ext

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.ktx.getAndroidID
import com.zaldelia.tun.app.utils.H5Activity
import com.zaldelia.tun.app.widget.ChoseTipDialog
import com.zaldelia.tun.ui.home.HomeFragment
import com.zaldelia.tun.ui.profile.MyFragment
import com.zaldelia.tun.ui.speed.SpeedFragment
import com.zaldelia.tun.ui.store.StoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.zallelix.service.CacheUtil
import com.yanzheng.tenxunlog.common.Logs

import java.util.Locale

import org.jsoup.Jsoup

fun Fragment.jumpStore(apkName: String) {
    // Devices that PhoneUtils does not report as phones skip the market link and get the same
    // toast as a failed launch.
    if (PhoneUtils.isPhone()) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("market://details?id=${apkName}"))
            startActivity(intent)
        } catch (e: Exception) {
            // Reached when no app handles the market scheme, because startActivity throws in that
            // case.
            ToastUtils.showLong("请从官网下载最新版本")
        }

    } else {
        ToastUtils.showLong("请从官网下载最新版本")
    }
}

/**
 * Builds the certification page URL and an Intent for H5Activity that carries it under the "url"
 * extra, then hands the Intent to block without starting it, so the caller decides whether and how
 * to launch it.
 */
fun Fragment.toCertifyFace(block: (Intent.() -> Unit)) {
    val objTo = with(StringBuilder()) {
        append("https://apiv2.vendor.example/user/certify-h5?")
        // The token is read from CacheUtil at call time, so the URL reflects whoever is logged in
        // when this runs.
        append("token=${CacheUtil.getUser()?.token}")
        append("&version=3.8.2")
        append("&mask=${getAndroidID()}")
        append("&platform=1")
        append("&model=${Build.MODEL}")
        append("&app_channel=12")
        this
    }.toString()

    val intent = with(
        Intent(
            requireContext(),
            H5Activity::class.java
        )
    ) {
        putExtra("url", objTo)
        this
    }
    block.invoke(intent)
}

fun Fragment.toJumpGooglePlay(playPackage: String) {
    try {
        val uri = Uri.parse("market://details?id=com.android.vending")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Pinning the package makes the launch fail outright when that app is absent, which
            // sends control to the catch branch.
            setPackage("com.android.vending")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        requireContext().startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()

        // 如果没有安装 Google Play 商店，则在浏览器中打开 Google Play 商店的网页
        val uri =
            Uri.parse("https://play.google.com/store/apps/details?id=com.android.vending")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        requireContext().startActivity(intent)
    }
}

fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    // Swiping is disabled, so pages change only when code sets the current item.
    isUserInputEnabled = false
    // With a limit of 4 and 4 pages, every tab's fragment stays alive once it has been created.
    offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            // Positions outside 0..3 fall back to HomeFragment.
            return when (position) {
                0 -> HomeFragment()
                1 -> StoreFragment()
                2 -> SpeedFragment()
                3 -> MyFragment()
                else -> HomeFragment()
            }
        }
    }
    return this
}


/**
 * Joins title, description and url with newlines into one plain-text extra and opens the system
 * chooser so the user picks the target app.
 */
fun Fragment.Share(title: String, description: String, url: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"

        // 构建分享内容
        val shareContent = StringBuffer().apply {
            append(title + "\n")
            append(description + "\n")
            append(url)
        }
        putExtra(Intent.EXTRA_TEXT, shareContent.toString())
    }
    startActivity(Intent.createChooser(intent, "分享"))
}

/**
 * Assumes the navigation view's first child is the menu container and that ids are given in menu
 * order: the id at index i is looked up only inside the item view at position i. Returning true
 * consumes each long press.
 */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    val bottomNavigationMenuView = this.getChildAt(0) as ViewGroup
    ids.forEachIndexed { i, it ->
        bottomNavigationMenuView.getChildAt(i)
            .findViewById<View>(it)
            .setOnLongClickListener {
                true
            }
    }
}

/**
 * Removes from this list every non-empty string that also appears in list and returns a new copy;
 * an empty string in list removes nothing. The loop iterates a snapshot so removals do not disturb
 * it. The receiver must be mutable at runtime for the cast to succeed.
 */
fun List<String>.removeRepeatItem(list: List<String>): List<String> {
    // 遍历副本，避免在迭代过程中修改原列表
    this.toList().forEach() { item ->
        list.forEach() { it ->
            if (it.isNotEmpty() && item == it) {
                (this as MutableList<String>).remove(it)
            }
        }
    }
    return toList()
}

/**
 * Drops empty strings and duplicates through a hash set, so the result does not keep the input
 * order.
 */
fun List<String>.keepUnique(): List<String> {
    val result = hashSetOf<String>()

    forEach {
        if (it.isNotEmpty()) {
            result.add(it)
        }
    }
    return result.toList()
}
/**
 * Transposes pipe-delimited rows: rows "1|2|" and "3|4|" give "1|3|" and "2|4|". The column count
 * is the first row's piece count minus one, because a trailing pipe leaves an empty last piece. An
 * empty list throws from first().
 */
fun List<String>.toReyWithPingArray(): List<String> {
    val result = mutableListOf<String>()
    val index = this.size
    val children = this.first().split("|").size - 1
    for (i in 0 until children){
        var rey = ""
        for (j in 0 until index){
            rey += "${this[j].split("|")[i]}|"
        }
        result.add(rey)
    }
    return result
}

/**
 * Takes the largest integer in each column across all rows, so rows "5|9|" and "7|2|" give
 * ["7","9"]. Because max starts at 0, a column of only negative values yields "0", and a
 * non-numeric piece throws NumberFormatException.
 */
fun List<String>.toMaxWithPingArray():List<String>{
    val result = mutableListOf<String>()
    val index = this.size
    val children = this.first().split("|").size - 1
    for (i in 0 until children){
        var max = 0
        for (j in 0 until index){
            val current = this[j].split("|")[i].toInt()
            if (current > max){
                max = current
            }
        }
        result.add(max.toString())
    }
    return result
}

/**
 * Takes the smallest value in each column, capped by the starting value of 500: rows "30|600|" and
 * "40|700|" give ["30","500"].
 */
fun List<String>.toMinWithPingArray(): List<String> {
    val result = mutableListOf<String>()
    val index = this.size
    val children = this.first().split("|").size - 1
    
    for (i in 0 until children) {
        var min = 500  // 从500开始
        for (j in 0 until index) {
            val current = this[j].split("|")[i].toInt()
            if (current < min) {
                min = current
            }
        }
        result.add(min.toString())
    }
    
    return result
}

/**
 * Sums each column, so rows "1|2|" and "3|4|" give ["4","6"]. Int addition overflows silently for
 * very large totals.
 */
fun List<String>.toSumWithPingArray(): List<String> {
    val result = mutableListOf<String>()
    val index = this.size
    val children = this.first().split("|").size - 1
    
    for (i in 0 until children) {
        var sum = 0
        for (j in 0 until index) {
            val current = this[j].split("|")[i].toInt()
            sum += current
        }
        result.add(sum.toString())
    }
    
    return result
}

/**
 * Adds two numeric string lists element by element, so ["1","2"] and ["3","4"] give ["4","6"].
 * Lists of different sizes produce an empty list rather than an error.
 */
fun arrayAddArray(
    list1: List<String>,
    list2: List<String>
): List<String> {
    val result = mutableListOf<String>()
    if (list2.size == list1.size) {
        for (element in list1.indices) {
            val add = list1[element].toInt() + list2[element].toInt()
            result.add(add.toString())
        }
    }
    return result
}

/**
 * Fetches and parses the page with Jsoup, a blocking network call that Android rejects on the main
 * thread. Any failure, including a missing head or title element, yields an empty string.
 */
fun Fragment.getWebTitle(url: String): String {
    return try {
        val document = Jsoup.connect(url).get()
        val head = document.select("head")[0]
        val title = head.select("title")[0]
        title.text()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Converts using the screen density and truncates toward zero: 10dp at density 2.75 is 27.5, which
 * is returned as 27.
 */
fun Fragment.dp2px(dpVal: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpVal,
        resources.displayMetrics
    ).toInt()
}

/**
 * Opens this app's own listing through the market scheme and falls back to the Play web page when
 * no app handles that scheme.
 */
fun Fragment.toGoodStore() {
    try {
        val uri = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: Exception) {
        val uri =
            Uri.parse("https://play.google.com/store/apps/details?id=${AppUtils.getAppPackageName()}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }
}

/**
 * Shows a ChoseTipDialog with message; confirming runs func and then dismisses the dialog.
 * requireContext throws when the fragment is detached, and the catch turns that into a toast.
 */
fun Fragment.toPicUseDialog(message: String, func: () -> Unit) {
    try {
        requireContext().let {
            ChoseTipDialog(it).apply {
                setMessage(message)
                toChose {
                    func?.invoke()
                    this.dismiss()
                }
            }.show()
        }
    } catch (e: Exception) {
        ToastUtils.showLong("Error")
    }
}

/**
 * Blends two light colors diagonally from top-left to bottom-right with square corners. A new
 * Drawable is built on each call, so views do not share one instance.
 */
fun createGradientBackground(): Drawable {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        intArrayOf(
            Color.parseColor("#fffdfdfd"),
            Color.parseColor("#fff1f5f9")
        )
    ).apply {
        cornerRadius = 0f
    }
    return gradientDrawable
}

/**
 * Drops blank entries and blacklisted names, then removes duplicates while keeping the order of
 * first occurrences. The Set makes each blacklist lookup constant time.
 */
fun List<String>.excludeBlacklistApps(blackList: List<String>): List<String> {
    val list = this.filter { it.isNotBlank() }
    val set = blackList.filter { it.isNotBlank() }.toSet()
    return list.filter { !set.contains(it) }.distinct()
}

/**
 * Null or blank input returns an empty list. Otherwise the string is split on pipes and filtered,
 * so "a||b|a" with blacklist ["b"] gives ["a"].
 */
fun excludeBlacklistAppsFromString(appIndividualStr: String?, blackList: List<String>): List<String> {
    if (appIndividualStr.isNullOrBlank()) return emptyList()
    return appIndividualStr.split("|").excludeBlacklistApps(blackList)
}

/**
 * Writes each entry of the builder to Logcat at debug level under one fixed tag, in index order.
 */
fun printLogGroupDetails(logGroup: Logs.LogGroup.Builder) {
    val count = logGroup.logsCount
    for (i in 0 until count) {
        Log.d("--StaticService--", "${logGroup.getLogs(i)}")
    }
}

/**
 * Returns the Domain field as a string. It returns null when the body is not a JSON object, lacks
 * Domain, holds JSON null there, or holds a value that asString cannot convert, since any
 * exception maps to null.
 */
fun extractDomainSafely(jsonString: String): String? {
    return try {
        val gson = Gson()
        val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
        if (jsonObject != null && jsonObject.has("Domain") && !jsonObject.get("Domain").isJsonNull) {
            jsonObject.get("Domain").asString
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns the Ips array as one comma-joined string, so ["a", " b ", "", null, {}] becomes "a,b".
 * Blank, null and non-primitive elements are skipped and kept entries are trimmed. The result is
 * null for blank input, a missing, null or non-array Ips, or an array left empty after filtering.
 */
fun extractIpsSafely(jsonString: String): String? {
    if (jsonString.isBlank()) {
        log("Input is blank")
        return null
    }
    
    return try {
        val gson = Gson()
        val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
        
        if (jsonObject == null) {
            log("JSON object is null")
            return null
        }
        
        if (!jsonObject.has("Ips")) {
            log("JSON missing Ips field: $jsonString")
            return null
        }
        
        val ipsElement = jsonObject.get("Ips")
        if (ipsElement == null || ipsElement.isJsonNull) {
            log("Ips field is null")
            return null
        }
        
        if (ipsElement.isJsonArray) {
            val jsonArray = ipsElement.asJsonArray
            if (jsonArray.size() == 0) {
                log("Ips array is empty")
                return null
            }
            
            // 处理数组元素，过滤空值和非基本类型
            val ipList = mutableListOf<String>()
            for (i in 0 until jsonArray.size()) {
                // The try around each element keeps one bad entry from discarding the rest of the
                // array.
                try {
                    val element = jsonArray[i]
                    if (element != null && !element.isJsonNull && element.isJsonPrimitive) {
                        val ipStr = element.asString
                        if (ipStr.isNotBlank()) {
                            ipList.add(ipStr.trim())
                        }
                    }
                } catch (e: Exception) {
                    log("Failed to extract IP at index $i: ${e.message}")
                }
            }
            
            if (ipList.isEmpty()) {
                log("No valid IPs found in array")
                return null
            }
            
            val result = ipList.joinToString(",")
            log("Successfully extracted ${ipList.size} IPs: $result")
            result
        } else {
            log("Ips field is not an array: ${ipsElement.javaClass.simpleName}")
            null
        }
    } catch (e: JsonSyntaxException) {
        log("JSON解析错误: ${e.message}, input: $jsonString")
        null
    } catch (e: IllegalStateException) {
        log("状态错误: ${e.message}, input: $jsonString")
        null
    } catch (e: Exception) {
        log("未知错误: ${e.message}, input: $jsonString")
        null
    }
}

/**
 * 安全地从JSON字符串中提取Is_forbidden字段
 * @param jsonString JSON格式的响应体字符串
 * @return true时返回"1"，false时返回"0"，如果不存在或类型错误则返回null
 */
fun extractIsForbiddenSafely(jsonString: String): String? {
    if (jsonString.isBlank()) {
        log("Input is blank")
        return null
    }
    
    return try {
        val gson = Gson()
        val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
        
        if (jsonObject == null) {
            log("JSON object is null")
            return null
        }
        
        if (!jsonObject.has("Is_forbidden")) {
            log("JSON missing Is_forbidden field: $jsonString")
            return null
        }
        
        val isForbiddenElement = jsonObject.get("Is_forbidden")
        if (isForbiddenElement == null || isForbiddenElement.isJsonNull) {
            log("Is_forbidden field is null")
            return null
        }
        
        // 处理布尔值
        val isForbiddenValue = when {
            isForbiddenElement.isJsonPrimitive && isForbiddenElement.asJsonPrimitive.isBoolean -> {
                isForbiddenElement.asBoolean
            }
            isForbiddenElement.isJsonPrimitive -> {
                // 尝试从字符串转换
                try {
                    // Strings are matched after trimming and lowercasing, so " TRUE " counts as
                    // true. A numeric primitive such as 1 reads as the string "1", matches neither
                    // case and gives null.
                    val strValue = isForbiddenElement.asString.trim().lowercase(Locale.ROOT)
                    when (strValue) {
                        "true" -> true
                        "false" -> false
                        else -> null
                    }
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }
        
        if (isForbiddenValue == null) {
            log("Is_forbidden is not a boolean: ${isForbiddenElement.javaClass.simpleName}")
            return null
        }
        
        val result = if (isForbiddenValue) "1" else "0"
        log("Successfully extracted: $result")
        result
    } catch (e: JsonSyntaxException) {
        log("JSON解析错误: ${e.message}, input: $jsonString")
        null
    } catch (e: IllegalStateException) {
        log("状态错误: ${e.message}, input: $jsonString")
        null
    } catch (e: Exception) {
        log("未知错误: ${e.message}, input: $jsonString")
        null
    }
}

// 日志输出已关闭
private fun log(message: String) {
}
