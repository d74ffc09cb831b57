package X

/** Called when a shown nearby guide is dismissed. */
interface GuideDismissCallback : () -> Unit
