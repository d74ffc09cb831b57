package shared

/** The rate list's FooterComponent, under the name its plug-ins import it by. */
typealias FooterComponent = X.FooterComponent
