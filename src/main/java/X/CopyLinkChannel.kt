package X

/** The share panel's copy-link channel, as a share command names it. */
class CopyLinkChannel
