// Stand-in for the maker's router SDK (outside code no registry serves): builds routes from urls
// ("//host/path" takes the app's scheme, snssdk1128). The routes that activities serve are the
// manifest's intent filters, plus the route tables (IMappingInitializer) and interceptors
// (IInterceptor, a class or a Kotlin object) listed in META-INF/services, and the interceptors
// added with addInterceptor.
package com.bytedance.router;

import android.content.Context;
import android.net.Uri;

import com.bytedance.router.interceptor.IInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SmartRouter {
    public static final String SCHEME = "snssdk1128";
    private static final List<IInterceptor> added = new CopyOnWriteArrayList<>();
    private static Map<String, String> routes;
    private static Map<String, List<String>> routeInterceptors;

    private SmartRouter() {
    }

    public static SmartRoute buildRoute(Context context, String url) {
        return new SmartRoute(context, url);
    }

    public static void addInterceptor(IInterceptor interceptor) {
        added.add(interceptor);
    }

    static String withScheme(String url) {
        return url.startsWith("//") ? SCHEME + ":" + url : url;
    }

    /** The interceptors for a route: those added and listed for all routes, and the route table's. */
    static List<IInterceptor> interceptors(RouteIntent intent) {
        List<IInterceptor> all = new ArrayList<>(added);
        all.addAll(registered());
        loadTables();
        List<String> named = routeInterceptors.get(key(intent.getUri()));
        if (named != null) {
            for (String name : named) {
                try {
                    all.add((IInterceptor) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("route interceptor " + name, e);
                }
            }
        }
        return all;
    }

    /**
     * The interceptors listed in META-INF/services, in order, each once: a class by its public
     * constructor, a Kotlin object by its INSTANCE.
     */
    private static List<IInterceptor> registered() {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        List<IInterceptor> list = new ArrayList<>();
        ClassLoader loader = SmartRouter.class.getClassLoader();
        try {
            java.util.Enumeration<java.net.URL> files = loader.getResources("META-INF/services/" + IInterceptor.class.getName());
            while (files.hasMoreElements()) {
                try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
                        files.nextElement().openStream(), java.nio.charset.StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        String name = line.replaceAll("#.*", "").trim();
                        if (!name.isEmpty() && names.add(name)) {
                            list.add(instance(Class.forName(name, true, loader)));
                        }
                    }
                }
            }
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("route interceptors", e);
        }
        return list;
    }

    private static IInterceptor instance(Class<?> type) throws ReflectiveOperationException {
        try {
            return (IInterceptor) type.getField("INSTANCE").get(null);
        } catch (NoSuchFieldException notAnObject) {
            return (IInterceptor) type.getDeclaredConstructor().newInstance();
        }
    }

    static String mappedActivity(Uri uri) {
        loadTables();
        return routes.get(key(uri));
    }

    private static String key(Uri uri) {
        return uri == null ? "" : "//" + uri.getHost() + (uri.getPath() == null ? "" : uri.getPath());
    }

    private static synchronized void loadTables() {
        if (routes == null) {
            Map<String, String> map = new HashMap<>();
            Map<String, List<String>> interceptorMap = new HashMap<>();
            for (IMappingInitializer table : ServiceLoader.load(IMappingInitializer.class, SmartRouter.class.getClassLoader())) {
                table.init(map);
                table.initInterceptorMap(interceptorMap);
            }
            routeInterceptors = interceptorMap;
            routes = map;
        }
    }
}
