/*
 * Activity that binds LoginViewModel to the ActivityLoginHomeBinding layout through
 * BaseVmDbActivity. Its view and observer hooks are empty, so any behaviour comes from the base
 * class or the layout.
 */
package com.zaldelia.login.ui

import android.os.Bundle

import com.zaldelia.common.base.BaseVmDbActivity
import com.zaldelia.login.databinding.ActivityLoginHomeBinding
import com.zaldelia.login.viewmodel.state.LoginViewModel

class LoginHomeActivity : BaseVmDbActivity<LoginViewModel, ActivityLoginHomeBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }


}
