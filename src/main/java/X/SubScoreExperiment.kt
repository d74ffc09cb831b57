package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/**
 * The rating list's sub-score style experiment, shared by a page's rating views under
 * "poi_ugc_sub_score_opt_experiment". It is set up from the "ugc_feeds" node, whose config's
 * "ab_params" carry the list's experiments; no first-commit file names this experiment's key
 * there, so every page stays in the control group (not enabled).
 */
class SubScoreExperiment : PoiStyleHelper {
    private var enabled = false

    /** Takes the experiment's group from the feed node [node] (see the class comment). */
    fun setupNodes(node: DitoTreeNode?) {
        enabled = false
    }

    /** The same as [setupNodes], as the comment tab's rate cards set it up. */
    fun init(node: DitoTreeNode?) = setupNodes(node)

    /** The experiment's group: 0 for the control group (not enabled), 1 for the sub-score style. */
    val group: Int
        get() = if (enabled) 1 else 0

    /** Whether the page shows the sub-score style. */
    override fun isEnabled(): Boolean = enabled

    /** The same as [setupNodes], as the rate list's order handler sets it up. */
    fun setExp(node: DitoTreeNode) = setupNodes(node)

    /** Whether the rating before the footer takes the last-item style (the experiment's group). */
    fun isLastItemStyleEnabled(): Boolean = enabled

    /** Whether the rating before the footer takes the sub-score last-item style (the experiment's group). */
    fun isSubScoreStyleEnabled(): Boolean = enabled

    /** The same as [setupNodes], as the POI rating card sets it up. */
    fun parse(node: DitoTreeNode?) = setupNodes(node)
}
