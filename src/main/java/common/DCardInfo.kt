/*
 * Makes X.DCardInfo reachable from the common package under this same name.
 */
package common

typealias DCardInfo = X.DCardInfo
