package X

/** The player manager's maker, under the name the horizon files import. */
typealias PlayerManagerInitializer = common.PlayerManagerInitializer
