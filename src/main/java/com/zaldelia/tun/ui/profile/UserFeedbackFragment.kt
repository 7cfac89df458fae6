/*
 * Runs a feedback form where the user picks a type label, writes text, and attaches up to three
 * compressed images before submitting. Each picked image is compressed, its local path is queued,
 * and an upload is requested. Upload results arrive through LiveData and are matched to queued
 * paths first-in, first-out, so results must come back in request order. The images string is
 * rebuilt from the current path list after every upload or removal. On submit, the type, contact
 * and image URLs are encrypted and sent.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.ImageCompressor
import com.zaldelia.tun.app.widget.LabelsView
import com.zaldelia.tun.databinding.FragmentUserFeedbackBinding
import com.zaldelia.tun.ui.adapter.FeedImageAdapter
import com.zaldelia.tun.viewmodel.request.RequestUserFeedViewModel
import com.zaldelia.tun.viewmodel.state.UserFeedbackViewModel
import com.qiniu.android.common.Zone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserFeedbackFragment : BaseFragment<UserFeedbackViewModel, FragmentUserFeedbackBinding>() {

    /**
     * Local compressed-image paths in display order; the adapter and the preview both read this
     * list, and the images string follows its order.
     */
    var imagePaths = mutableListOf<String>()

    /**
     * Paths awaiting an upload result, oldest first; each success or error response consumes the
     * head.
     */
    private val pendingUploadPaths = ArrayDeque<String>()
    /**
     * Maps a local path to its uploaded URL; a path is absent while its upload is pending or after
     * it failed.
     */
    private val uploadedUrls = mutableMapOf<String, String>()

    private fun rebuildImages() {
        // Paths without a URL are skipped. With paths [a, b, c] and only a and c uploaded, the
        // result is "ua,uc,". A URL that arrives late for a removed path is stored but never
        // listed.
        images = imagePaths.mapNotNull { uploadedUrls[it] }.joinToString("") { "$it," }
    }

    var imageCount: Int = 0
    private val requestUserFeedViewModel by viewModel<RequestUserFeedViewModel>()

    private val imageAdapter by lazy { FeedImageAdapter(mutableListOf()) }

    private var feedType = 1

    private val pickSingleMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // 先返回一个路劲
                val path = ImageCompressor.compressImage(requireContext(), uri, 100)
                if (path != null) {
                    //压缩后的一个图片路径
                    requestUserFeedViewModel.uploadImage(path)
                    // The same path is queued once per pick even when it is already listed,
                    // keeping the queue one-for-one with upload requests.
                    pendingUploadPaths.addLast(path)
                    if (!imagePaths.contains(path)) {
                        imagePaths.add(path)
                    }
                    imageAdapter.setNewInstance(imagePaths)
                    imageAdapter.notifyDataSetChanged()
                    // At three images the add button is hidden; the remove handler shows it again.
                    if (imagePaths.size >= 3) {
                        mDataBind.feedNeUp.visibility = View.GONE
                    }
                }
            }
        }


    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.click = ProxyClick()
        mDataBind.vm = mViewModel
        //设置toolbar
        mDataBind.inToolbar.toolbar.initClose(
            getString(com.zaldelia.common.R.string.bangzhufankui), onBackClick = {
                nav().navigateUp()
            }
        )

        //设置labels
        mDataBind.feedLabelList.setCompulsorys(intArrayOf(0))
        // Label 0 is compulsory and the selection cannot be cleared, so a type is always chosen.
        // Position 0 maps to type 1, matching the initial feedType.
        mDataBind.feedLabelList.selectType = LabelsView.SelectType.SINGLE_IRREVOCABLY
        mDataBind.feedLabelList.setOnLabelClickListener { label, _, position ->
            feedType = position + 1
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mDataBind.feedUpRecy.init(layoutManager, imageAdapter)

        imageAdapter.addChildClickViewIds(R.id.feed_ne_right_cha)

        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.feed_ne_right_cha) {
                // Dropping the URL and rebuilding removes this image from the submitted string
                // too.
                val removedPath = imagePaths.removeAt(position)
                uploadedUrls.remove(removedPath)
                rebuildImages()
                imageAdapter.notifyDataSetChanged()
            }

            // This check runs after any child click, not only removals.
            if (imagePaths.size < 3) {
                mDataBind.feedNeUp.visibility = View.VISIBLE
            }
        }

        imageAdapter.setOnItemClickListener { adapter, view, position ->
            ImagePreview.getInstance().setContext(requireContext()).setIndex(position)
                .setImageList(imagePaths)
                .start()
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取用户的联系方式
        val user = eventViewModel.userInfo.value
        // Without user info, neither the contact field nor the type labels are loaded.
        if (user != null) {
            // A phone number is preferred; the email is used when the phone is null or empty.
            if (user.user.phone.isNullOrEmpty()) {
                mViewModel.userConnect.set(user.user.email)
            } else {
                mViewModel.userConnect.set(user.user.phone)
            }
            requestUserFeedViewModel.feedTypeList()
        }
    }

    override fun createObserve() {
        super.createObserve()
        //处理反馈类型接口请求
        requestUserFeedViewModel.feedTypeLivedata.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                val labelList = mutableListOf<String>()
                // Null names become empty labels so positions stay aligned with feedType =
                // position + 1.
                it?.forEach { label ->
                    labelList.add(label?.name ?: "")
                }
                mDataBind.feedLabelList.setLabels(labelList)
            })
        }

        //处理图片上传接口请求
        requestUserFeedViewModel.uploadImageLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Each successful upload records its URL; the string lists the URLs of listed
                // images in list order, each with a trailing comma; two uploads give "u1,u2,".
                pendingUploadPaths.removeFirstOrNull()?.let { path ->
                    uploadedUrls[path] = "${it.url}"
                }
                rebuildImages()
            }, { error ->
                pendingUploadPaths.removeFirstOrNull()
                ToastUtils.showLong(error.errorMsg)
            })
        }

        //处理提交反馈接口请求
        requestUserFeedViewModel.upFeedLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                ToastUtils.showLong("反馈成功")
                // The success event is set before leaving, so it is posted even though this
                // fragment closes.
                eventViewModel.feedbackSuccessEvent.value = true
                nav().navigateUp()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }

    var images = ""


    /**
     * Upload configuration built for Zone.zone2 and passed to the UploadManager below.
     */
    internal var config = Configuration.Builder().zone(Zone.zone2).build()
    private val uploadManager = UploadManager(config)
    var qiniuUrl = ""

    inner class ProxyClick {
        fun toSelectImage() {
            pickSingleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        //提交反馈
        fun toUpFeedback() {
            // With no images, an empty, unencrypted string is sent as the image argument.
            if (imagePaths.size == 0) {
                requestUserFeedViewModel.upFeedBack(
                    feedType.toString().encrypWithKey(),
                    mViewModel.feedbackContent.get(),
                    mViewModel.userConnect.get().encrypWithKey(),
                    ""
                )
            } else {
                // Images still uploading or failed are absent from this string, so it may list
                // fewer URLs than images shown.
                requestUserFeedViewModel.upFeedBack(
                    feedType.toString().encrypWithKey(),
                    mViewModel.feedbackContent.get(),
                    mViewModel.userConnect.get().encrypWithKey(),
                    images.encrypWithKey()
                )
            }

        }

    }

}
