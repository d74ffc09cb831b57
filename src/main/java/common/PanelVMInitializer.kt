package common

/** What a danmaku quick-setting panel runs on its view model, under the name the landscape quick-setting panel imports. */
typealias PanelVMInitializer = X.DanmakuVMInitializer
