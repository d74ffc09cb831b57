/*
 * Makes X.DCardItem reachable from the common package under this same name.
 */
package common

typealias DCardItem = X.DCardItem
