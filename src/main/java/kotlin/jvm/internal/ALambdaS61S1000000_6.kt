/*
 * Packs fifteen one-argument bodies into one class. The constructor stores a string s0 and a
 * selector $t, and invoke passes its argument to the companion's static invoke$N whose N equals
 * $t, returning null for any other selector. Every body casts the argument to the type it expects,
 * so an argument of the wrong type throws ClassCastException. The bodies fall into five kinds:
 * build a Matcher over s0, write s0 to a BufferedWriter, compare a Header name with s0, fill a log
 * builder's phase and message from s0 or its hash, or record a widget id under s0 in
 * WidgetRecordStore.
 */
package kotlin.jvm.internal

import X.AppLogger2
import X.SafeCloseConfig
import X.ViewUtils2
import X.WidgetRecordStore
import com.bytedance.express.util.LogUtil
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.retrofit2.client.Header
import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import java.io.BufferedWriter
import java.util.regex.Pattern

/**
 * Single-argument lambdas that share one captured string; `$t` selects the body that runs.
 */
class ALambdaS61S1000000_6(
    @JvmField var s0: String,
    @JvmField val `$t`: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixes s0 to the header name "If-None-Match", so with selector 9 the lambda tests whether a
     * Header has that name.
     */
    constructor(t: Int) : this("If-None-Match", t)

    /**
     * s0 is a var, so changing it after construction changes what every later call sees.
     */
    override fun invoke(p1: Any?): Any? = when (`$t`) {
        0 -> `invoke$0`(this, p1)
        1 -> `invoke$1`(this, p1)
        2 -> `invoke$2`(this, p1)
        3 -> `invoke$3`(this, p1)
        4 -> `invoke$4`(this, p1)
        5 -> `invoke$5`(this, p1)
        6 -> `invoke$6`(this, p1)
        7 -> `invoke$7`(this, p1)
        8 -> `invoke$8`(this, p1)
        9 -> `invoke$9`(this, p1)
        10 -> `invoke$10`(this, p1)
        11 -> `invoke$11`(this, p1)
        12 -> `invoke$12`(this, p1)
        13 -> `invoke$13`(this, p1)
        14 -> `invoke$14`(this, p1)
        else -> null
    }

    companion object {
        @JvmStatic
        fun `invoke$0`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val pattern = p1 as Pattern
            // Returns the Matcher without calling find or matches, so the caller chooses how to
            // match.
            return pattern.matcher(self.s0)
        }

        @JvmStatic
        fun `invoke$1`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            // Unlike bodies 0, 2 and 8, the argument here is a pattern string, and it is compiled
            // through ViewUtils2 on every call before s0 is matched.
            val pattern = ViewUtils2.compilePattern(p1 as String)
            return pattern.matcher(self.s0)
        }

        @JvmStatic
        fun `invoke$2`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val pattern = p1 as Pattern
            return pattern.matcher(self.s0)
        }

        @JvmStatic
        fun `invoke$8`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val pattern = p1 as Pattern
            return pattern.matcher(self.s0)
        }

        @JvmStatic
        fun `invoke$3`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val writer = p1 as BufferedWriter
            writer.append(self.s0)
            // Flushing right after the append pushes s0 out at once, and the writer stays open for
            // the caller.
            writer.flush()
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$4`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val writer = p1 as BufferedWriter
            writer.append(self.s0)
            writer.flush()
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$6`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val writer = p1 as BufferedWriter
            writer.append(self.s0)
            writer.flush()
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$5`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val writer = p1 as BufferedWriter
            // The writer is closed whether or not write and flush succeed. Exceptions from those two
            // calls propagate, but a failure while closing is swallowed and reported only when
            // SafeCloseConfig.logEnabled is set.
            try {
                writer.write(self.s0)
                writer.flush()
            } finally {
                try { writer.close() } catch (t: Throwable) { if (SafeCloseConfig.logEnabled) { CheckNpeV2.throwNpe2("safelyClose", t.message.toString(), 0, 0) } }
            }
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$9`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val header = p1 as Header
            // Ignores case, so a header named "if-none-match" matches the default s0.
            return header.name.equals(self.s0, true)
        }

        @JvmStatic
        fun `invoke$10`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val builder = p1 as LogUtil.ALogBuilder
            builder.phase("Parse")
            // Logs only the hash of s0, not the expression text, and the buffer taken from
            // StringBuilderCache goes back through release when the message is built.
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append("expr hash:").append(self.s0.hashCode()).append(" parse from cache"))
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$11`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val builder = p1 as LogUtil.ALogBuilder
            builder.phase("PreExecute")
            // Logs both the text and its hash, so s0 = "a" gives "expr:a hash:97".
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append("expr:").append(self.s0).append(" hash:").append(self.s0.hashCode()))
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$12`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val builder = p1 as LogUtil.ALogBuilder
            builder.phase("PreExecute")
            // Uses the same phase as invoke$11 but logs only the hash, ending in "parse from
            // cache" where invoke$13 ends in " parse".
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append("expr:").append(self.s0.hashCode()).append(" parse from cache"))
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$13`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val builder = p1 as LogUtil.ALogBuilder
            builder.phase("PreExecute")
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append("expr:").append(self.s0.hashCode()).append(" parse"))
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$14`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            val builder = p1 as LogUtil.ALogBuilder
            builder.phase("Parse")
            // Builds the same message as invoke$11 but under the Parse phase.
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append("expr:").append(self.s0).append(" hash:").append(self.s0.hashCode()))
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$7`(self: ALambdaS61S1000000_6, p1: Any?): Any? {
            // The Number is truncated to Int, so 12L and 12.0 both become widget id 12.
            val widgetId = (p1 as Number).toInt()
            val addedWidgetId = widgetId.toString()
            // Check if a record for this installName and widgetId already exists
            val existingRecords = WidgetRecordStore.getRecordMap()[self.s0]
            val recordExists = existingRecords?.any { record ->
                val underscoreIndex = record.lastIndexOf('_')
                if (underscoreIndex == -1) {
                    AppLogger2.log(5, "AppWidgetMobUtil", "Failed to extract key from record: $record")
                    false
                } else {
                    val recordKey = record.substring(underscoreIndex + 1)
                    record.startsWith(self.s0) && recordKey == addedWidgetId
                }
            } ?: false
            if (!recordExists) {
                // New records take the form s0_deviceId_timeMillis_widgetId, so the
                // last-underscore check above can read the widget id back.
                val record = StringBuilderCache.release(StringBuilderCache.get().append(self.s0).append('_').append(DeviceRegisterManager.getDeviceId()).append('_').append(System.currentTimeMillis()).append('_').append(widgetId))
                // Appends to the stored list when there is one, and the assignment on the next
                // line is what stores a new list when the key had none.
                val updatedRecords = ((WidgetRecordStore.getRecordMap()[self.s0] as MutableList<String>?) ?: mutableListOf()).also { it.add(record) }
                WidgetRecordStore.getRecordMap()[self.s0] = updatedRecords
                AppLogger2.log(4, "DesktopAppDetailLog", "Added new desktop widget ID record: $record")
            } else {
                AppLogger2.log(4, "DesktopAppDetailLog", "Desktop widget ID record already exists for installName: ${self.s0}, widgetId: $addedWidgetId")
            }
            return kotlin.Unit
        }
    }
}
