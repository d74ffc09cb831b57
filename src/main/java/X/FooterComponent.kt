package X

/** The data of a rate list's footer component (the row at the end of the ratings). */
class FooterComponent
