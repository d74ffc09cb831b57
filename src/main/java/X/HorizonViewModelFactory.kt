package X

/** The horizon view models' factory, under the name the horizon files import. */
typealias HorizonViewModelFactory = common.HorizonViewModelFactory
