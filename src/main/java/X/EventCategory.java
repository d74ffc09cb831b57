package X;

/** The kind of a monitor event's param; the nearby dialogs' params are all plain categories. */
public enum EventCategory {
    CATEGORY
}
