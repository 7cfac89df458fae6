package com.zaldelia.common

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.common.databinding.LayoutTitleBinding
import com.zaldelia.common.databinding.LayoutTitleBindingImpl
import com.zaldelia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The build pipeline: an own layout compiled by aapt, inflated through its generated binding.
 */
@RunWith(RobolectricTestRunner::class)
class BindingPipelineTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun ownLayoutInflatesThroughItsGeneratedBinding() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = LayoutTitleBinding.inflate(inflater)

        assertTrue(binding is LayoutTitleBindingImpl)
        assertEquals(R.id.cl_titleBar, binding.root.id)
        assertEquals(R.id.tv_titleText, binding.tvTitleText.id)
    }
}
