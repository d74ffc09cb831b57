package X

/** The activity-wide danmaku landscape panel state, under the name the landscape blocking-words panel imports. */
typealias PanelStateHolder = common.PanelStateHolder
