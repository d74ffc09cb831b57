package common

/** The danmaku experiment switch, under the name the landscape settings panel imports it by. */
typealias DebugFlags2 = X.DebugFlags2
