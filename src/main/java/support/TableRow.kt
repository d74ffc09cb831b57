package support

/** One row of a debug table: each column's value by the column's name. */
class TableRow(val values: Map<String, String?>)
