/*
 * Lets code in package common use X.ActivityAwemeHolder under its own name.
 */
package common

typealias ActivityAwemeHolder = X.ActivityAwemeHolder
