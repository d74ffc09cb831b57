package X

/** The horizon view's shared params, under the name the horizon files import. */
typealias ControllerParams = common.ControllerParams
