/*
 * Declares an empty class with no members or behaviour.
 */
package app.model

class ScalpelDataAppendHolder
