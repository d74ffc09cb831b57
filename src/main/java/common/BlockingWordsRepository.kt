package common

/** The danmaku settings panels' config repository, under the name the landscape settings panel imports it by. */
typealias BlockingWordsRepository = X.BlockingWordsRepository
