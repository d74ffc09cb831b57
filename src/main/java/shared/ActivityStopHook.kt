/*
 * Gives package shared the short name ActivityStopHook, interchangeable with X.ActivityStopHook,
 * not a new type.
 */
package shared

typealias ActivityStopHook = X.ActivityStopHook
