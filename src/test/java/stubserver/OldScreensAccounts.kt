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

    /** An unpaid order of a month's plan, as the store's pay endpoints record one. */
    fun order(a: Store.Account): Store.Order {
        val product = com.google.gson.JsonObject()
        product.addProperty("id", "month"); product.addProperty("title", "月卡"); product.addProperty("days", 30)
        return StubServer.store().newOrder(a, product, false, "google", "android", "9.99", "9.99", "")
    }
}
