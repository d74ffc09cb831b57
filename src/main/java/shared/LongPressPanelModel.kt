package shared

/** The long-press panel's model as its share actions name it: the panel's view model. */
typealias LongPressPanelModel = X.PanelViewModel
