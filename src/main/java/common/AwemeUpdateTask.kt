/*
 * Gives X.ShopCardShowRunnable the name AwemeUpdateTask in the common package.
 */
package common

typealias AwemeUpdateTask = X.ShopCardShowRunnable
