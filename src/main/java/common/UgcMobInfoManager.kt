package common

/** The rate list's mob info manager, under the name the comment tab imports it by. */
typealias UgcMobInfoManager = X.UgcMobInfoManager
