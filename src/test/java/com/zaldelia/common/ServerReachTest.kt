package com.zaldelia.common

import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.state.ResultState
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.LoginSteps
import com.zaldelia.tun.viewmodel.request.RequestMyViewModel
import com.zallelix.service.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The app's own view models reach the server replacement through NetworkApi (HttpDNS stand-in,
 * https with the test's trust store) and get the answer back: a call without a login and one
 * behind it, refused without the user's token.
 */
@RunWith(RobolectricTestRunner::class)
class ServerReachTest {
    @get:Rule
    val app = AppRule()

    private fun <T> awaitAnswer(live: androidx.lifecycle.LiveData<ResultState<T>>): ResultState<T> {
        assertTrue(AppDriver.await { live.value.let { it != null && it !is ResultState.Loading } })
        return live.value!!
    }

    @Test
    fun loginFreeCheckRegisterComesBack() {
        val email = LoginSteps.newEmail()
        LoginSteps.emailAccount(email, "secret123")
        val vm = GlobalContext.get().get<RequestLoginViewModel>()

        vm.checkEmail(email.encrypWithKey())
        assertTrue((awaitAnswer(vm.checkLoginLiveData) as ResultState.Success).data.register)
        vm.checkEmail(LoginSteps.newEmail().encrypWithKey())
        assertFalse((awaitAnswer(vm.checkLoginLiveData) as ResultState.Success).data.register)
    }

    @Test
    fun userInfoBehindTheLoginNeedsTheUsersToken() {
        val vm = GlobalContext.get().get<RequestMyViewModel>()
        vm.userInfo()
        assertTrue(awaitAnswer(vm.userInfoLiveData) is ResultState.Error)

        val phone = LoginSteps.newPhone()
        LoginSteps.phoneAccount(phone, "secret123")
        val login = GlobalContext.get().get<RequestLoginViewModel>()
        login.loginPhonePass("2".encrypWithKey(), phone.encrypWithKey(), "secret123".encrypWithKey(), "86".encrypWithKey())
        CacheUtil.saveUser((awaitAnswer(login.phonePassLoginLiveData) as ResultState.Success).data)

        vm.userInfoLiveData.value = null
        vm.userInfo()
        assertEquals(phone, (awaitAnswer(vm.userInfoLiveData) as ResultState.Success).data.user!!.phone)
    }
}
