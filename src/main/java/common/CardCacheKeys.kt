/*
 * Lets common-package code refer to X.CardCacheKeys by its plain name.
 */
package common

typealias CardCacheKeys = X.CardCacheKeys
