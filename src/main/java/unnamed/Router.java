package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.router.model.RouteMeta;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens a screen by its route. The routes are every route table of the app
 * (com.vallenix.android.router.route.VallenixRouter_*) and every class that carries @Route, found
 * on the class path when the router is first used. A route opens an activity, or hands the request
 * to a UriHandler that routes on. Among the routes that match a path, the smallest priority wins,
 * then the one with fewer {placeholders}.
 */
public class Router {
    public static final String TABLE_PACKAGE = "com.vallenix.android.router.route";
    public static final String[] ROUTE_PACKAGES = {"com.vallenix.android", "unnamed"};
    public static final byte[] ROUTE_DESCRIPTOR =
            "Lcom/vallenix/android/router/annotation/Route;".getBytes(StandardCharsets.UTF_8);

    public static volatile Router instance;

    public final List<RouteMeta> routes = new ArrayList<>();
    public RouteInterceptor interceptor = RouteInterceptor.DEFAULT;

    public static Router getInstance() {
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    Router router = new Router();
                    router.loadRoutes(Router.class.getClassLoader());
                    instance = router;
                }
            }
        }
        return instance;
    }

    public static Router get() {
        return getInstance();
    }

    public final void loadRoutes(ClassLoader loader) {
        try {
            for (String name : ClassScanner.getClassNames(null, TABLE_PACKAGE)) {
                Class<?> clazz = Class.forName(name, false, loader);
                if (RouteListProvider.class.isAssignableFrom(clazz) && !clazz.isInterface()) {
                    addRoutes(((RouteListProvider) clazz.getConstructor().newInstance()).routeList());
                }
            }
            for (String pkg : ROUTE_PACKAGES) {
                for (String name : ClassScanner.getClassNames(null, pkg)) {
                    if (hasRouteAnnotation(loader, name)) {
                        addRoutes(Class.forName(name, false, loader));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("route tables could not be loaded", e);
        }
    }

    /** Reads the class file, so that only annotated classes are loaded. */
    public static boolean hasRouteAnnotation(ClassLoader loader, String className) throws java.io.IOException {
        try (InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) {
                return false;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            byte[] bytes = out.toByteArray();
            outer:
            for (int i = 0; i <= bytes.length - ROUTE_DESCRIPTOR.length; i++) {
                for (int j = 0; j < ROUTE_DESCRIPTOR.length; j++) {
                    if (bytes[i + j] != ROUTE_DESCRIPTOR[j]) {
                        continue outer;
                    }
                }
                return true;
            }
            return false;
        }
    }

    public void addRoutes(Class<?> clazz) {
        Route route = clazz.getAnnotation(Route.class);
        if (route == null) {
            return;
        }
        RouteMeta.Type type = UriHandler.class.isAssignableFrom(clazz) ? RouteMeta.Type.ROUTING : RouteMeta.Type.ACTIVITY;
        for (String path : route.value()) {
            addRoutes(Collections.singletonList(new RouteMeta(path, route.priority(), clazz, type)));
        }
    }

    public synchronized void addRoutes(List<RouteMeta> metas) {
        for (RouteMeta meta : metas) {
            boolean known = false;
            for (RouteMeta route : routes) {
                known |= route.getPath().equals(meta.getPath()) && route.getTargetClass() == meta.getTargetClass();
            }
            if (!known) {
                routes.add(meta);
            }
        }
    }

    public void addInterceptor(RouteInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /** The path variables of the path under the pattern, or null when it does not match. */
    public static Map<String, String> match(String pattern, String path) {
        String[] patternSegments = trimSlashes(pattern).split("/", -1);
        String[] pathSegments = trimSlashes(path).split("/", -1);
        if (patternSegments.length != pathSegments.length) {
            return null;
        }
        Map<String, String> variables = new LinkedHashMap<>();
        for (int i = 0; i < patternSegments.length; i++) {
            String segment = patternSegments[i];
            if (segment.startsWith("{") && segment.endsWith("}")) {
                // {name} or {name:regex}, whose value must match the regex.
                String[] variable = segment.substring(1, segment.length() - 1).split(":", 2);
                String value = Uri.decode(pathSegments[i]);
                if (value.isEmpty() || variable.length > 1 && !value.matches(variable[1])) {
                    return null;
                }
                variables.put(variable[0], value);
            } else if (!segment.equals(pathSegments[i])) {
                return null;
            }
        }
        return variables;
    }

    public static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    public static int placeholders(String pattern) {
        int count = 0;
        for (String segment : pattern.split("/")) {
            count += segment.startsWith("{") ? 1 : 0;
        }
        return count;
    }

    /** The path a route matches; a web page's "/#/…" link keeps its "#/…" part, as its routes do. */
    public static String routePath(Uri uri) {
        String path = uri.getPath();
        return uri.getFragment() != null && (path == null || path.equals("/")) ? "/#" + uri.getFragment() : path;
    }

    /** The routes that match the url's path, best first. */
    public static List<RouteMeta> findRoutes(String url, List<RouteMeta> metas) {
        String path = routePath(Uri.parse(url));
        List<RouteMeta> found = new ArrayList<>();
        if (path == null) {
            return found;
        }
        for (RouteMeta meta : metas) {
            if (match(meta.getPath(), path) != null) {
                found.add(meta);
            }
        }
        Collections.sort(found, (a, b) -> a.getPriority() != b.getPriority()
                ? Integer.compare(a.getPriority(), b.getPriority())
                : Integer.compare(placeholders(a.getPath()), placeholders(b.getPath())));
        return found;
    }

    public static RouteMeta findRoute(String url, List<RouteMeta> metas) {
        List<RouteMeta> found = findRoutes(url, metas);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The path variables, the query parameters, then the request's params, under their names. */
    public static Bundle createBundle(RouteRequest request, RouteMeta meta) {
        Uri uri = Uri.parse(request.getUri());
        Bundle bundle = new Bundle();
        Map<String, String> variables = match(meta.getPath(), routePath(uri));
        if (variables != null) {
            for (Map.Entry<String, String> variable : variables.entrySet()) {
                bundle.putString(variable.getKey(), variable.getValue());
            }
        }
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                bundle.putString(name, uri.getQueryParameter(name));
            }
        }
        putAll(bundle, request.getParams());
        return bundle;
    }

    public static void putAll(Bundle bundle, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value != null) {
                bundle.putString(key, new Gson().toJson(value));
            }
        }
    }

    public static RouteCallback callbackOf(Context context) {
        return (intent, requestCode, options) -> {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, options);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent, options);
            }
        };
    }

    public boolean route(Context context, RouteRequest request) {
        return route(context, callbackOf(context), request);
    }

    public boolean route(Fragment fragment, RouteRequest request) {
        return route(fragment.requireContext(),
                (intent, requestCode, options) -> fragment.startActivityForResult(intent, requestCode, options), request);
    }

    public boolean route(Context context, RouteCallback callback, RouteRequest request) {
        return route(context, callback, request, null);
    }

    public boolean route(Context context, RouteCallback callback, RouteRequest request, RouterCallback routerCallback) {
        if (request == null || TextUtils.isEmpty(request.getUri())) {
            return false;
        }
        RouterCallback resultCallback = routerCallback != null ? routerCallback : new RouterCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(com.vallenix.android.router.RouterException e) {
            }
        };
        RouteInterceptor hook = interceptor;
        request = hook.preprocess(context, request, resultCallback);
        if (hook.intercept(context, callback, request)) {
            return true;
        }
        List<RouteMeta> candidates;
        synchronized (this) {
            candidates = findRoutes(request.getUri(), routes);
        }
        RouteMeta meta = hook.resolveMeta(context, request, candidates.isEmpty() ? null : candidates.get(0), candidates);
        if (hook.checkRoute(context, request, meta)) {
            return true;
        }
        if (meta == null) {
            resultCallback.onError(new com.vallenix.android.router.RouterException(404, "no route for " + request.getUri()));
            return false;
        }
        Bundle bundle = createBundle(request, meta);
        boolean opened;
        if (meta.getType() == RouteMeta.Type.ROUTING) {
            UriHandler handler;
            try {
                handler = (UriHandler) meta.getTargetClass().getConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("route handler " + meta.getTargetClass(), e);
            }
            putAll(bundle, request.getExtras());
            inject(bundle, handler);
            opened = handler.handle(context, callback, request, bundle, resultCallback);
        } else {
            Intent intent = new Intent(context, meta.getTargetClass());
            intent.putExtras(bundle);
            Bundle extras = new Bundle();
            putAll(extras, request.getExtras());
            intent.putExtras(extras);
            intent.addFlags(request.getFlags());
            callback.startActivity(intent, request.getRequestCode(),
                    request.getOptions() != null ? request.getOptions().toBundle() : null);
            if (context instanceof Activity && (request.getEnterAnim() != 0 || request.getExitAnim() != 0)) {
                ((Activity) context).overridePendingTransition(request.getEnterAnim(), request.getExitAnim());
            }
            resultCallback.onSuccess();
            opened = true;
        }
        hook.afterNavigate(context, request, resultCallback);
        return opened;
    }

    public boolean handle(Context context, String url) {
        return open(context, url);
    }

    public boolean open(Context context, String url) {
        return open(context, url, -1);
    }

    public boolean open(Context context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return route(context, new RouteRequest.Builder().uri(url).requestCode(requestCode).build());
    }

    public boolean open(Fragment fragment, String url) {
        return route(fragment, new RouteRequest.Builder().uri(url).build());
    }

    public boolean open(Fragment fragment, RouteRequest request) {
        return route(fragment, request);
    }

    public boolean start(Fragment fragment, String url) {
        return open(fragment, url);
    }

    public boolean startForResult(Fragment fragment, String url, int requestCode) {
        return route(fragment, new RouteRequest.Builder().uri(url).requestCode(requestCode).build());
    }

    public boolean open(Context context, RouteRequest request) {
        return route(context, request);
    }

    public boolean openRequest(Context context, RouteRequest request) {
        return route(context, request);
    }

    public boolean openUrl(Context context, String url, int requestCode) {
        return open(context, url, requestCode);
    }

    public boolean routeUrl(Context context, String url) {
        return open(context, url);
    }

    public boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, url, requestCode);
    }

    public boolean navigate(Context context, String url) {
        return open(context, url);
    }

    public boolean navigate(Context context, RouteRequest request) {
        return route(context, request);
    }

    public boolean routeFromFragment(Fragment fragment, RouteRequest request) {
        return route(fragment, request);
    }

    /**
     * Fills the target's @PathVariable and @RequestParam fields from the bundle, converting
     * strings to the field's type; a field with no value under any of its names keeps its own.
     */
    public void inject(Bundle bundle, Object target) {
        if (bundle == null || target == null) {
            return;
        }
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                List<String> names = new ArrayList<>();
                PathVariable pathVariable = field.getAnnotation(PathVariable.class);
                RequestParam requestParam = field.getAnnotation(RequestParam.class);
                if (pathVariable != null) {
                    names.add(pathVariable.value().isEmpty() ? field.getName() : pathVariable.value());
                } else if (requestParam != null) {
                    Collections.addAll(names, requestParam.value());
                    if (names.isEmpty()) {
                        names.add(field.getName());
                    }
                    Collections.addAll(names, requestParam.alternate());
                } else {
                    continue;
                }
                for (String name : names) {
                    if (bundle.containsKey(name)) {
                        Object value = convert(bundle.get(name), field);
                        if (value != null) {
                            try {
                                field.setAccessible(true);
                                field.set(target, value);
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    public void injectParams(Bundle bundle, Object target) {
        inject(bundle, target);
    }

    public static Object convert(Object value, Field field) {
        Class<?> type = field.getType();
        if (value == null) {
            return null;
        }
        if (!type.isPrimitive() && type.isInstance(value)) {
            return value;
        }
        String text = String.valueOf(value);
        try {
            if (type == String.class) {
                return text;
            } else if (type == int.class || type == Integer.class) {
                return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text);
            } else if (type == long.class || type == Long.class) {
                return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text);
            } else if (type == boolean.class || type == Boolean.class) {
                return value instanceof Boolean ? value : Boolean.parseBoolean(text);
            } else if (type == double.class || type == Double.class) {
                return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
            } else if (type == float.class || type == Float.class) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(text);
            } else if (value instanceof String) {
                return new Gson().fromJson(text, field.getGenericType());
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
