package common

/** A danmaku quick-setting panel's view model factory, under the name the landscape quick-setting panel imports. */
typealias PanelViewModelFactory = X.DanmakuViewModelFactory
