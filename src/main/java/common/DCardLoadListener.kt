/*
 * Makes X.DCardLoadListener reachable from the common package under this same name.
 */
package common

typealias DCardLoadListener = X.DCardLoadListener
