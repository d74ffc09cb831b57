package X

/** The data of a rate list's footer component (the row at the end of the ratings): its label. */
class FooterComponent {
    @JvmField
    var text: String? = null
}
