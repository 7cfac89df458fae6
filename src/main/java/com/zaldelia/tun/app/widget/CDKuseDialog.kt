/*
 * DialogFragment for entering a code, showing one of the three CDKuseStatus states. The use button
 * hands the typed text to the registered listener, and the caller reports the outcome through
 * setCdkOriginUI, setCdkMessageUI or setCdkSuccessUI. Each setter stores the state and redraws
 * only once the binding exists. Otherwise setupViews applies the stored state when the view is
 * created. The window has a transparent background and wraps its content.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldelia.tun.databinding.DialogCdkUseBinding

//兑换码对话框
class CDKuseDialog : DialogFragment() {

    private lateinit var binding: DialogCdkUseBinding
    private var onCdkUseListener: OnCdkUseListener? = null

    /**
     * Read only by the MESSAGE branch of updateUI.
     */
    var message : String? = null

    /**
     * Kept in a field so that a state chosen before the view exists still shows on first layout.
     */
    var cdkStatus = CDKuseStatus.ORIGIN

    fun setOnCdkUseListener(onCdkUseListener: OnCdkUseListener) {
        this.onCdkUseListener = onCdkUseListener
    }

    interface OnCdkUseListener {
        fun onCdkUse(cdk:String) : Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCdkUseBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.textCdkUse.setOnClickListener {
            // The text is passed as typed: untrimmed, and possibly empty.
            onCdkUseListener?.onCdkUse(binding.editCdk.text.toString())
        }
        // Applies any state set earlier, for example setCdkMessageUI called right after
        // newInstance but before the view was created.
        updateUI()
        binding.imageCdkClose.setOnClickListener {
           dismiss()
        }
    }

    private fun updateUI() {
        // Every branch sets the same six view properties, so switching states never leaves stale
        // visibility. Only ORIGIN clears the input, and MESSAGE keeps what was typed.
        when (cdkStatus) {
            CDKuseStatus.ORIGIN -> {
                binding.editCdk.setText("")
                binding.imageCdkSuccess.visibility = View.INVISIBLE
                binding.textCdkSuccess.visibility = View.INVISIBLE
                binding.imageCdkTip.visibility = View.INVISIBLE
                binding.textCdkTip.visibility = View.INVISIBLE
                binding.editCdk.visibility = View.VISIBLE
                binding.textCdkUse.isEnabled = true
            }
            CDKuseStatus.MESSAGE-> {
                binding.imageCdkSuccess.visibility = View.INVISIBLE
                binding.textCdkSuccess.visibility = View.INVISIBLE
                binding.imageCdkTip.visibility = View.VISIBLE
                binding.textCdkTip.visibility = View.VISIBLE
                binding.textCdkTip.text = message
                binding.editCdk.visibility = View.VISIBLE
                binding.textCdkUse.isEnabled = true
            }
            CDKuseStatus.SUCCESS-> {
                binding.imageCdkSuccess.visibility = View.VISIBLE
                binding.textCdkSuccess.visibility = View.VISIBLE
                binding.imageCdkTip.visibility = View.INVISIBLE
                binding.textCdkTip.visibility = View.INVISIBLE
                binding.editCdk.visibility = View.INVISIBLE
                // Disabling the button blocks further submissions after a success.
                binding.textCdkUse.isEnabled = false
            }
        }
    }

    fun setCdkOriginUI() : CDKuseDialog {
        cdkStatus = CDKuseStatus.ORIGIN
        // Before onCreateView the binding is uninitialized, so the state is only stored here and
        // setupViews draws it later.
        if (::binding.isInitialized) {
            updateUI()
        }
        return this
    }

    fun setCdkMessageUI(message : String) : CDKuseDialog {
        cdkStatus = CDKuseStatus.MESSAGE
        this.message = message
        if (::binding.isInitialized) {
            updateUI()
        }
        return this
    }

    fun setCdkSuccessUI() : CDKuseDialog {
        cdkStatus = CDKuseStatus.SUCCESS
        if (::binding.isInitialized) {
            updateUI()
        }
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // A transparent background means only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Set in onStart, once the dialog window is in use, so that both dimensions wrap the
        // layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun newInstance(): CDKuseDialog {
            return CDKuseDialog()
        }
    }
}
