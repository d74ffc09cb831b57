/*
 * Lets common-package code refer to X.AwemeDispatcher by its plain name.
 */
package common

typealias AwemeDispatcher = X.AwemeDispatcher
