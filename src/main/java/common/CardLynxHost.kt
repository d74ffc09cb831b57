/*
 * Lets common-package code refer to X.CardLynxHost by its plain name.
 */
package common

typealias CardLynxHost = X.CardLynxHost
