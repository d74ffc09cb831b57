/*
 * Makes X.JsbParams usable as JsbParams within this package.
 */
package shared

typealias JsbParams = X.JsbParams
