/*
 * Makes X.HookState usable as HookState within this package.
 */
package shared

typealias HookState = X.HookState
