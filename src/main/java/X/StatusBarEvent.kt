package X

/** Posted on the EventBus when the status bar changes: views that pad for it (the Dito toolbar) fit it again. */
class StatusBarEvent
