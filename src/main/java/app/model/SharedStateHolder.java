package app.model;

import java.util.ArrayList;

public final class SharedStateHolder {
    public static int counter;
    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public static final ArrayList items = new ArrayList();
}
