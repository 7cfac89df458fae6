/*
 * Shows the layout_set_pass layout inside RxBaseActivity; its toolbar, view setup and click hooks
 * have empty bodies, so no click is handled here.
 */
package com.zaldelia.tun.nedesign

import android.os.Bundle
import android.view.View

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity

class SetPassActivity : RxBaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.layout_set_pass
    }

    override fun initToolBar() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun onClick(v: View?) {
    }

}
