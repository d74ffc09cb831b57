package X

/**
 * The rate list's module skin ("ugc_module_skin_config" of the page's skin map), kept on the page's
 * skin style. No first-commit reader names its fields.
 */
class LottieConfig
