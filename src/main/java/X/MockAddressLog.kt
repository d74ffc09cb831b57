package X

/** The embedded Lynx plug-in's log line: a mock address is set, so no preload runs. */
class MockAddressLog : () -> String {
    override fun invoke(): String = "mock address set, preload skipped"
}
