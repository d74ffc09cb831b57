package support

/** The Dito page's [X.ContainerUpdate], under the name some of the fragment's observers import it by. */
typealias ContainerUpdate = X.ContainerUpdate
