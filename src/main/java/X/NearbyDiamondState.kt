package X

/** The nearby diamond area's state as its view model publishes it. */
class NearbyDiamondState
