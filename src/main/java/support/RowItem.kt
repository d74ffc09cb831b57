package support

/** One line of a row's detail: a column's name (left) and its value (right). */
open class RowItem(val left: String?, val right: String?)
