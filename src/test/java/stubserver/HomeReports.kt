package stubserver

/** The reports the server replacement has taken (connect logs, flow, DNS, new apps), oldest first. */
object HomeReports {
    fun all(): List<String> {
        val reports = StubServer.store().reports
        return synchronized(reports) { ArrayList(reports) }
    }
}
