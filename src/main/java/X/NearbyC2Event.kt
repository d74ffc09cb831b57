package X

/** One event of the nearby C2 page (feed, card, tab, search, banner, filter, page, error, refresh) that its bridge view model posts. */
class NearbyC2Event
