package X

/** The horizon view's config, under the name the horizon files import. */
typealias HorizonConfig = common.HorizonConfig
