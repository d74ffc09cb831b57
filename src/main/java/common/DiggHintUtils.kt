package common

/** X.DiggHintUtils, under the name the comment tab's rate list imports it by. */
typealias DiggHintUtils = X.DiggHintUtils
