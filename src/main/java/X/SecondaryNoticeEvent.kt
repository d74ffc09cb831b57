package X

/** Posted, through its view model's LiveData keyed by this class's name, when a secondary notice comes to the notice page. */
class SecondaryNoticeEvent
