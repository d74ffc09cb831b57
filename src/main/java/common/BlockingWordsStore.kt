package common

/** A danmaku settings panel's blocking-words and large-font state, under the name the landscape settings panel imports it by. */
typealias BlockingWordsStore = X.BlockingWordsStore
