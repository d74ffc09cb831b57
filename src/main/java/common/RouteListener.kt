package common

/** Told when a mini-app launch that routeStart began ends, with the launch's whole timeline. */
fun interface RouteListener {
    fun onRouteFinished(timeline: RouteTimeline)
}
