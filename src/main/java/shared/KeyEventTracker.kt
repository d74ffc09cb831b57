/*
 * Makes X.KeyEventTracker usable as KeyEventTracker within this package.
 */
package shared

typealias KeyEventTracker = X.KeyEventTracker
