/*
 * The pendant that PendantSettings shows by default (its "default_pendant"), read by Gson.
 */
package app.model

class PendantInfo
