package X

import common.ConfigFileProvider

/** Holds where the accessibility remote-config processor takes its config file from. */
class ConfigProviderHolder(@JvmField val provider: ConfigFileProvider)
