/*
 * Makes X.JsbCallback2 usable as JsbCallback2 within this package.
 */
package shared

typealias JsbCallback2 = X.JsbCallback2
