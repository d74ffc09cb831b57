/*
 * Gives package shared the short name AdItemProvider, interchangeable with X.AdItemProvider, not a
 * new type.
 */
package shared

typealias AdItemProvider = X.AdItemProvider
