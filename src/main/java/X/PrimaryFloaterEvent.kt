package X

/** Posted, through its view model's LiveData keyed by this class's name, when the notice page's primary floater is to show. */
class PrimaryFloaterEvent
