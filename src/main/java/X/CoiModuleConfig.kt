package X

/**
 * The skin of a page's COI module ("coi_module" of the page's skin map), kept on the page's skin
 * style. No first-commit reader names its fields.
 */
class CoiModuleConfig
