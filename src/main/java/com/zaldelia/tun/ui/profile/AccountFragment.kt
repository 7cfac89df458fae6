/*
 * Drives the account screen, which shows the signed-in user's avatar, nickname, phone and email,
 * opens edit screens, uploads a new avatar and logs out. initView binds mViewModel and a
 * ProxyClick to the layout and sets up pull-to-refresh and the toolbar close. createObserve turns
 * requestAccountViewModel results into the observable fields of mViewModel. A successful avatar
 * upload, an updateAccountInfoEvent and each pull-to-refresh all lead to another userInfo request.
 * canBandEmail is written by the user-info observer and read by toUpdateEmail.
 */
package com.zaldelia.tun.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.ktx.userIcon
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.toPicUseDialog
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.app.utils.ImageCompressor
import com.zaldelia.tun.app.widget.UserAvatarDialog
import com.zaldelia.tun.databinding.FragmentAccountBinding
import com.zaldelia.tun.viewmodel.request.RequestAccountViewModel
import com.zaldelia.tun.viewmodel.state.AccountViewModel
import com.zallelix.service.CacheUtil
import com.tapadoo.alerter.Alerter
import com.belvitec.googlelogin.GoogleLoginClient
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : BaseFragment<AccountViewModel, FragmentAccountBinding>() {


    private val requestAccountViewModel: RequestAccountViewModel by viewModel()

    /**
     * Assigned in initView and used by the logout observer, so initView must run before a logout
     * result arrives.
     */
    private lateinit var googleClient: GoogleLoginClient

    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()

        googleClient = GoogleLoginClient(
            requireActivity(),
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
        )

        // The refresh spinner is cleared by the userInfoLiveData observer, whatever the outcome.
        mDataBind.srl.init {
            requestAccountViewModel.userInfo()
        }

        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.accountinfo)) {
            nav().navigateUp()
        }

    }

    /**
     * Fetches only when the shared eventViewModel already holds a user, so a signed-out visit
     * makes no request.
     */
    override fun lazyLoadData() {
        if (eventViewModel.userInfo.value != null) {
            requestAccountViewModel.userInfo()
        }
    }

    override fun createObserve() {
        super.createObserve()

        // On success the steps run in this order: sign out of Google, clear the cached user and
        // all caches, null the shared userInfo (which blanks the fields through the observer
        // below), raise logoutEvent, then leave the screen.
        requestAccountViewModel.logoutLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                googleClient.signOut()
                CacheUtil.saveUser(null)
                CacheUtil.clearAll()

                CacheHomeUtil.clearAll()

                eventViewModel.userInfo.value = null
                eventViewModel.logoutEvent.value = true
                nav().navigateUp()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }

        // A successful upload re-fetches user info so the new avatar is displayed.
        requestAccountViewModel.upIconLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                //refresh
                requestAccountViewModel.userInfo()
            }, {
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        }


        requestAccountViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            // Reset before parseState so the spinner also stops when the request fails.
            mDataBind.srl.isRefreshing = false
            parseState(it, {
                // A missing user or avatar passes an empty string to userIcon.
                mDataBind.yuantouxiang.userIcon(it.user?.avatar ?: "")
                mViewModel.nickname.set(it.user?.nickname)
                mViewModel.phone.set(it.user?.phone)
                //如果为空表示没绑定过邮箱
                if (it.user?.email.isNullOrEmpty()) {
                    canBandEmail = true
                    mViewModel.email.set(getString(com.zaldelia.common.R.string.binding))
                } else {
                    canBandEmail = false
                    mViewModel.email.set(it.user?.email)
                }
            }, {
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        }

        // This observer uses the fragment itself as owner, not viewLifecycleOwner.
        eventViewModel.userInfo.observe(this) {
            if (it == null) {
                mViewModel.imageUrl.set("")
                mViewModel.nickname.set("")
                mViewModel.phone.set("")
                mViewModel.email.set("")
            }
        }

        // Any emitted value triggers a refetch; the value itself is not read.
        eventViewModel.updateAccountInfoEvent.observe(this) {
            requestAccountViewModel.userInfo()
        }

    }

    override fun initData() {}

    /**
     * Stays false until a user-info reply reports no email, and is left unchanged when a request
     * fails.
     */
    var canBandEmail = false

    /**
     * Bound as click in the layout; its methods are invoked from data binding.
     */
    inner class ProxyClick() {
        fun toUpdateIcon() {
            // The block is passed to toPicUseDialog together with the rationale text.
            toPicUseDialog(
                "请给予GoLink访问照片和相机权限，该权限将用于您从相册中选择图片或拍照的照片上传我们的服务器，替换您在APP中设置的头像"
            ) {
                methodRequiresTwoPermission()
            }
        }

        fun toUpdateNickName() {
            nav().navigateAction(R.id.action_accountFragment_to_nicknameFragment)
        }

        fun toUpdatePhone() {
            nav().navigateAction(R.id.action_accountFragment_to_resetNewPhoneFragment)
        }

        /**
         * When an email is already bound, the tap does nothing.
         */
        fun toUpdateEmail() {
            if (canBandEmail) {
                nav().navigateAction(R.id.action_accountFragment_to_bindEmailFragment)
            }
        }

        fun toUpdateWechat() {

        }

        fun toUpdatePassword() {
            // A phone field showing the binding label, or an empty one, blocks the password change
            // with an alert.
            if (getString(com.zaldelia.common.R.string.binding) == mViewModel.phone.get() || mViewModel.phone.get()!!
                    .isEmpty()
            ) {
                Alerter.create(requireActivity()).Show(
                    "请先绑定手机号再修改密码"
                )


            } else {
                nav().navigateAction(R.id.action_accountFragment_to_resetPassFragment)


            }
        }

        fun toDestroyAccount() {
            nav().navigateAction(R.id.action_accountFragment_to_destroyFragment)
        }

        /**
         * The broadcast is sent before the logout request and whatever its result.
         */
        fun toLogout() {
            requireActivity().sendBroadcast(Intent("golink_static_stop_vpn"))
            requestAccountViewModel.userLogout()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. A null uri or a null compression result skips
     * the upload, and images are compressed with 80 as the quality argument.
     */
    private val pickAvatarMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val image = ImageCompressor.compressImage(requireContext(), uri, 80)
                if (image != null) {
                    requestAccountViewModel.upIcon(image)
                }
            }
        }

    /**
     * The upload choice dismisses the dialog and opens the system picker limited to images, whose
     * result goes to pickAvatarMedia.
     */
    private fun methodRequiresTwoPermission() {

        val dialog = UserAvatarDialog(requireContext())
        dialog.cancelButton {

        }

        dialog.uploadPic {
            dialog.dismiss()

            pickAvatarMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

        }
        dialog.show()

    }
}
