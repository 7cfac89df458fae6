/*
 * Lets the user edit a nickname and submit it. The finish button URL-encodes the nickname held in
 * NicknameViewModel as UTF-8, passes it through encrypWithKey and hands it to
 * RequestNicknameViewModel.changeNickname. The result comes back through nickNameLiveData. On
 * success the fragment navigates back and sets updateAccountInfoEvent to true; on failure it shows
 * the error message in a toast.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.databinding.FragmentNicknameBinding
import com.zaldelia.tun.viewmodel.request.RequestNicknameViewModel
import com.zaldelia.tun.viewmodel.state.NicknameViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLEncoder

class NicknameFragment : BaseFragment<NicknameViewModel, FragmentNicknameBinding>() {

    private val requestNicknameViewModel by viewModel<RequestNicknameViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // The layout and the finish button both work through mViewModel.nickName.
        mDataBind.vm = mViewModel

        mDataBind.toolbarNickname.apply {
            toolbarTitle.text = getString(com.zaldelia.common.R.string.xiugainicheng)
            toolbarCancel.setOnClickListener {
                nav().navigateUp()
            }

            toolbarFinish.setOnClickListener {
                // Percent-encoding comes before encrypWithKey, so a space, for example, becomes
                // "+" before that step.
                val name = URLEncoder.encode(mViewModel.nickName.get(), "UTF-8").encrypWithKey()
                requestNicknameViewModel.changeNickname(name)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        requestNicknameViewModel.nickNameLiveData.observe(viewLifecycleOwner) { data ->
            parseState(data,
                {
                    nav().navigateUp()
                    // Setting this event lets other observers refresh the account info after the
                    // change.
                    eventViewModel.updateAccountInfoEvent.value = true

                },
                {
                    ToastUtils.showLong(it.errorMsg)
                }
            )
        }
    }
}
