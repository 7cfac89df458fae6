package com.zaldelia.citycode

import android.content.Context
import org.json.JSONArray

/**
 * 国家/地区区号列表：从随应用发布的 assets/citycode.json 读取（zh 中文名、en 英文名、code 区号，不带 "+"）。
 * The list is read once per process and shared by every instance, so `CityListLoader().proListData`
 * and `getInstance()` see the same entries.
 */
class CityListLoader {

    /** The loaded entries, in the order of the file; empty until loadCityData has run. */
    val proListData: MutableList<CityInfoBean>
        get() = cityList

    /** Reads the code list if it is not loaded yet; a second call keeps the loaded list. */
    fun loadCityData(context: Context) {
        synchronized(cityList) {
            if (cityList.isNotEmpty()) return
            val text = context.applicationContext.assets.open(CITY_FILE).bufferedReader().use { it.readText() }
            val array = JSONArray(text)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                cityList.add(
                    CityInfoBean(
                        zh = item.optString("zh"),
                        code = item.optString("code"),
                        en = item.optString("en"),
                        enloacl = item.optString("enlocal", item.optString("en"))
                    )
                )
            }
        }
    }

    companion object {
        const val CITY_FILE = "citycode.json"

        private val cityList = mutableListOf<CityInfoBean>()

        private val loader by lazy { CityListLoader() }

        @JvmStatic
        fun getInstance(): CityListLoader = loader
    }
}
