/*
 * Lets code in this package name X.CertPrefetchParams without importing it.
 */
package shared

typealias CertPrefetchParams = X.CertPrefetchParams
