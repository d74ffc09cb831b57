package common

/** The app's Rx helpers, under the name the comment tab's rate card imports them by. */
typealias SchedulerHelper = X.RxUtils
