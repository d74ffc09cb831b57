/*
 * Makes X.DCardHelper reachable from the common package under this same name.
 */
package common

typealias DCardHelper = X.DCardHelper
