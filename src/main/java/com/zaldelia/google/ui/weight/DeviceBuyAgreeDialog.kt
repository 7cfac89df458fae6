/*
 * An agreement dialog whose agree and close buttons both only dismiss it, so neither choice is
 * recorded.
 */
package com.zaldelia.google.ui.weight

import com.zaldelia.common.base.BaseDialogFragment
import com.zaldelia.google.databinding.DialogDeviceAgreemnentBinding

class DeviceBuyAgreeDialog : BaseDialogFragment<DialogDeviceAgreemnentBinding>() {
    override fun initSet() {
        binding.agree.setOnClickListener {
            dismiss()
        }
        binding.deviceClose.setOnClickListener { dismiss() }

    }

}
