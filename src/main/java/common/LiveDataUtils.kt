package common

/** [X.LiveDataUtils] (its observe), under the package PopupHalfPanel imports it from. */
typealias LiveDataUtils = X.LiveDataUtils
