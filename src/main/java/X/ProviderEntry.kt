package X

/** One native module a cube card's Lynx view registers: its class and its init param. */
data class ProviderEntry(val moduleClass: Any?, val param: Any?)
