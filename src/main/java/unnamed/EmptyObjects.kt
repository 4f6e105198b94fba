package unnamed

import java.lang.reflect.Proxy

/**
 * An object of the interface [type] that does nothing: each call returns null, false or zero.
 */
fun <T> createEmptyObject(type: Class<T>): T {
    val empty = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            else -> null
        }
    }
    @Suppress("UNCHECKED_CAST")
    return empty as T
}
