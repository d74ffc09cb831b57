package X

/** Extra settings for a nearby page's lifecycle owner; the owners take none yet. */
class LifecycleOwnerParams
