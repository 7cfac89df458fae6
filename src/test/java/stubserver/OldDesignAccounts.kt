package stubserver

/**
 * Accounts for the older design's tests, made in the server replacement's store (its account
 * factory is package-private).
 */
object OldDesignAccounts {
    /** A member account (valid for days) with a login token. */
    fun member(days: Long = 30): Pair<Store.Account, String> {
        val s = StubServer.store()
        val a = s.newAccount()
        a.expireTime = Store.now() + days * Store.DAY
        return a to s.issueToken(a)
    }
}
