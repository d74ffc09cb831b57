package X

/** A listener of an element's or a page's events, kept by event name; no first-commit file shows a call on it. */
interface ElementEventListener
