/*
 * Pings a user-entered host once per second and lists each reply, newest first. The button handler
 * switches between two states tracked by isPing. Starting checks the text, saves it to DataStore,
 * locks the input and subscribes an RxJava interval. Each tick runs one blocking ping, parses its
 * output into a slash-joined row and pushes the rows to the adapter on the UI thread. Stopping
 * disposes that subscription and unlocks the input, and onDestroy disposes the same subscription
 * so ticks end with the screen.
 */
package com.zaldelia.tun.mine

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.SBCSPingUrlAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.app.utils.PingUtil
import com.stealthcopter.networktools.Ping
import com.tapadoo.alerter.Alerter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PingUrlActivity : RxBaseActivity() {
    override fun getLayoutId() = R.layout.ping_url_activity
    private lateinit var pingUrlAdapter: SBCSPingUrlAdapter
    /**
     * Rows built by the interval ticks; pingResult is pointed at this same list on the UI thread
     * just before the adapter is refreshed.
     */
    private lateinit var pingResult: MutableList<String>
    private lateinit var tempResult: MutableList<String>
    /**
     * Tick counter, raised before each ping, so a tick whose ping fails or throws leaves a gap in
     * the row numbers.
     */
    var countPing = 0
    var isPing: Boolean = false
    /**
     * Holds the running interval; it is set when pinging starts and disposed by the stop branch
     * and by onDestroy.
     */
    var sDisposable: Disposable? = null


    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.ping_show_result).layoutManager = LinearLayoutManager(this)
        pingUrlAdapter = SBCSPingUrlAdapter(R.layout.item_ping_sb_tc, null)
        findViewById<RecyclerView>(R.id.ping_show_result).adapter = pingUrlAdapter
        // Prefills the field with the last host that was started, which is saved when a run
        // begins.
        if (!DataStore.pingurlsbcs.isNullOrEmpty()) {
            findViewById<EditText>(R.id.ping_text_url).setText(DataStore.pingurlsbcs)
        }
        findViewById<Button>(R.id.ping_button).setOnClickListener {

            val ToIp1 = findViewById<EditText>(R.id.ping_text_url).getText().toString().trim()
            // Input that PingUtil.isURL2 rejects gets a top alert, and nothing starts.
            if (!PingUtil.isURL2(ToIp1)) {
                Alerter.create(this@PingUrlActivity)
                    .setBackgroundColorRes(R.color.topalercolor)
                    .setText(getString(R.string.pingerrortip))
                    .setIcon(R.drawable.toplogo)
                    .setIconColorFilter(0) // Optional - Removes white tint
                    .show()
                return@setOnClickListener
            }

            if (!isPing) {
                DataStore.pingurlsbcs = ToIp1
                findViewById<RecyclerView>(R.id.ping_show_result).setHasFixedSize(true)
                findViewById<EditText>(R.id.ping_text_url).isFocusable = false
                findViewById<EditText>(R.id.ping_text_url).isFocusableInTouchMode = false
                // Each start replaces the rows and resets the counter, so a new run never shows
                // the previous run's results.
                pingResult = mutableListOf()
                tempResult = mutableListOf()
                countPing = 0
                // Observable.interval first fires one second after subscribing and emits on an
                // RxJava background scheduler, so the blocking ping runs off the main thread and
                // the adapter update has to be posted with runOnUiThread.
                sDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .doOnDispose {
                    }.subscribe {
                        countPing++
                        try {
                            var result =
                                Ping.onAddress(ToIp1).setTimeOutMillis(1000).setTimes(1).doPing()
                            if (result != null) {
                                if (result.fullString != null) {
                                    if (!result.fullString.isNullOrEmpty()) {
                                        val ms = result.fullString
                                        // Takes only the single character before the phrase, e.g.
                                        // "1 packets transmitted, 1 received" gives "1"; with one
                                        // echo per ping that count is one digit. If the phrase is
                                        // missing, indexOf returns -1, substring throws and the
                                        // catch skips the tick.
                                        val txStart = ms.indexOf(" packets transmitted") - 1 //Ping 测试结果 有多少 Send
                                        val txEnd =
                                            ms.indexOf(" packets transmitted") //Ping 测试结果 有多少 Send
                                        val txLengthStr = ms.substring(txStart, txEnd)
                                        val lossStart =
                                            ms.indexOf(" received") - 1
                                        val lossEnd = ms.indexOf(" received")
                                        val lossStr = ms.substring(lossStart, lossEnd)

                                        // The first slash-separated field of result is parsed as a
                                        // float and rounded to two decimals, e.g. "12.346/..."
                                        // gives "12.35"; a non-numeric field throws and the tick
                                        // is skipped.
                                        val pingRttTimeStr = String.format(
                                            "%.2f",
                                            result.result
                                                .split("/")[0].toFloat()
                                        )
                                        tempResult.add(
                                            countPing.toString() + "/" + result.address.toString()
                                                .split("/").last() + "/" + txLengthStr + "/" + lossStr
                                                    + "/" + pingRttTimeStr

                                        ) //Ping 测试结果
                                        runOnUiThread {
                                            pingResult = tempResult
                                            // reversed() hands the adapter a copy with the latest
                                            // tick on top.
                                            pingUrlAdapter.setNewData(pingResult.reversed())
                                        }
                                    }
                                }

                            }
                        } catch (e: Exception) {

                        }
                    }

                // Marks the run as active so the next click takes the stop branch.
                isPing = !isPing
                findViewById<Button>(R.id.ping_button).setText("Stop")
                findViewById<Button>(R.id.ping_button).setTextColor(Color.parseColor("#CC3333"))

            } else {
                // Relies on the start branch having assigned sDisposable, since isPing only
                // becomes true after that assignment.
                sDisposable!!.dispose()
                isPing = !isPing
                findViewById<Button>(R.id.ping_button).setText("Ping")
                findViewById<Button>(R.id.ping_button).setTextColor(Color.parseColor("#FFFFFF"))
                // Unlocks the field that was made unfocusable at start, so a new host can be
                // typed.
                findViewById<EditText>(R.id.ping_text_url).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.ping_text_url).isFocusable = true
                findViewById<EditText>(R.id.ping_text_url).requestFocus()
            }


        }

    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.ping_url_title)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Disposing here stops further ticks once the activity is destroyed, including when it closes
     * in the middle of a run.
     */
    override fun onDestroy() {
        sDisposable?.dispose()
        super.onDestroy()
    }

}
