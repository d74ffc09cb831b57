package X

/** One Annie log record: its tag, level, the error it is about (if any) and its message. */
class LogRecord(
    @JvmField val tag: String,
    @JvmField val level: LogLevel,
    @JvmField val throwable: Throwable?,
    @JvmField val message: String?,
)
