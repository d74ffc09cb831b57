package X

/** The bridge methods' access levels, under the name that the Kotlin methods import. */
typealias AccessType = common.AccessType
