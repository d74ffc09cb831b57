package X

/**
 * The settings page that hosts an IM settings controller.
 */
interface ImSettingHost
