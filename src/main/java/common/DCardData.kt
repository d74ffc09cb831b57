/*
 * Makes X.DCardData reachable from the common package under this same name.
 */
package common

typealias DCardData = X.DCardData
