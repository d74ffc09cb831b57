package common

/** Makes a settings panel's BlockingWordsStore, under the name the landscape settings panel imports it by. */
typealias BlockingWordsStoreFactory = X.BlockingWordsStoreFactory
