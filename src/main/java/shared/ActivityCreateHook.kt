/*
 * Gives package shared the short name ActivityCreateHook, interchangeable with
 * app.model.ActivityCreateHook, not a new type.
 */
package shared

typealias ActivityCreateHook = app.model.ActivityCreateHook
