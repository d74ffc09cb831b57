package X

/** The horizon player manager, under the name the horizon files import. */
typealias PlayerManager = common.PlayerManager
