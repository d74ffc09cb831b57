package common

/** X.DitoRefreshState, under the name the comment tab's rate list imports it by. */
typealias DitoRefreshState = X.DitoRefreshState
