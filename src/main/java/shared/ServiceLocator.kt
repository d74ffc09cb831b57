package shared

/** The service locator, under the name the account code imports. */
typealias ServiceLocator = X.ServiceLocator
