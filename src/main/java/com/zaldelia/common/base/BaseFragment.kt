package com.zaldelia.common.base

import androidx.databinding.ViewDataBinding
import com.zaldelia.common.ktx.dismissLoadingExt
import com.zaldelia.common.ktx.showLoadingExt

/**
 * 描述　:项目中的Fragment基类，统一处理等待框，懒加载与初始化数据默认为空
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    override fun lazyLoadData() {}

    override fun initData() {}

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
