package com.zaldelia.testing

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import stubserver.StubServer

/**
 * Each app test runs against the server replacement (started once, kept for the JVM) and gets a
 * fresh Koin: MainApp starts Koin for every test's application.
 */
class AppRule : ExternalResource() {
    override fun before() {
        StubServer.start()
    }

    override fun after() {
        stopKoin()
    }
}
