package common

/** X.CreationIdProvider, under the name the comment tab's rate list imports it by. */
typealias CreationIdProvider = X.CreationIdProvider
