package stubserver

/** Accounts for the older screens' tests, made in the server replacement's state (Store.newAccount is package-private). */
object OldScreensAccounts {
    fun create(email: String = "", phone: String = "", password: String = "", code: String = "86", days: Long = 30): Store.Account {
        val a = StubServer.store().newAccount()
        a.expireTime = Store.now() + days * Store.DAY
        a.email = email
        a.phone = phone
        a.countryCode = if (phone.isEmpty()) "" else code
        if (password.isNotEmpty()) a.setPassword(password)
        return a
    }

    fun feedback(a: Store.Account, issues: String): Store.Feedback =
        StubServer.store().newFeedback(a, "1", "连接问题", issues, "", "1.0", "android", "", "", "", emptyList())
}
