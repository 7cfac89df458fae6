package com.zaldelia.common.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.zaldelia.common.ktx.inflateWithGeneric

/**
 * 描述　:包含ViewModel 和 DataBinding 的Activity基类，DB 为第二个泛型参数
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDataBind: DB

    /**
     * Unused, because initDataBind returns the binding's root.
     */
    override fun layoutId(): Int = 0

    override fun initDataBind(): View? {
        mDataBind = inflateWithGeneric(layoutInflater)
        return mDataBind.root
    }
}
