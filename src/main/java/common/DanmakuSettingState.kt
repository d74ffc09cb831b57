package common

/** A snapshot of the danmaku settings a panel shows, under the name the landscape settings panel imports it by. */
typealias DanmakuSettingState = X.DanmakuSettingState
