package X

/** A player controller's own settings. */
class ControllerConfig
