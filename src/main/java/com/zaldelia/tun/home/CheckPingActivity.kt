/*
 * Measures latency to a local target and to the selected server, plots both as lines and writes a
 * summary after 100 good samples. A click resets every counter and picks the local target: the
 * gateway if it is a valid IP, otherwise the device's IPv4 address. It then decrypts the last
 * stored server's address and starts a 500 ms RxJava interval. Each tick pings both hosts once off
 * the main thread, then updates the chart, counters and running min/max/sum fields on the UI
 * thread. Those fields live across ticks until the next click; onDestroy disposes the interval.
 */
package com.zaldelia.tun.home

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.LanguageUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.CommonUtil
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.UseNetIP
import com.stealthcopter.networktools.IPTools
import com.stealthcopter.networktools.Ping
import io.netopen.hotbitmapgg.library.view.RingProgressBar
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.find
import org.jetbrains.anko.uiThread
import org.litepal.LitePal

class CheckPingActivity : RxBaseActivity(), View.OnClickListener {
    /**
     * numberLose counts ticks where the server answered but the local target did not;
     * numberServerLose counts ticks where the server ping came back unreachable.
     */
    var numberLose = 0
    var numberServerLose = 0
    /**
     * Running max and sum of latency in ms per target, fed only by ticks where both pings
     * succeeded; the sums give the averages in the summary.
     */
    var pingMaxServerTemp = 0f
    var pingMaxTemp = 0f
    var pingSumServerTemp = 0f
    var pingSumTemp = 0f
    /**
     * Handle to the running interval, kept so a new click or onDestroy can stop it.
     */
    var sDisposable: Disposable? = null
    val mEntriesLocal: ArrayList<Entry> = ArrayList()
    val mEntriesServer: ArrayList<Entry> = ArrayList()
    /**
     * Starting minimum of 5000 ms, so the first sample below it replaces it; reset to the same
     * value on each click.
     */
    var pingMinTemp = 5000.0f
    var pingMinServerTemp = 5000.0f
    var resultPingStr = ""//用于展示的字符串

    /**
     * X coordinate of the next plotted point and count of successful samples plus one; it only
     * advances on a tick where both pings succeeded, and the run ends when it reaches 100.
     */
    var corrX = 1


    override fun getLayoutId(): Int = R.layout.activity_chechping

    override fun initViews(savedInstanceState: Bundle?) {
        find<Button>(R.id.button_start_ping).setOnClickListener(this)

        // The chart has touch disabled, and the left axis and legend use color0, so it is
        // display-only.
        find<LineChart>(R.id.linechart).description.isEnabled = false
        //禁止手势Touch事件
        find<LineChart>(R.id.linechart).setTouchEnabled(false)

        //Y轴
        val leftAxis = find<LineChart>(R.id.linechart).axisLeft //获取左侧坐标轴

        leftAxis.enableGridDashedLine(10f, 10f, 0f)

        leftAxis.textColor = resources.getColor(R.color.color0)

        find<LineChart>(R.id.linechart).axisRight.isEnabled = false //隐藏右侧坐标轴

        val xaxis: XAxis = find<LineChart>(R.id.linechart).getXAxis()
        xaxis.setDrawAxisLine(true) //显示x轴线
        xaxis.position = XAxis.XAxisPosition.BOTTOM//x轴显示位置
        xaxis.textColor = resources.getColor(R.color.color0)
        xaxis.enableGridDashedLine(10f, 10f, 0f)

        // Shown until the first sample sets data on the chart.
        find<LineChart>(R.id.linechart).setNoDataText(getString(R.string.pingclickbuttontip))

        find<LineChart>(R.id.linechart).animateY(2000);


        // The last row returned is treated as the current server; Kotlin's last() throws
        // NoSuchElementException if the table is empty.
        val list = LitePal.findAll(ServerSaveLite::class.java)

        val getLite = list.last()
        // Only a language equal to Locale.US gets the English server name; every other locale,
        // including other English ones, gets really_name. The line-type text depends only on
        // DataStore.isGlobalModel.
        if (LanguageUtils.getAppContextLanguage() == Locale.US) {
            find<TextView>(R.id.line_name_ping).text =getLite.really_name_en
            if (DataStore.isGlobalModel) {
                find<TextView>(R.id.line_type_ping).text = getString(R.string.yingyongpingquanname)
            } else {
                find<TextView>(R.id.line_type_ping).text = getString(R.string.yingyongpingappname)
            }
        } else {
            find<TextView>(R.id.line_name_ping).text =getLite.really_name
            if (DataStore.isGlobalModel) {
                find<TextView>(R.id.line_type_ping).text = getString(R.string.yingyongpingquanname)
            } else {
                find<TextView>(R.id.line_type_ping).text = getString(R.string.yingyongpingappname)
            }
        }


        find<LineChart>(R.id.linechart).legend.textColor = resources.getColor(R.color.color0)


        find<LineChart>(R.id.linechart).setNoDataTextColor(resources.getColor(R.color.color0))

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_start_ping -> {

                // Clears the previous run's points, summary text and statistics so a repeated
                // click starts from an empty chart and fresh min/max sentinels.
                resultPingStr = ""
                mEntriesLocal.clear()
                mEntriesServer.clear()
                //重新开始的时候重新初始化数据
                corrX = 1
                numberLose = 0
                numberServerLose = 0
                pingMinTemp = 5000.0f
                pingMaxTemp = 0f
                pingSumTemp = 0f
                pingMinServerTemp = 5000.0f
                pingMaxServerTemp = 0f
                pingSumServerTemp = 0f


                // The button shows the running label until the 100th sample swaps it for the retry
                // label.
                find<Button>(R.id.button_start_ping).text = getString(R.string.pingcheckbn)
                val list = LitePal.findAll(ServerSaveLite::class.java)

                // Read again on each click, so a server changed since initViews is used.
                val getLite = list.last()


                //获取本机IP
                val ipAdd = IPTools.getLocalIPv4Address()
                var localIPv4 = ""
                if (ipAdd != null)
                    localIPv4 = ipAdd.hostAddress

                // A valid gateway address takes priority over the device's own IPv4 address as the
                // local target.
                if (UseNetIP.isIP(UseNetIP.getGateWay()))
                    localIPv4 = UseNetIP.getGateWay()
                // A setting (system property golink.ping.local) may name the local target instead.
                localIPv4 = System.getProperty("golink.ping.local", localIPv4)

                // The stored server_ip is decrypted with the key from Constants before it can be
                // pinged.
                val serverIp = OSDecodeAndEncrypt.deCryptKey(
                    Constants.GOLINKSERVERYKEY,
                    getLite.server_ip
                )

                (find<TextView>(R.id.ping_description)).text = getString(R.string.reportwait)
                // A val copy gives the async closure a fixed target for the whole run.
                val localipv4for_thread = localIPv4
                // Stops any earlier run first; otherwise two intervals would write the same lists
                // and counters.
                sDisposable?.dispose()
                // Each tick runs two single pings with a 50 ms timeout, so a host slower than that
                // counts as unreachable.
                sDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .doOnDispose {
                    }
                    .subscribe {
                        // The pings block, so they run in doAsync; all shared fields are only read
                        // and written inside uiThread.
                        doAsync {
                            val localAddressPingStats =
                                Ping.onAddress(localipv4for_thread).setTimeOutMillis(50).setTimes(1).doPing()

                            val serverAddressPingStats =
                                Ping.onAddress(serverIp).setTimeOutMillis(50).setTimes(1).doPing()
                            uiThread {
                                // Outcomes: both reachable adds a sample; server reachable but
                                // local not bumps numberLose; server unreachable bumps
                                // numberServerLose; null server stats change nothing.
                                if (serverAddressPingStats != null)
                                    if (serverAddressPingStats.isReachable) {

                                        if (localAddressPingStats.isReachable) {

                                            var local_long: Float = 0f
                                            var server_long: Float = 0f
                                            // The first "/" field of the result is rounded to two
                                            // decimals, so 12.3456 becomes 12.35. If parsing
                                            // throws, the sample is skipped and nothing is plotted
                                            // or added.
                                            try {
                                                local_long = String.format(
                                                    "%.2f",
                                                    localAddressPingStats.result.split("/")[0].toFloat()
                                                ).toFloat()
                                                server_long =String.format(
                                                    "%.2f",
                                                    serverAddressPingStats.result.split("/")[0].toFloat()
                                                ).toFloat()

                                            } catch (e: Exception) {
                                                // This returns only from the UI lambda, so the tick
                                                // is dropped without counting as a loss and corrX
                                                // stays the same.
                                                return@uiThread
                                            }

                                            // Both points share x = corrX, and the lists grow
                                            // across ticks; new data sets are built from the whole
                                            // lists on every tick.
                                            mEntriesLocal.add(Entry(corrX.toFloat(), local_long))
                                            mEntriesServer.add(Entry(corrX.toFloat(), server_long ))


                                            var set1 =
                                                LineDataSet(mEntriesLocal, getString(R.string.bendiluyouyanchi))
                                            set1.color = Color.BLUE
                                            set1.setDrawValues(false)
                                            set1.setDrawCircles(false)

                                            var set2 =
                                                LineDataSet(mEntriesServer, getString(R.string.yanchiwufuyanchidanwei))
                                            set2.color = Color.GREEN
                                            set2.setDrawValues(false)
                                            set2.setDrawCircles(false)
                                            var data: LineData? = LineData(set1, set2)
                                            // On mobile data the chart shows only the server line,
                                            // though local samples are still collected and
                                            // counted.
                                            if (CommonUtil.isMobile(this@CheckPingActivity)) {
                                                //当前是移动数据，那么就只是画出服务器的那条线，其他不改

                                                data = LineData(set2)
                                            }

                                            (find<LineChart>(R.id.linechart)).data = data

                                            find<LineChart>(R.id.linechart).invalidate()

                                            // Progress follows corrX, so the ring reaches 100 on
                                            // the final sample.
                                            find<RingProgressBar>(R.id.progress_bar_2).progress = corrX


                                            // Statistics are updated after plotting. At corrX ==
                                            // 100 they already include the 100th sample, so sum /
                                            // 100 is the mean of exactly 100 samples.
                                            if (pingMaxTemp < local_long)
                                                pingMaxTemp = local_long
                                            if (pingMinTemp > local_long)
                                                pingMinTemp = local_long
                                            pingSumTemp += local_long
                                            pingSumServerTemp += server_long
                                            if (pingMaxServerTemp < server_long)
                                                pingMaxServerTemp = server_long
                                            if (pingMinServerTemp > server_long)
                                                pingMinServerTemp = server_long
                                            // The 100th successful sample ends the run. Disposing
                                            // stops further ticks, and the summary is built once
                                            // from the final statistics.
                                            if (corrX == 100) {
                                                sDisposable!!.dispose()

                                                find<Button>(R.id.button_start_ping).text = getString(R.string.chongxinjiance)
                                                //判断当前时延是否稳定
                                                if ((pingSumServerTemp / 100 < 300.0) && ( numberServerLose < 5)) {
                                                    if (LanguageUtils.getAppContextLanguage() == Locale.US)
                                                        resultPingStr += "conclusion：<font color='#00CEFF'>network stability</font><br>"
                                                    else
                                                        resultPingStr += "结论：<font color='#00CEFF'>网络稳定</font><br>"
                                                } else {
                                                    if (LanguageUtils.getAppContextLanguage() == Locale.US)
                                                        resultPingStr += "conclusion：<font color='#00CEFF'>network is unstable</font><br>"
                                                    else
                                                        resultPingStr += "结论：<font color='#00CEFF'>网路不稳定</font><br>"
                                                }



                                                // The English summary is used only when the language
                                                // equals Locale.US; both branches report the same
                                                // figures.
                                                if (LanguageUtils.getAppContextLanguage() == Locale.US) {
                                                    resultPingStr += ">The average time delay：<font color='#00CEFF'>" + String.format(
                                                        "%.2f",
                                                        pingSumServerTemp / 100
                                                    ) + "ms</font><br>"

                                                    // Loss rate = losses × 100 / (samples + losses);
                                                    // with corrX 100 and 3 losses that is 300 / 103,
                                                    // shown as 2.91.
                                                    resultPingStr += "**Uplink award number：<font color='#00CEFF'>" + corrX + "个</font>，Ability release bag loss（Uplink packet loss）<font color='#00CEFF'>" + numberServerLose + "个</font>,Packet loss rate<font color='#00CEFF'>" + String.format("%.2f", numberServerLose * 100f / (corrX + numberServerLose)) + "%</font>（Standard%）<br>"

                                                    // Min and max are printed as raw floats, already
                                                    // rounded to two decimals when parsed.
                                                    resultPingStr += "**Minimum delay：<font color='#00CEFF'>" + pingMinServerTemp + "ms,</font>Maximum delay：<font color='#00CEFF'>" + pingMaxServerTemp + "ms</font><br>"
                                                } else {
                                                    resultPingStr += ">平均时延：<font color='#00CEFF'>" + String.format(
                                                        "%.2f",
                                                        pingSumServerTemp / 100
                                                    ) + "ms</font><br>"


                                                    resultPingStr += "**上行发包数：<font color='#00CEFF'>" + corrX + "个</font>，技能释放丢包（上行丢包）<font color='#00CEFF'>" + numberServerLose + "个</font>,丢包率<font color='#00CEFF'>" + String.format("%.2f", numberServerLose * 100f / (corrX + numberServerLose)) + "%</font>（标准0%）<br>"

                                                    resultPingStr += "**最小延迟：<font color='#00CEFF'>" + pingMinServerTemp + "ms,</font>最大延时：<font color='#00CEFF'>" + pingMaxServerTemp + "ms</font><br>"

                                                }


                                                (find<TextView>(R.id.ping_description)).text =
                                                    Html.fromHtml(resultPingStr)
                                            }


                                            // Incremented only after a full sample, so failed
                                            // ticks leave gaps in time but not in x.
                                            corrX++
                                        } else {
                                            // Local failures are counted but do not enter the
                                            // summary or the stability test.
                                            numberLose++

                                        }
                                    } else {
                                        numberServerLose++


                                    }

                            }
                        }
                    }
            }
        }

    }

    override fun onDestroy() {
        // Stops the interval so no further pings are started after the activity is destroyed.
        sDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * 初始化ToolBar
     */
    override fun initToolBar() {
        find<TextView>(R.id.toolbar_title).text = getString(R.string.yanchijiance)
        val toolbar = find<Toolbar>(R.id.toolbar_center)
        toolbar.setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The back arrow simply finishes the activity; onDestroy then stops any running ping loop.
        toolbar.setNavigationOnClickListener {
            finish()
        }


    }

}
