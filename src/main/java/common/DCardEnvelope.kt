/*
 * Makes X.DCardEnvelope reachable from the common package under this same name.
 */
package common

typealias DCardEnvelope = X.DCardEnvelope
