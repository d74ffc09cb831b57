package X

/** The key (by this class's name) of the floater view model's observed state in its LiveData map. */
class ObservedStateType
