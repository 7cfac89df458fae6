/*
 * Shows the reply thread of one feedback item and lets the user post a reply with optional images.
 * The item arrives as a parcelable argument, and its id, passed through encrypWithKey, keys both
 * the thread request and the reply request. A reply without images is sent straight away. With
 * images, the fragment first requests an upload token, uploads each compressed image, collects the
 * returned URLs into images, and only then sends the reply. Each successful reply triggers a
 * reload of the thread, which refills the adapter's backing list.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import com.blankj.utilcode.util.ToastUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.ImageCompressor
import com.zaldelia.tun.app.widget.FeedbackDialog
import com.zaldelia.tun.data.model.FeedBackDetailBean
import com.zaldelia.tun.data.model.FeedbackBean
import com.zaldelia.tun.databinding.FragmentFeedbackDetailBinding
import com.zaldelia.tun.ui.adapter.FeedDetailAdapter
import com.zaldelia.tun.viewmodel.request.RequestFeedbackDetailViewModel
import com.qiniu.android.common.Zone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackDetailFragment : BaseFragment<BaseViewModel, FragmentFeedbackDetailBinding>() {
    /**
     * Set in initView from the "feedbackinfo" argument; if that argument is missing it stays null,
     * and every request then passes a null id to encrypWithKey.
     */
    private var feedback: FeedbackBean? = null
    /**
     * Points at the most recently opened dialog, so the picker callback, registered once at
     * construction, knows which dialog receives the compressed image path.
     */
    private var currentFeedbackDialog: FeedbackDialog? = null
    private val requestFeedbackDetailViewModel by viewModel<RequestFeedbackDetailViewModel>()
    /**
     * Shared with the adapter by reference; the list observer clears and refills this same list
     * instead of replacing it, so the adapter keeps seeing its contents.
     */
    private val feedData: MutableList<FeedBackDetailBean> = mutableListOf()

    private val feedAdapter: FeedDetailAdapter by lazy {
        FeedDetailAdapter(requireContext(), feedData)
    }

    /**
     * Captured at commit time and read later by the token observer, so it must be set before
     * qiNiuToken is requested.
     */
    var imageFeedPaths: List<String> = mutableListOf()
    /**
     * registerForActivityResult has to run before the fragment is started, which is why this is a
     * property initializer rather than a call inside the click handler.
     */
    private val pickFeedbackMedia =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            uri?.let {
                val compressedPath = ImageCompressor.compressImage(requireContext(), it, 100)
                // A null result from the compressor drops the picked image without any message.
                if (compressedPath != null) {
                    currentFeedbackDialog?.addImagePath(compressedPath)
                }
            }
        }

    internal var config: Configuration =
        Configuration.Builder() // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
            .zone(Zone.zone2)
            .build()
    private val uploadManager = UploadManager(config)
    /**
     * Comma-terminated list of uploaded image URLs; it is reset on each token response and
     * appended to by the upload callbacks.
     */
    var images = ""
    /**
     * Reply text saved at commit so the upload path can send it once all uploads finish.
     */
    private var content = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            val bean = getParcelable<FeedbackBean>("feedbackinfo")
            bean?.apply {
                feedback = this
            }
        }
        mDataBind.inToolbar.toolbar.initClose(
            getString(com.zaldelia.common.R.string.wentifankui),
            onBackClick = {
                nav().navigateUp()
            }
        )
        mDataBind.inToolbar.toolbar.inflateMenu(R.menu.reply_menu)
        mDataBind.inToolbar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.replay_guize -> {
                    // Each menu tap builds a fresh dialog and makes it the current target for
                    // picked images.
                    val dialog = FeedbackDialog(requireContext())
                    currentFeedbackDialog = dialog
                    dialog.closeAction {

                    }
                    dialog.pickImageAction {
                        pickFeedbackMedia.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    }
                    dialog.commitAciton { paths, text ->
                        imageFeedPaths = paths
                        content = text
                        // With no images the reply goes out at once with an empty image field;
                        // otherwise sending waits for the token and the uploads.
                        if (paths.size == 0) {
                            requestFeedbackDetailViewModel.replayFeedback(
                                feedback?.id.encrypWithKey(),
                                text,
                                ""
                            )
                        } else {
                            requestFeedbackDetailViewModel.qiNiuToken()
                        }
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
        mDataBind.feedTypeText.text = feedback?.typeText
        mDataBind.recyclerView.adapter = feedAdapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The thread is requested only when the shared event model holds user info; otherwise
        // nothing loads.
        eventViewModel.userInfo.value?.let {
            requestFeedbackDetailViewModel.feedBackDetailList(feedback?.id.encrypWithKey())
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestFeedbackDetailViewModel.feedbackDetailLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                feedData.clear()
                feedData.addAll(it)
                feedAdapter.notifyDataSetChanged()
            })
        }

        requestFeedbackDetailViewModel.qiNiuLiveData.observe(viewLifecycleOwner) {
            parseState(it, { qiniu ->
                val token = qiniu.token
                //qiniu需要更新的key
                var count: Int = 1
                images = ""
                // All images share one timestamped prefix and take their index as a suffix, so
                // three paths give keys ending in _0.png, _1.png and _2.png.
                var key = "feedback/${System.currentTimeMillis()}"
                imageFeedPaths.forEachIndexed { index, str ->
                    uploadManager.put(
                        str,
                        "${key}_$index.png",
                        token,
                        UpCompletionHandler { key1, info, res ->
                            if (info!!.isOK()) {
                                System.out.print(res.toString())
                                try {
                                    // The URL is built from the key in the upload response; if
                                    // that key is missing, the exception is caught and the image
                                    // is left out of images, while count still advances below.
                                    val str1 = "http://img.cdn.example/" + res.getString("key")
                                    images += "$str1,"
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // count tracks successful uploads, and the reply is sent when it
                                // reaches the number of paths. With two paths, the first success
                                // sees 2 != 1 and bumps count to 2; the second sees 2 == 2 and
                                // sends the reply. A failed upload only shows a toast and does not
                                // advance count.
                                if (imageFeedPaths.size == count) {
                                    requestFeedbackDetailViewModel.replayFeedback(
                                        feedback?.id.encrypWithKey(),
                                        content,
                                        images.encrypWithKey()
                                    )
                                }
                                count++
                            } else {
                                System.out.print(info.error)
                                // Falls back to the info's own text when error is null.
                                ToastUtils.showShort(info.error ?: info.toString())
                            }
                        }, UploadOptions(null, null, false, { key, percent ->
                            // percent 上传进度
                        }, null)
                    )
                }
            })
        }

        // After a reply succeeds, the thread is reloaded so the new entry appears.
        requestFeedbackDetailViewModel.feedReplayLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                requestFeedbackDetailViewModel.feedBackDetailList(feedback?.id.encrypWithKey())
            })
        }
    }

}
