/*
 * Fragment base that builds its view from a DataBinding object of the generic type instead of a
 * layout id, and holds that binding only from onCreateView until onDestroyView.
 */
package com.zaldelia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zaldelia.common.ktx.inflateWithGeneric

/**
 * 描述　:Fragment基类 结合ViewModel + DataBinding
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    private var _binding: DB? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val mDataBind get() = _binding!!

    open fun shouldDestroyView(): Boolean {
        return true;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateWithGeneric(inflater, container, false)
        return mDataBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding is not kept once the view is gone.
        _binding = null
    }

    /**
     * Never inflated, because onCreateView here replaces the parent's inflation.
     */
    override fun layoutId(): Int {
        return 0;
    }


}
