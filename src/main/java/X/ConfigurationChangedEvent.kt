package X

import android.content.res.Configuration

/** Posted on the event bus when the app's configuration changes. */
class ConfigurationChangedEvent(val configuration: Configuration? = null)
