/*
 * Base activity that gives each screen a light, full-screen status bar, inflates a subclass
 * layout, locks portrait orientation and shows a top banner while the network is down. onCreate
 * calls getLayoutId, initViews and then initToolBar in that order. It also registers the activity
 * with AppManager and NetworkUtils, and onDestroy unregisters the network listener.
 */
package com.zaldelia.tun.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.utils.AppManager
import com.jaeger.library.StatusBarUtil
import com.tapadoo.alerter.Alerter
import com.trello.rxlifecycle.components.support.RxAppCompatActivity

/**
 * Desc Rx BaseActivity
 */
abstract class RxBaseActivity : RxAppCompatActivity(), NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * 布局资源id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化控件view
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 初始化相关toolBar
     */
    abstract fun initToolBar()

    /**
     * 初始化数据
     */
    open fun loadData() {

    }

    /**
     * 初始化RecyclerView(一些RecyclerView固有参数的设置，子类可以复写)
     */
    open fun initRecyclerView() {

    }

    /**
     * 初始化RefreshLayout(一些RefreshLayout固有参数的设置)
     */
    fun initRefreshLayout() {

    }

    /**
     * show ProgressBar
     */
    fun showProgressBar() {

    }

    /**
     * hide ProgressBar
     */
    fun hideProgressBar() {

    }

    /**
     * 结束当前请求
     */
    fun finishTask() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above this gives dark status bar icons and draws the layout behind the
            // status bar; older versions skip both flags.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        StatusBarUtil.setColor(this, resources.getColor(R.color.div_white),0)
        // setContentView must run before initViews so that subclass view lookups find the inflated
        // layout.
        setContentView(getLayoutId())
        initViews(savedInstanceState)
        initToolBar()
        //设置为竖向显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //添加到AppManager
        AppManager.getAppManager().addActivity(this)
        //在监听器中注册监听
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so a destroyed activity stops getting
        // onConnected and onDisconnected callbacks.
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // Dismisses the banner that onDisconnected shows once connectivity returns.
        Alerter.hide()
    }

    override fun onDisconnected() {
        Alerter.create(this).setBackgroundColorRes(R.color.topalercolor).setText(getString(R.string.waitcanwifi)).setIcon(R.drawable.toplogo).setIconColorFilter(Color.TRANSPARENT).show()
    }
}
