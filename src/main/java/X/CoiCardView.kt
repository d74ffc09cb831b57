package X

/** A card of the POI page's feed (a rating or a COI card) that the page's video play plug-in drives. */
interface CoiCardView
