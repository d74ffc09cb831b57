package shared

import java.io.Serializable

/** Compatibility settings of a comment panel; a panel gets the default one. */
class CommentCompatConfig : Serializable
