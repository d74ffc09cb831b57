package X

/** What hosts a feed item's parts and hands them data; the seek bar part takes it. */
interface ComponentHost
