package X

/** The collect page's state builder. No first-commit file shows what it builds, so it does nothing. */
class CollectStateBuilder : DitoStateBuilder
