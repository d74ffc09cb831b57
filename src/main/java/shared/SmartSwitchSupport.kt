package shared

/** The danmaku smart switch, under the name the mask compat imports it by. */
typealias SmartSwitchSupport = X.SmartSwitchSupport
