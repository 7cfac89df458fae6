/*
 * Models the three outcomes passed to the sign-in callback; only Error carries a status code,
 * which is null for non-API exceptions.
 */
package com.belvitec.googlelogin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

sealed class GoogleLoginResult {

    data class Success(
        val account: GoogleSignInAccount,
        val idToken: String?
    ) : GoogleLoginResult()

    object Cancelled : GoogleLoginResult()

    data class Error(
        val statusCode: Int?,
        val message: String?,
        val exception: Exception?
    ) : GoogleLoginResult()
}
