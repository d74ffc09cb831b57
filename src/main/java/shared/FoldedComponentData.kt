package shared

/** The rate list's FoldedComponentData, under the name its plug-ins import it by. */
typealias FoldedComponentData = X.FoldedComponentData
