package X

import android.net.Uri

/**
 * The schema a payment container page was opened with, kept in the page session's provider factory
 * for the web kit delegate when the container has no current URI.
 */
class SchemaUriHolder(@JvmField val uri: Uri?)
