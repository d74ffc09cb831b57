package X

/**
 * One change that a Dito page posts to its fragment (a [ContainerUpdate] is the one the page
 * applies; other kinds are passed over).
 */
interface ChangeEvent
