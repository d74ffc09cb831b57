package X

/** The horizon kit's log, under the name the horizon files import. */
typealias HorizonLog = common.HorizonLog
