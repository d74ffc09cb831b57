/*
 * Lets common-package code refer to X.CardTracker by its plain name.
 */
package common

typealias CardTracker = X.CardTracker
