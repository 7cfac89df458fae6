/*
 * Runs a network test screen: lazyLoadData requests a node list, which the observer in
 * createObserve copies into lineDataSource. toSpeedNet resets all counters and starts a one-second
 * RxJava interval, and each tick pings the probe host through pingData (chart, max, min, sum, loss
 * count), then pings every node and appends one row to pingArray and loseArray. After 31 ticks the
 * summary fields are set, and per-node LineSpeedBean entries are built, sorted and cached. The
 * screen then shows the bad-result message or navigates onward. The subscription is disposed when
 * a run ends, a new run starts, or the view is destroyed.
 */
package com.zaldelia.tun.ui.speed

import android.graphics.Color
import android.os.Bundle
import android.util.Log

import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initNoBack
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.messageTBack
import com.zaldelia.tun.app.ext.toMaxWithPingArray
import com.zaldelia.tun.app.ext.toMinWithPingArray
import com.zaldelia.tun.app.ext.toReyWithPingArray
import com.zaldelia.tun.app.ext.toSumWithPingArray
import com.zaldelia.tun.app.utils.udppingICMPingIp
import com.zaldelia.tun.data.model.NodeItem
import com.zaldelia.tun.databinding.FragmentSpeedBinding
import com.zaldelia.tun.viewmodel.request.RequestSpeedViewModel
import com.zaldelia.tun.viewmodel.state.SpeedViewmodel
import com.zallelix.service.CacheUtil
import com.zallelix.service.selectAppPkg
import com.zallelix.service.model.LineSpeedBean

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 类描述：速度检测页面
 */
class SpeedFragment : BaseFragment<SpeedViewmodel, FragmentSpeedBinding>() {

    /**
     * Holds the running interval so a restart, the final tick or onDestroyView can stop it.
     */
    var sDisposable: Disposable? = null

    /**
     * Tick counter for the current run; it goes 0 to 31, and both the progress value and the end
     * of the run are derived from it.
     */
    private var corrX = 0

    /**
     * Largest probe-host ping of the run; it starts at 0 so the first recorded value replaces it.
     */
    var pingMaxTemp = 0f

    var pingSumTemp = 0f //sum for pingAvg

    private var numberLose = 0 //for eval testBad testGood

    private val requestSpeedViewModel: RequestSpeedViewModel by viewModel()

    /**
     * Nodes from the last successful line-list response; it stays empty until that response
     * arrives, and a run started earlier pings no nodes and caches an empty list.
     */
    private var lineDataSource: MutableList<NodeItem> = mutableListOf()

    /**
     * One string per tick holding each node's ping value followed by "|", in lineDataSource order;
     * with two nodes a row looks like "35|48|".
     */
    private var pingArray: MutableList<String> = mutableListOf()

    private var loseArray: MutableList<String> = mutableListOf()

    /**
     * Starts at 5000 so any realistic first ping becomes the minimum.
     */
    var pingMinTemp = 5000f

    // The address the local network is probed against; the system property "speed.probe.host"
    // points it elsewhere (tests use 127.0.0.1).
    private var strilocalIp = System.getProperty("speed.probe.host", "1.1.1.1")

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.click = ProxyClick()
        mDataBind.vm = mViewModel

        mDataBind.inToolbar.toolbar.initNoBack(this.getString(com.zaldelia.common.R.string.wangluojiance), Color.WHITE)

        //内置折线图
        mDataBind.linechart.reset()


        mDataBind.llBottomMsg.messageTBack(mViewModel.visiteBg.get())
    }

    /**
     * The request's result comes back through lineLiveData, which createObserve watches.
     */
    override fun lazyLoadData() {
        val accountIdNumber = CacheUtil.selectAppPkg
        requestSpeedViewModel.lineList(accountIdNumber.encrypWithKey())
    }


    private fun pingData(strilocalIp: String) {
        //提供动力均值数据
        val resultTempData = udppingICMPingIp(null, strilocalIp)
        if (resultTempData.lose) {
            numberLose += 1
        }
        // Non-positive ping values are recorded as 1, so a failed ping still adds a point and 1 to
        // the sum, and the minimum never falls below 1.
        val pingResultValue = if (resultTempData.pingValue > 0) {
            resultTempData.pingValue.toFloat()
        } else {
            1f
        }
        // Interval ticks run on RxJava's computation scheduler, so the chart update is posted to
        // the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            mDataBind.linechart.addPoint(pingResultValue)
        }

        if (pingResultValue > pingMaxTemp) {
            pingMaxTemp = pingResultValue
        }
        if (pingResultValue < pingMinTemp) {
            pingMinTemp = pingResultValue
        }
        pingSumTemp += pingResultValue
    }

    inner class ProxyClick {

        fun toSpeedNet() {
            corrX = 0
            numberLose = 0
            pingArray.clear()
            loseArray.clear()
            pingMinTemp = 5000f
            pingMaxTemp = 0f
            pingSumTemp = 0f
            mDataBind.linechart.reset()
            mViewModel.speedBtn.set(this@SpeedFragment.getString(com.zaldelia.common.R.string.zhengzaijiace))

            // A run still going is stopped first, so only the new one counts the ticks.
            sDisposable?.dispose()
            // Ticks arrive every 1000 ms until disposed; the 31st tick ends the run, so a full
            // test takes about 31 seconds.
            sDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .doOnDispose { }
                .subscribe {
                    // Each tick is worth 3%, so corrX 0 shows 0% and corrX 30 shows 90%, and the
                    // final tick jumps to 100.
                    mDataBind.progressBar.progress = (corrX * 3)
                    mViewModel.testState.set("${corrX * 3}%")
                    pingData(strilocalIp)
                    // One "|"-separated row per tick, one value per line
                    var pingRow = ""
                    var loseRow = ""
                    var onceX = 0
                    while (onceX < lineDataSource.size) {
                        val result = udppingICMPingIp(lineDataSource[onceX].udpPingIp, "")
                        pingRow += "${result.pingValue}|"
                        loseRow += "${result.loseProbability}|"
                        ++onceX
                    }
                    pingArray.add(pingRow)
                    loseArray.add(loseRow)
                    corrX += 1
                    // corrX is incremented before this check, so it reaches 31 on the 31st tick,
                    // after 31 probe pings and 31 rows per array.
                    if (corrX == 31) {
                        mViewModel.testState.set("100%")
                        mDataBind.progressBar.progress = (100)
                        mViewModel.speedBtn.set(this@SpeedFragment.getString(com.zaldelia.common.R.string.chongxinjiance))
                        // Each of the 31 probe pings counts as 3%, so 2 lost pings show "6%".
                        mViewModel.pingLoss.set("${numberLose * 3}%")
                        mViewModel.pingMax.set(pingMaxTemp.toString())
                        mViewModel.pingMin.set(pingMinTemp.toString())
                        // The sum covers all 31 ticks, for example 930 / 31 = 30.0.
                        mViewModel.pingAv.set((pingSumTemp / 31).toString())
                        // Disposing here stops later ticks, so the summary and caching below run
                        // once per run.
                        sDisposable!!.dispose()

                        val lineBadGoodBeanData: MutableList<LineSpeedBean> = mutableListOf()

                        for (i in lineDataSource.indices) {
                            val nodeItem: NodeItem = lineDataSource[i]
                            // Integer division: a summed entry of "650" gives an average of 20.
                            val pingAv = (pingArray.toSumWithPingArray()[i].toInt() / 31).toString()
                            val pingMax = pingArray.toMaxWithPingArray()[i]
                            val pingMin = pingArray.toMinWithPingArray()[i]
                            lineBadGoodBeanData.add(
                                LineSpeedBean(
                                    nodeItem.serverName,
                                    nodeItem.serverNameEn,
                                    nodeItem.id,
                                    pingArray.toReyWithPingArray(),
                                    pingAv,
                                    pingMax,
                                    pingMin,
                                    "9.7"
                                )
                            )
                        }
                        // Ascending by average ping, so the fastest node is first in the cached
                        // list.
                        lineBadGoodBeanData.sortBy { it.pingAv.toInt() }
                        CacheUtil.saveLineFource(lineBadGoodBeanData)

                        // Either condition fails the test: an average above 80, or three or more
                        // lost pings even with a low average.
                        if (pingSumTemp / 31 > 80 || numberLose > 2) {
                            mViewModel.testMessage.set(this@SpeedFragment.getString(com.zaldelia.common.R.string.testbad))
                            mViewModel.messageL.set(0)
                            mViewModel.visiteMsgImg.set(0)
                        } else {
                            // Navigation must happen on the main thread, and this code runs on the
                            // interval's thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                nav().navigateAction(R.id.action_mainFragment_to_forcuFragment)
                            }

                        }
                        Log.d("----pingreslut-----", lineBadGoodBeanData.toString())
                    }
                }

        }

    }

    override fun onDestroyView() {
        // The test's ticks touch the view, so a run still going ends with it.
        sDisposable?.dispose()
        super.onDestroyView()
    }

    override fun createObserve() {
        super.createObserve()

        requestSpeedViewModel.lineLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Cleared first so a repeated emission replaces the list instead of appending
                // duplicates; a null response or node list leaves it empty.
                lineDataSource.clear()
                it?.nodeList?.forEach { nodeItem ->
                    lineDataSource.add(nodeItem)
                }
                Log.d("----pingreslut-----", lineDataSource.toString())
            })
        }

    }

}
