/*
 * Lets common-package code refer to X.AwemeEventSender by its plain name.
 */
package common

typealias AwemeEventSender = X.AwemeEventSender
