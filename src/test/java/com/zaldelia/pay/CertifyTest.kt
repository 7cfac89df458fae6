package com.zaldelia.pay

import android.view.View
import android.webkit.WebView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.PaySteps
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.H5Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name certification from the My tab: the certify page in H5Activity. */
@RunWith(RobolectricTestRunner::class)
class CertifyTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun certifyOpensTheCertifyPageAndTheAccountStaysUncertified() {
        val main = PaySteps.main()
        val user = PaySteps.login()
        PaySteps.tab(main, R.id.navigation_my)
        main.findViewById<View>(R.id.ll_certify).performClick()
        AppDriver.idle()

        val h5 = AppDriver.followStarted(main) as H5Activity
        val url = shadowOf(h5.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(url.startsWith("https://apiv2.vendor.example/user/certify-h5?token=${user.token}&"))
        assertTrue("人脸核验服务不可用" in PaySteps.page(url))
        assertFalse(PaySteps.account(user).certified)
    }

    @Test
    fun withoutAUrlTheH5ScreenCloses() {
        val h5 = AppDriver.start(H5Activity::class.java).get()
        assertTrue(h5.isFinishing)
    }
}
