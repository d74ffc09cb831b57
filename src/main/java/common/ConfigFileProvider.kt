package common

/** Where the accessibility library's remote label config comes from. */
interface ConfigFileProvider {
    suspend fun getConfigFile(isProtect: Boolean): ConfigFileCache?
}
