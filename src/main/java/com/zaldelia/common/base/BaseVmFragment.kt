/*
 * Base fragment that inflates layoutId, then, once the view exists, gets a fragment-scoped
 * ViewModel from its generic type and runs initView, createObserve, initData and the
 * loading-dialog wiring in that order. Each onResume re-dispatches the screen profile when it
 * changed, may schedule the one-time lazy load, and calls changeStatuBar. The lazy load runs on
 * the main thread after lazyLoadTime and is cancelled when the view is destroyed.
 */
package com.zaldelia.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaldelia.common.utils.AdaptiveScreenProfile
import com.zaldelia.common.utils.currentAdaptiveScreenProfile
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 描述　:Fragment基类 结合ViewModel
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(), CustomAdapt{

    /**
     * Stays true until lazyLoadData returns, and is set back to true in each onViewCreated, so a
     * recreated view loads again.
     */
    private var isFirst: Boolean = true

    /**
     * Lets onVisible skip while a load is pending, and lets onDestroyView cancel it.
     */
    private var lazyLoadJob: Job? = null

    lateinit var mViewModel: VM

    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity.
     */
    lateinit var mActivity: AppCompatActivity

    private var lastAdaptiveScreenProfile: AdaptiveScreenProfile? = null

    /**
     * 此方法内可以初始化一些资源
     */
    open fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 返回一个布局id
     */
    abstract fun layoutId(): Int

    /**
     * 懒加载
     */
    abstract fun lazyLoadData()

    /**
     * 懒加载延迟时间
     */
    open fun lazyLoadTime(): Long {
        // Milliseconds.
        return 300
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        val vmClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment, so it is not shared with the host activity.
        return ViewModelProvider(this).get(vmClass)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId(),container, false)
    }

    override fun isBaseOnWidth(): Boolean {
        return adaptiveScreenProfile().autoSizeBaseOnWidth
    }

    override fun getSizeInDp(): Float {
        return adaptiveScreenProfile().autoSizeDesignDp
    }

    protected open fun adaptiveScreenProfile(): AdaptiveScreenProfile {
        return currentAdaptiveScreenProfile()
    }

    protected open fun onAdaptiveScreenProfileChanged(profile: AdaptiveScreenProfile) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = createViewModel()
        // Forced so the hook runs for every new view, even when the profile is unchanged.
        dispatchAdaptiveScreenProfile(force = true)
        initView(savedInstanceState)
        createObserve()
        initData()
        // Must come after mViewModel is assigned.
        registerrUIChange()
    }

    /**
     * 创建LiveData数据观察者
     */
    open fun createObserve() {

    }

    open fun changeStatuBar() {

    }

    /**
     * 打开等待框
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 关闭等待框
     */
    abstract fun dismissLoading()

    override fun onResume() {
        super.onResume()
        dispatchAdaptiveScreenProfile()
        onVisible()
        changeStatuBar()
    }

    /**
     * 注册 UI 事件
     */
    private fun registerrUIChange() {
        // Observers use the view's lifecycle as owner, not the fragment's.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner, Observer {
            // Observers are tied to the view lifecycle, so they are removed when the view is
            // destroyed and registering them again for a new view adds no duplicates.
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 首次可见时延迟执行懒加载
     */
    private fun onVisible() {

        // Inside onResume a fragment still reports STARTED. Example: resume, pause and resume
        // within 300 ms, and the second call sees the job active and skips; after the load,
        // isFirst is false and later resumes skip.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst && lazyLoadJob?.isActive != true) {

            // The job is outside any lifecycle scope, so onDestroyView cancels it explicitly.
            lazyLoadJob = GlobalScope.launch(Dispatchers.Main) {
                //延迟加载
                delay(lazyLoadTime())

                lazyLoadData()
                // If the job is cancelled during the delay, this is never reached and isFirst
                // stays true.
                isFirst = false
            }

        }
    }

    private fun dispatchAdaptiveScreenProfile(force: Boolean = false) {
        // Before attach or after detach, the profile is neither read nor dispatched.
        if (!isAdded) {
            return
        }
        val profile = adaptiveScreenProfile()
        if (!force && profile == lastAdaptiveScreenProfile) {
            return
        }
        lastAdaptiveScreenProfile = profile
        onAdaptiveScreenProfileChanged(profile)
    }

    override fun onDestroyView() {
        // Stops a pending lazy load so lazyLoadData does not run after its view is gone.
        lazyLoadJob?.cancel()
        lazyLoadJob = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
