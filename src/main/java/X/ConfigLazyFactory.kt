package X

import common.ConfigFileCache

/** Makes the accessibility remote-config processor's config: the content it last took, none at first. */
class ConfigLazyFactory : () -> ConfigFileCache {
    override fun invoke(): ConfigFileCache = ConfigFileCache()
}
