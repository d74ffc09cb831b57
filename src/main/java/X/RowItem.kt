package X

/** A detail line as the row detail dialog is handed it; the same line its adapter shows. */
class RowItem(left: String?, right: String?) : support.RowItem(left, right)
