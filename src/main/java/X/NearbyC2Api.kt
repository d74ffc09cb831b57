package X

/** The nearby C2 feed's API (a retrofit service); no first-commit file shows a request of it. */
interface NearbyC2Api
