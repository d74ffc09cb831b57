package X

/** Tags the results of public-screen top-message requests. */
object TopTag
