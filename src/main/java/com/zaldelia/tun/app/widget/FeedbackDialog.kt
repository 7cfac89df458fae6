/*
 * Collects feedback as a description text and up to three image paths, showing the images in a
 * horizontal list. Adding images is delegated: the add button fires the pick callback, and the
 * caller hands each chosen path back through addImagePath. The imagePaths list is the shared
 * state: it backs the adapter and the preview, and it is passed to the commit callback.
 * addImagePath touches mBinding, so it must not run before onCreate, or the lateinit access
 * throws.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.ImagePreview

import com.zaldelia.common.R
import com.zaldelia.common.ktx.init
import com.zaldelia.tun.databinding.LayoutFeedbackDialogBinding
import com.zaldelia.tun.ui.adapter.ReplayFeedImageAdapter

import java.util.ArrayList

class FeedbackDialog(fContext: Context) : Dialog(fContext, R.style.DialogStyle) {

    private val dContext = fContext
    private lateinit var mBinding: LayoutFeedbackDialogBinding
    /**
     * The adapter, the image preview and the commit callback all read this list, so any change
     * here shows up in each of them.
     */
    var imagePaths: MutableList<String> = ArrayList()

    /**
     * Built lazily, so it is first created when onCreate wires up the RecyclerView.
     */
    private val imageAdapter: ReplayFeedImageAdapter by lazy {
        ReplayFeedImageAdapter(imagePaths)
    }

    private var mCancel: (() -> Unit)? = null
    private var mAddImage: (() -> Unit)? = null
    private var mCommit: ((List<String>,String) -> Unit)? = null
    private var mPickImage: (() -> Unit)? = null

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(dContext),com.zaldelia.tun.R.layout.layout_feedback_dialog, null, true)

        mBinding.feedCloseImg.setOnClickListener {
            mCancel?.invoke()
            dismiss()
        }

        val layoutManager = LinearLayoutManager(dContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.feedUpRecy.init(layoutManager, imageAdapter)

        imageAdapter.addChildClickViewIds(com.zaldelia.tun.R.id.feed_ne_right_cha)
        // Deletes the tapped image when its remove control is clicked. The size check runs after
        // any child click and restores the add button once fewer than three images remain, for
        // example going from 3 to 2.
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.zaldelia.tun.R.id.feed_ne_right_cha) {
                imagePaths.removeAt(position)
                imageAdapter.notifyDataSetChanged()
            }
            if(imagePaths.size < 3) {
                mBinding.feedAddImg.visibility = View.VISIBLE
            }
        }

        // Opens the preview at the tapped position over the full path list.
        imageAdapter.setOnItemClickListener { _, _, position ->
            ImagePreview.getInstance().setContext(imageAdapter.context).setIndex(position).setImageList(imagePaths).start()
        }

        mBinding.feedAddImg.setOnClickListener {
            mPickImage?.invoke()
        }
        mBinding.feedCommit.setOnClickListener {
            // Hands over the current list and description without dismissing, so the callback
            // decides whether to close the dialog.
            mCommit?.invoke(imagePaths,mBinding.feebackNeDes.text.toString())
        }
        setContentView(mBinding.root)
    }

    /**
     * A duplicate path is not added again, but the adapter is still refreshed. Once the list
     * reaches three entries, for example on the third distinct path, the add button is hidden. It
     * is never shown again from here.
     */
    fun addImagePath(path: String) {
        if (!imagePaths.contains(path)) {
            imagePaths.add(path)
        }
        imageAdapter.setNewInstance(imagePaths)
        if(imagePaths.size >= 3) {
            mBinding.feedAddImg.visibility = View.GONE
        }
    }

    /**
     * Sets the callback for the close control. The dialog is dismissed right after it runs.
     */
    fun closeAction(func: (() -> Unit)? = null) = apply {
        this.mCancel = func
    }

    /**
     * The callback should open an image picker and pass the chosen path back to addImagePath.
     */
    fun pickImageAction(func: (() -> Unit)? = null) = apply {
        this.mPickImage = func
    }

    fun commitAciton(func: ((List<String>,String) -> Unit)? = null) = apply {
        this.mCommit = func
    }
}
