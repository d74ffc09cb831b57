package common

/** X.RateDiggHint, under the name the comment tab's rate list imports it by. */
typealias RateDiggHint = X.RateDiggHint
