package X

/**
 * A change to one of a Dito page's containers, posted through the page's data center to the
 * fragment, which applies it to the container's views.
 */
interface ChangeEvent
