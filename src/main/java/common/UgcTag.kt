package common

/** One label of a rating, under the name the comment tab's rate card imports it by. */
typealias UgcTag = X.TagData
