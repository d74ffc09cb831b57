package shared

/** Hears whether a share went out. */
interface ShareResultCallback : kotlin.jvm.functions.Function1<Boolean, Unit>
