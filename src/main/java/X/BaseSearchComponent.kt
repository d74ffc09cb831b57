package X

/** Base of the search page's components (input box, keyboard, panels). */
abstract class BaseSearchComponent
