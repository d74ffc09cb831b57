package shared

/** The detail components' name for [X.DitoViewState], the model of a component that only carries its node. */
typealias DitoViewState = X.DitoViewState
