/*
 * Lets code in this package use X's FeedItem2 under the same name.
 */
package common

typealias FeedItem2 = X.FeedItem2
