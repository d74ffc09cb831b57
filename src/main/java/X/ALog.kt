package X

import android.util.Log

/** Annie's log: writes records through android.util.Log (`log` for records to keep, `print` for debug output). */
object ALog {
    fun log(record: LogRecord, keep: Boolean) {
        print(record)
    }

    fun print(record: LogRecord) {
        when (record.level) {
            LogLevel.ERROR -> Log.e(record.tag, record.message ?: "", record.throwable)
            LogLevel.DEBUG -> Log.d(record.tag, record.message ?: "", record.throwable)
        }
    }
}
