package X

/** Gives the big-card view model the nearby item store on first access. */
class NearbyStoreFactory : () -> NearbyAwemeStore {
    override fun invoke(): NearbyAwemeStore = NearbyAwemeStore.instance()
}
