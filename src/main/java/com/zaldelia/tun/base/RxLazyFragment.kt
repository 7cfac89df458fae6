/*
 * Fragment base that inflates its layout once, reuses the cached root view on later onCreateView
 * calls, and delays a one-shot data load until the view is ready and the fragment is visible.
 * onViewCreated runs a fixed chain of hooks: initInject, initPresenter, initVariables, initWidget,
 * initSetListener, finishCreateView and then initDatas. finishCreateView sets mIsPrepared and
 * setUserVisibleHint sets mIsVisible. lazyLoad fires lazyLoadData only when both are true,
 * whichever arrives second. Like the activity base, it shows a top banner while offline.
 */
package com.zaldelia.tun.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.NetworkUtils
import com.zaldelia.tun.R
import com.jaeger.library.StatusBarUtil
import com.tapadoo.alerter.Alerter
import com.trello.rxlifecycle.components.support.RxFragment

/**
 * Desc  懒加载Fragment
 */
abstract class RxLazyFragment : RxFragment(), NetworkUtils.OnNetworkStatusChangedListener {

    protected var mContext: Context? = null
    protected var mActivity: Activity? = null
    protected var mRootView: View? = null

    /**
     * 是否可见状态
     */
    protected var mIsVisible: Boolean = false
    /**
     * 标志位，View已经初始化完成。
     * 在setUserVisibleHint()方法中会优先onCreateView执行,
     * 而此时View还未创建,所以需要一个标志位
     */
    protected var mIsPrepared: Boolean = false

    //布局inflater
    protected var mInflater: LayoutInflater? = null

    abstract val layoutId: Int

    /**
     * 不可见时回调
     */
    protected open fun onInvisible() {
    }

    protected open fun initInject(){

    }

    override fun onAttach(context: Context) {
        // as? yields null instead of throwing when the context is not an Activity.
        this.mActivity = context as? Activity//Context转换为Activity Context(上下文)是一个应用程序环境的全局信息接口
        this.mContext = context
        super.onAttach(context)
    }

    /**
     * 初始化presenter
     */
    protected open fun initPresenter() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A root view kept from an earlier onCreateView is returned again rather than re-inflated.
        // It must first be removed from its old parent, or adding it again fails with an
        // already-has-a-parent error.
        if (mRootView != null) {
            // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，
            // 要不然会发生rootView已经在一个parent中的错误。
            val parent = if (mRootView != null) mRootView!!.parent else null
            (parent as? ViewGroup)?.removeView(mRootView)
        } else {
            // attachToRoot is false because the returned view is added to the container by the
            // fragment framework.
            mRootView = inflater.inflate(layoutId, container, false)
            // supportActivity asserts a non-null host, so this needs the fragment to be attached.
            mActivity = supportActivity
            mContext = mActivity
            mInflater = inflater
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        StatusBarUtil.setColor(activity, resources.getColor(R.color.div_white),0)

        // finishCreateView comes after widgets and listeners are set up, so a lazyLoadData
        // triggered there can use them.
        initInject()
        initPresenter()
        initVariables()
        initWidget()
        initSetListener()
        finishCreateView(view, savedInstanceState)
        // initDatas calls loadData on every view creation, whatever the visibility, unlike
        // lazyLoadData.
        initDatas()
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    protected open fun initDatas() {
        loadData()
    }


    protected open fun loadData() {}
    open fun initVariables() {}
    open fun initWidget() {}
    /** 初始化RecyclerView(一些RecyclerView固有参数的设置，子类可以复写)   */
    protected open fun initRecyclerView() {}
    /** 初始化RefreshLayout(一些RefreshLayout固有参数的设置，子类可以复写)   */
    protected open fun initRefreshLayout() {}
    /**
     * 初始化监听者（子类重写）
     */
    protected open fun initSetListener() {}
    /** 结束当前请求   */
    protected open fun finishTask() {}
    /**
     * 标记View已准备好，并尝试懒加载
     */
    open fun finishCreateView(view: View, savedInstanceState: Bundle?) {
        mIsPrepared = true
        lazyLoad()
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    /**
     * View已准备好且可见时懒加载数据
     */
    protected open fun lazyLoad() {
        // For example, a pager may call setUserVisibleHint(true) before the view exists.
        // mIsVisible is then true but mIsPrepared is false, so this returns. Later
        // finishCreateView sets mIsPrepared and the load runs.
        if (!mIsPrepared || !mIsVisible) {
            return
        }
        // mIsPrepared is cleared after this call, so later visibility changes do not reload. Only
        // another finishCreateView re-arms it.
        lazyLoadData()
        //数据加载完毕,恢复标志位
        mIsPrepared = false
    }

    /**
     * 可见时尝试懒加载
     */
    protected open fun onVisible() {
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads the hint that super has just stored from isVisibleToUser.
        if (userVisibleHint) {
            mIsVisible = true
            onVisible()
        } else {
            mIsVisible = false
            onInvisible()
        }
    }

    /**
     * 懒加载数据
     */
    protected open fun lazyLoadData() {

    }

    /**
     * Throws through !! when the fragment has no host activity.
     */
    val supportActivity: FragmentActivity
        get() = super.getActivity()!!

    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    /**
     * Uses the host's Application when mContext is unset, and returns null when there is no host
     * either.
     */
    fun getApplicationContext(): Context? {
        return if (mContext == null) {
            if (activity != null)
                activity!!.application
            else
                null
        } else {
            mContext?.applicationContext
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        Alerter.hide()
    }

    override fun onDisconnected() {
        // Builds the same offline banner as RxBaseActivity, on the host activity.
        Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor).setText(getString(R.string.waitcanwifi)).setIcon(R.drawable.toplogo).setIconColorFilter(Color.TRANSPARENT)
                .show()
    }

    /**
     * An empty vararg leaves nothing changed.
     */
    fun gone(vararg views: View) {
        if (!views.isEmpty()) {
            for (view in views) {
                view.visibility = View.GONE
            }
        }
    }

    fun visible(vararg views: View) {
        if (!views.isEmpty()) {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        }
    }

    protected open fun clearData(){

    }

}
