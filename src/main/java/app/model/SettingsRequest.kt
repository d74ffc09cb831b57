package app.model

/**
 * A page's ask for growth settings: the activity whose settings it wants, the channels as a bit
 * mask (1 static, 2 personal, 4 polling) and, per channel, the keys to read (empty: the activity's
 * whole settings object; null: the page sent something that is no key list).
 */
class SettingsRequest {
    var activityId: String = ""
    var settingsType: Int = 0
    var staticSettingsKeys: List<String>? = null
    var personalSettingsKeys: List<String>? = null
    var pollingSettingsKeys: List<String>? = null
}
