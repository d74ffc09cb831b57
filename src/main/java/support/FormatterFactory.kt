package support

import java.text.SimpleDateFormat
import java.util.Locale

/** Makes the format that a detail row shows a time in, such as 2024-05-01 12:30:05.120. */
class FormatterFactory : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
}
