/*
 * Base activity that picks its system bar mode, sets the content view from a binding root or a
 * layout id, then obtains a ViewModel for its generic type argument and runs the subclass hooks
 * initView and createObserver, in that order. It also answers AutoSize through CustomAdapt from
 * the current AdaptiveScreenProfile. The profile is passed to onAdaptiveScreenProfileChanged on
 * every creation and again on each onResume, but only if it differs from the last one passed.
 */
package com.zaldelia.common.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zaldelia.common.support.StatusBar
import com.zaldelia.common.utils.AdaptiveScreenProfile
import com.zaldelia.common.utils.currentAdaptiveScreenProfile
import com.zaldelia.common.utils.StatusBarUtil
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.internal.CustomAdapt

/**
 *
 * 描述　:Actiivty基类 结合ViewModel+DataBinding 泛型进行了部分封装
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), CustomAdapt {

    /**
     * Assigned in init after setContentView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    private var lastAdaptiveScreenProfile: AdaptiveScreenProfile? = null

    /**
     * 布局 如果initDataBind()返回了null,则自动调用setContentView(layoutId), 否则setContentView(dataBind.root)
     */
    abstract fun layoutId(): Int

    /**
     * 返回DataBinding 的 根 View
     */
    open fun initDataBind(): View? {
        return null
    }

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建观察者
     */
    abstract fun createObserver()

    /**
     * AutoSize reads this and getSizeInDp from the same profile, so overriding
     * adaptiveScreenProfile changes both answers together.
     */
    override fun isBaseOnWidth(): Boolean {
        return adaptiveScreenProfile().autoSizeBaseOnWidth
    }

    override fun getSizeInDp(): Float {
        return adaptiveScreenProfile().autoSizeDesignDp
    }

    /**
     * 是否需要全屏
     */
    open fun setFullScreen(): Boolean {
        return false;
    }

    protected open fun adaptiveScreenProfile(): AdaptiveScreenProfile {
        return currentAdaptiveScreenProfile()
    }

    protected open fun onAdaptiveScreenProfileChanged(profile: AdaptiveScreenProfile) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forced so the hook always runs once per creation; it runs before setContentView, so the
        // hook cannot reach any views yet.
        dispatchAdaptiveScreenProfile(force = true)
        if (setFullScreen()) {
            StatusBarUtil.setNoStatus(this)
        } else {
            StatusBar().fitSystemBar(this)
        }

        // A non-null binding root takes precedence, and layoutId is then never used.
        var rootView: View? = initDataBind()
        if (rootView != null) {
            setContentView(rootView)
        } else {
            setContentView(layoutId())
        }

        // Runs after the content view is set, so initView can look up views.
        init(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Calls the hook only when the profile now differs (by ==) from the one last dispatched.
        dispatchAdaptiveScreenProfile()
    }

    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        // Reads the first type argument of the direct superclass, so the concrete activity must
        // extend BaseVmActivity with a concrete type, as in class MainActivity :
        // BaseVmActivity<MainViewModel>(); a generic subclass in between yields a type variable,
        // and this cast throws ClassCastException.
        val vmClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Scoped to this activity, so the same instance comes back after a configuration change.
        return ViewModelProvider(this).get(vmClass)
    }

    private fun dispatchAdaptiveScreenProfile(force: Boolean = false) {
        val profile = adaptiveScreenProfile()
        if (!force && profile == lastAdaptiveScreenProfile) {
            return
        }
        lastAdaptiveScreenProfile = profile
        onAdaptiveScreenProfileChanged(profile)
    }

    //<editor-fold defaultstate="collapsed" desc="通用方法">
    protected fun setToolbarTitle(view: TextView, title: String) {
        view.text = title
    }

    protected fun setToolbarBackIcon(view: ImageView, id: Int) {
        // Sets the view's background, not an ImageView source image.
        view.setBackgroundResource(id)
    }
    //</editor-fold>
}
