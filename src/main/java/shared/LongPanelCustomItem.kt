package shared

import java.io.Serializable

/** A custom item of a comment's long-press panel; serializable like the panel config holding it. */
class LongPanelCustomItem : Serializable
