/*
 * Holds one configured time span as two hour*100+minute values, each -1 when its text is missing
 * or cannot be parsed.
 */
package app.model

class TimeRange4(
    start: String?,
    end: String?
) {
    var startTime: Int = -1
    var endTime: Int = -1

    init {
        // parseTime throws on a non-numeric part such as "8:xx", and the throw is caught here. If
        // only end fails, startTime keeps its value and endTime stays -1, which the listener
        // skips; "08:30" parses to 830.
        runCatching { startTime = parseTime(start) }
        runCatching { endTime = parseTime(end) }
    }

    companion object {
        /**
         * 将 "时:分" 解析为 时*100+分，无法解析时返回 -1
         */
        @JvmStatic
        fun parseTime(time: String?): Int {
            if (time == null) return -1
            val splitIndex = time.indexOf(":")
            if (splitIndex < 0) return -1
            val hour = time.substring(0, splitIndex).toInt()
            val minute = time.substring(splitIndex + 1).toInt()
            return hour * 100 + minute
        }
    }
}
