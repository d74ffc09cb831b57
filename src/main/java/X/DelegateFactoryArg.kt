package X

/** What a bubble task is handed when asked for its bubble delegate. */
class DelegateFactoryArg
