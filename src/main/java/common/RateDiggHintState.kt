package common

/** X.RateDiggHintState, under the name the comment tab's rate list imports it by. */
typealias RateDiggHintState = X.RateDiggHintState
