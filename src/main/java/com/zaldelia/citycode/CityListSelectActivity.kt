package com.zaldelia.citycode

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * 选择国家/地区区号。选中后以 RESULT_OK 返回，extra "country_code" 为不带 "+" 的区号
 * （调用方自己加 "+"），同时记入 CConfig。
 */
class CityListSelectActivity : AppCompatActivity() {

    companion object {
        /** Request code the callers that use startActivityForResult pass. */
        const val CITY_SELECT_RESULT_FRAG = 0x31
        const val COUNTRY_CODE = "country_code"
        const val COUNTRY_NAME = "country_name"
    }

    private val chinese = Locale.getDefault().language == Locale.CHINESE.language

    /** Every entry, sorted by its English name so the letter groups follow each other. */
    private var allCities: List<CityInfoBean> = emptyList()
    private val adapter = CityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_citylist_select)
        findViewById<View>(R.id.navigationIcon).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title).setText(R.string.selectcountry)

        // Callers usually load the list before opening this screen; loading again keeps it.
        val loader = CityListLoader.getInstance()
        loader.loadCityData(this)
        allCities = loader.proListData.sortedBy { letterOf(it) + (it.en ?: "") }
        adapter.show(allCities)

        val listView = findViewById<ListView>(R.id.country_lvcountry)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ -> select(adapter.getItem(position)) }

        findViewById<EditText>(R.id.cityInputText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filter(s?.toString().orEmpty())
            }
        })
    }

    /** Keeps the entries whose Chinese or English name, or code, contains the text. */
    private fun filter(text: String) {
        val key = text.trim().removePrefix("+")
        if (key.isEmpty()) {
            adapter.show(allCities)
            return
        }
        adapter.show(allCities.filter {
            (it.zh ?: "").contains(key) || (it.en ?: "").contains(key, ignoreCase = true) ||
                (it.code ?: "").startsWith(key)
        })
    }

    private fun select(city: CityInfoBean) {
        CConfig.setCity(city)
        setResult(RESULT_OK, Intent().apply {
            putExtra(COUNTRY_CODE, city.code)
            putExtra(COUNTRY_NAME, nameOf(city))
        })
        finish()
    }

    private fun nameOf(city: CityInfoBean): String =
        (if (chinese) city.zh else city.en).takeUnless { it.isNullOrEmpty() } ?: city.en ?: city.zh ?: ""

    private fun letterOf(city: CityInfoBean): String {
        val first = (city.en ?: "").firstOrNull()?.uppercaseChar() ?: '#'
        return if (first in 'A'..'Z') first.toString() else "#"
    }

    private inner class CityAdapter : BaseAdapter() {
        private var items: List<CityInfoBean> = emptyList()

        fun show(list: List<CityInfoBean>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): CityInfoBean = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.sortlistview_item, parent, false)
            val city = items[position]
            val letter = letterOf(city)
            // The letter header shows on the first entry of each group only.
            val catalog = view.findViewById<TextView>(R.id.catalog)
            if (position == 0 || letterOf(items[position - 1]) != letter) {
                catalog.visibility = View.VISIBLE
                catalog.text = letter
            } else {
                catalog.visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.title).text = nameOf(city)
            view.findViewById<TextView>(R.id.countrycode).text = "+${city.code}"
            return view
        }
    }
}
