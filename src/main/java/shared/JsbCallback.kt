/*
 * Makes X.JsbCallback usable as JsbCallback within this package.
 */
package shared

typealias JsbCallback = X.JsbCallback
