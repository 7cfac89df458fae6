/*
 * Wraps Google Sign-In. It builds sign-in options from the constructor flags, creates a client
 * from them on first use, and exposes the intent that opens the account picker.
 * handleActivityResult turns the returned intent into a GoogleLoginResult: Success, Cancelled or
 * Error. signOut and revokeAccess go through the same lazily created client.
 */
package com.belvitec.googlelogin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

class GoogleLoginClient(
    private val context: Context,
    private val webClientId: String? = null,
    private val requestEmail: Boolean = true
) {

    companion object {
        private const val RC_SIGN_IN = 2200
    }

    val requestCode = RC_SIGN_IN

    /**
     * Built once, on first access, so webClientId and requestEmail are read only then. A null or
     * blank webClientId skips the ID token request, so Success.idToken may be null.
     */
    private val gso: GoogleSignInOptions by lazy {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        if (requestEmail) {
            builder.requestEmail()
        }
        if (!webClientId.isNullOrBlank()) {
            builder.requestIdToken(webClientId)
        }
        builder.build()
    }

    /**
     * Creating the client forces gso, so every later call reuses one set of options.
     */
    private val signInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(context, gso)
    }

    val signInIntent: Intent
        get() = signInClient.signInIntent

    fun getLastSignedInAccount(): GoogleSignInAccount? =
        GoogleSignIn.getLastSignedInAccount(context)

    fun signOut(onComplete: (() -> Unit)? = null) {
        // The callback runs once the task completes, whether it succeeded or failed, and it is
        // given no outcome.
        signInClient.signOut().addOnCompleteListener { onComplete?.invoke() }
    }

    fun revokeAccess(onComplete: (() -> Unit)? = null) {
        signInClient.revokeAccess().addOnCompleteListener { onComplete?.invoke() }
    }

    /**
     * Call from onActivityResult. Returns a result object via [callback].
     * Results whose requestCode is not [requestCode] are ignored.
     */
    fun handleActivityResult(
        requestCode: Int,
        data: Intent?,
        callback: (GoogleLoginResult) -> Unit
    ) {
        if (requestCode != RC_SIGN_IN) return

        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // A null result throws here and falls to the generic catch, which gives an Error with
            // a null status code.
            val account = task.getResult(ApiException::class.java)!!
            val idToken = account.idToken
            callback(GoogleLoginResult.Success(account, idToken))

        } catch (e: ApiException) {
            val statusCode = e.statusCode
            // The user closing the account picker is a cancel, not a failure.
            if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                callback(GoogleLoginResult.Cancelled)
                return
            }

            callback(
                GoogleLoginResult.Error(
                    statusCode = statusCode,
                    message = e.localizedMessage,
                    exception = e
                )
            )

        } catch (e: Exception) {
            callback(
                GoogleLoginResult.Error(
                    statusCode = null,
                    message = e.localizedMessage,
                    exception = e
                )
            )
        }
    }
}
