/*
 * Shows whether the user has passed real-name verification and starts verification in a web page.
 * Two observers on RequestCertifyViewModel drive the screen. User-info results switch the layout
 * between verified and unverified states and set certifyState. Certify results open H5Activity
 * with the returned URL. ProxyClick, bound to the layout, reads certifyState to either leave the
 * screen or submit the encrypted name and ID fields, and each return from H5Activity requests user
 * info again so the status refreshes.
 */
package com.zaldelia.certify.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ClipboardUtils
import com.zaldelia.certify.R
import com.zaldelia.certify.databinding.FragmentCertifyBinding
import com.zaldelia.certify.viewmodel.request.RequestCertifyViewModel
import com.zaldelia.certify.viewmodel.state.CertifyViewModel
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.enCryptKey
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertifyFragment : BaseFragment<CertifyViewModel, FragmentCertifyBinding>() {
    private val requestCertifyViewModel : RequestCertifyViewModel by viewModel()
    /**
     * Written only by the user-info observer, so it stays false until a response reports status
     * "1"; a click before then submits verification.
     */
    private var certifyState = false
    /**
     * The result is ignored: any return from the launched activity, including a cancel, triggers a
     * new user-info request, so a verification finished in the web page is reflected here.
     */
    val toOtherActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? -> requestCertifyViewModel.userInfo() }
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        val toolbar = mDataBind.inToolbar.toolbar
        toolbar.initClose("实名认证") {
            nav().navigateUp()
        }
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Status is requested only when the shared eventViewModel already holds user info;
        // otherwise the layout keeps its defaults until a return from H5Activity.
        if (eventViewModel.userInfo.value != null) {
            requestCertifyViewModel.userInfo()
        }
    }

    override fun createObserve() {
        super.createObserve()

        requestCertifyViewModel.userInfoLiveData.observe(viewLifecycleOwner){
            parseState(it, {
                // Only the string "1" counts as verified; any other value, null included, shows
                // the unverified layout and clears certifyState.
                if (it.user.certifyStatus == "1") {
                    renzhengSuccessStatu()
                    certifyState = true
                    // Publishes the verified state to other observers of the shared event model,
                    // then fills the name and ID fields from the response.
                    eventViewModel.certifyStateEvent.value = true
                    mViewModel.userName.set(it.user.realName)
                    mViewModel.userIcard.set(it.user.idCode)
                } else {
                    noRenzheng()
                    certifyState = false
                }
            },{
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        }

        requestCertifyViewModel.certifyLiveData.observe(viewLifecycleOwner){
            parseState(it, {
                val intent = Intent(requireContext(), H5Activity::class.java)
                intent.putExtra("url", it.url)
                // The URL is also put on the clipboard before the page is opened through
                // toOtherActivity, so its return is caught.
                ClipboardUtils.copyText(it.url)
                toOtherActivity.launch(intent)
            },{
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        }
    }

    fun renzhengSuccessStatu() {
        mDataBind.smTip.visibility = View.INVISIBLE
        mDataBind.imageView2.setImageResource(R.mipmap.smsc)
        mDataBind.textView.text = "实名认证成功"
        mDataBind.smrenzhengBtn.text = "我知道了！"
        mDataBind.relativeLayout.visibility = View.VISIBLE
        mDataBind.relativeLayout2.visibility = View.VISIBLE
        // Disabling focus in touch mode keeps the confirmed name and ID from being edited;
        // noRenzheng turns it back on.
        mDataBind.smCode.isFocusableInTouchMode = false
        mDataBind.smName.isFocusableInTouchMode = false
    }

    fun noRenzheng() {
        mDataBind.smTip.visibility = View.INVISIBLE
        mDataBind.imageView2.setImageResource(R.mipmap.shimingtop)
        mDataBind.textView.text = "您还没有实名认证"
        mDataBind.smrenzhengBtn.text = "前往认证"
        mDataBind.smCode.isFocusableInTouchMode = true
        mDataBind.smName.isFocusableInTouchMode = true
    }



    /**
     * An inner class so the handlers can reach certifyState, the view models and the fragment
     * context.
     */
    inner class ProxyClick {

        //请求web认证
        fun toCertify() {
            // Once verified, the button only acknowledges the status and leaves the screen.
            if (certifyState) {
                nav().navigateUp()
            } else {
                // Each argument is encrypted before the request; the name goes through enCryptKey,
                // the constant and the ID through encrypWithKey.
                requestCertifyViewModel.certiFy(
                    "4".encrypWithKey(),
                    mViewModel.userName.get().enCryptKey(),
                    mViewModel.userIcard.get().encrypWithKey()
                )
            }
        }
        //显示实名认证说明dialog
        fun toShowCertify() {
            val builder = AlertDialog.Builder(requireContext(), R.style.MyDialog)
            // Not cancelable, so only the close icon set below dismisses the dialog.
            builder.setCancelable(false)
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_shiming, null)
            builder.setView(view)
            val dialog = builder.show()
            val des = "根据《中华人民共和国网络安全法》及相关法律规定，用户使用“语音模式”必须进行实名认证，每次认证" +
                      "<font color='#F27C1F'>有效期七天</font>，首次完成认证后，" +
                      "<font color='#F27C1F'>后续认证必须为同一身份进行认证</font>。当前实名认证支持“支付宝”实名认证，请用户提前安装并认证相关应用。"
            val closeIv = view.findViewById<ImageView>(R.id.sm_close)
            val textDes = view.findViewById<TextView>(R.id.tx_des)
            // The text holds font tags, so it is parsed as HTML to colour the two highlighted
            // clauses.
            textDes.text = Html.fromHtml(des)
            closeIv.setOnClickListener {dialog.dismiss() }
        }
    }
}
