package X

/** The loading ball style of a Dito status view: the app's [shared.BallStyle] under the name the collect page imports. */
typealias BallStyle = shared.BallStyle
