package X

/** The status views of a Dito page, by their names (e.g. "default_status_view"). */
class DitoStatusViewParams(vararg views: Pair<String, StatusViewState>) {
    val views: Map<String, StatusViewState> = linkedMapOf(*views)
}
