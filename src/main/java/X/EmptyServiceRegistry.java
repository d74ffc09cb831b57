package X;

/** A registry that holds no service: every look-up answers null and registering keeps nothing. */
public final class EmptyServiceRegistry extends ServiceRegistry {
    public static final EmptyServiceRegistry INSTANCE = new EmptyServiceRegistry();

    private EmptyServiceRegistry() {
    }

    @Override
    public <T> void register(Class<T> service, T instance) {
    }

    @Override
    public <T> T resolve(Class<T> service) {
        return null;
    }
}
