package X

/** The lifecycle settings an AnnieX host gives the container; null from a service means none. */
class LifecycleConfig
