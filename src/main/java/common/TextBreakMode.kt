package common

/** Where a text that does not fit is cut, under the name the comment tab's rate card imports it by. */
typealias TextBreakMode = X.BreakMode
