/*
 * Lets common-package code refer to X.CardShowEvent by its plain name.
 */
package common

typealias CardShowEvent = X.CardShowEvent
