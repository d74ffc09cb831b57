package X

/** What the top area shows: its type (0 the default text, else the live or offline one) and two rows. */
data class TopAreaParams(val type: Int, val firstRow: String?, val secondRow: String?)
