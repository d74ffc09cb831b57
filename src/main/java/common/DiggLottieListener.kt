package common

/** The digg animation of a rating has loaded: the digg view shows it and plays it once (the POI rating card's listener). */
typealias DiggLottieListener = X.LottieSuccessListener
