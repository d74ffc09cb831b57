package X

/** The ad seek-bar segment under the name some components import; see common.AdSegment. */
typealias AdSegment = common.AdSegment
