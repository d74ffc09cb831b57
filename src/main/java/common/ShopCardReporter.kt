/*
 * Lets this package name X.ShopCardReporter simply as ShopCardReporter.
 */
package common

typealias ShopCardReporter = X.ShopCardReporter
