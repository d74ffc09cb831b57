/*
 * Lets code in this package use X's ImageBinder under the same name.
 */
package common

typealias ImageBinder = X.ImageBinder
