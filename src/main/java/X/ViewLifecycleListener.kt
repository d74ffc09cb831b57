package X

/** Marks a view that follows its page's lifecycle (create, bind, destroy) through its host. */
interface ViewLifecycleListener
