package X

/** Gives the frame-select strip the marks it labels, null while there are none. */
interface PreviewMarksProvider : () -> List<PreviewMark>?
