package support

/** The Dito page's [X.BottomDitoViewState], under the name some of the fragment's observers import it by. */
typealias BottomDitoViewState = X.BottomDitoViewState
