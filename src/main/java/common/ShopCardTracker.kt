/*
 * Lets this package name X.ShopCardTracker simply as ShopCardTracker.
 */
package common

typealias ShopCardTracker = X.ShopCardTracker
