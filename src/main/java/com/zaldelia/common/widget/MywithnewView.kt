/*
 * A compound row view that inflates its layout into itself and fills an icon, a title and a red
 * badge from XML attributes. Code can then change these through setters that return the view, so
 * the calls can be chained.
 */
package com.zaldelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zaldelia.common.R
import com.zaldelia.common.databinding.LayoutMyNewViewBinding

class MywithnewView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var mBinding: LayoutMyNewViewBinding
    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.MyNewView)
        val mIconRes = attr.getResourceId(R.styleable.MyNewView_iconRes,R.drawable.mydefault)
        val mTitle = attr.getString(R.styleable.MyNewView_titleText)
        val mNewText = attr.getString(R.styleable.MyNewView_redText)
        val mShowNew = attr.getBoolean(R.styleable.MyNewView_isShowNew,false)
        // The values are copied out before recycle because the TypedArray must not be read
        // afterwards. A missing icon falls back to mydefault, and a missing isShowNew hides the
        // badge.
        attr.recycle()
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_my_new_view,this,true)
        mBinding.cusImg.setImageResource(mIconRes)
        mBinding.cusTitle.text = mTitle
        mBinding.redNews.visibility = if (mShowNew){
                View.VISIBLE
        }else{
            View.GONE
        }
        mBinding.redNews.text = mNewText
    }

    fun setImageIcon( resId: Int): MywithnewView{
        mBinding.cusImg.setImageResource(resId)
        return this
    }

    fun setTextTitle( title:String):MywithnewView{
        mBinding.cusTitle.text = title
        return this
    }

    /**
     * Takes a raw visibility constant such as View.VISIBLE or View.GONE and leaves the badge text
     * unchanged.
     */
    fun setRedShow(visite: Int): MywithnewView{
        mBinding.redNews.visibility = visite
        return this
    }

    /**
     * Sets the text and shows the badge only for a non-empty value other than "0". For example,
     * "3" shows it and "0" hides it.
     */
    fun setRedCount( count:String): MywithnewView{
        mBinding.redNews.text = count
       mBinding.redNews.visibility = if (count.isEmpty() || count == "0"){
            View.GONE
        }else{
            View.VISIBLE
        }
        return this
    }
}
