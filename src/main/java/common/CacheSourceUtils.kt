/*
 * Lets common-package code refer to X.CacheSourceUtils by its plain name.
 */
package common

typealias CacheSourceUtils = X.CacheSourceUtils
