package shared

/** The Dito pages' service hub, under the package some plug-ins import it from. */
typealias DitoServiceHub = X.DitoServiceHub
