package X

/** One choice of a permission panel: its id, its title and whether it is the selected one. */
data class PermissionOption(val id: Int, val title: String, val selected: Boolean)
