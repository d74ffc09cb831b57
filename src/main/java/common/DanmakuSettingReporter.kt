package common

/** The danmaku settings' reports, under the name the landscape settings panel imports it by. */
typealias DanmakuSettingReporter = X.DanmakuSettingReporter
