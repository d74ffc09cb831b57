/*
 * Function object that returns a new DefaultPayload on every invoke.
 */
package app.model

object DefaultPayloadFactory : (() -> DefaultPayload) {
    override fun invoke() = DefaultPayload()
}
