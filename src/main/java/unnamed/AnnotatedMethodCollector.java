package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.AnnotationCollector;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethodMap;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;

/**
 * Builds the method map for a type from its own methods, its supertypes and any mix-ins, keyed by
 * signature. The first real method seen for a key is kept, except that a concrete method replaces
 * an abstract one.
 */
public class AnnotatedMethodCollector extends AnnotationCollectorBase {
    public final ClassIntrospector.MixInResolver _mixInResolver;

    public AnnotatedMethodCollector(AnnotationIntrospector aib,
                                    ClassIntrospector.MixInResolver mixInResolver) {
        super(aib);
        // Mix-ins only contribute annotations, so without an introspector the resolver is dropped
        // and no mix-in lookup happens.
        _mixInResolver =  (aib == null) ? null : mixInResolver;
    }

    /**
     * Main entry method used to perform actual collection processing.
     */
    public static AnnotatedMethodMap collect(AnnotationIntrospector aib,
                              TypeResolutionContext tc,
                              ClassIntrospector.MixInResolver mixInResolver,
                              TypeFactory typeFactory,
                              JavaType mainType, List<JavaType> superTypes,
                              Class<?> primaryMixIn) {
        return new AnnotatedMethodCollector(aib, mixInResolver).assembleMethodMap(typeFactory,
                tc, mainType, superTypes, primaryMixIn);
    }

    /**
     * Helper method that is called to gather annotations for "regular" methods.
     */
    public final void addMethodsFrom(TypeResolutionContext tc,
                                     Class<?> currClass,
                                     Map<MethodSignatureKey, MethodEntry> methods,
                                     Class<?> mixInCls)
    {
        // mix-ins are slightly different from regular classes:
        if (mixInCls != null) {
            // Mix-in methods go in first with no method of their own. The class's matching method
            // then fills that empty entry further down.
            addMixInMethods(tc, currClass, methods, mixInCls);
        }
        if (currClass == null) {
            return;
        }
        for (Method m : ReflectionCache.getClassMethods(currClass)) {
            if (!isCandidateMethod(m)) {
                continue;
            }
            // For methods, add info (if existing or override)
            MethodSignatureKey key = new MethodSignatureKey(m);
            // One map is shared across the main type and its supertypes, and the main type is
            // visited first. So a method declared lower in the hierarchy claims the key before the
            // methods it overrides.
            MethodEntry entry = methods.get(key);
            // First, simple: if we don't yet have it, we'll just add it
            if (entry == null) {
                // Without an introspector, annotations are never read, so every entry gets the
                // empty collector.
                AnnotationCollector ac = (_intr == null) ? AnnotationCollector.emptyCollector()
                        : collectAnnotations(m.getDeclaredAnnotations());
                methods.put(key, new MethodEntry(tc, m, ac));
                continue;
            }
            // But if not, "merge" if we must
            if (_intr != null) {
                entry.annotations = mergeAnnotations(entry.annotations, m.getDeclaredAnnotations());
            }
            // a concrete method replaces an abstract one found earlier
            if (entry.method == null) {
                // This entry came from a mix-in, so the first real method with this signature
                // becomes its method.
                entry.method = m;
            } else if (Modifier.isAbstract(entry.method.getModifiers())
                    && !Modifier.isAbstract(m.getModifiers())) {
                // The context moves with the method so that types resolve against the class that
                // supplies the concrete implementation.
                entry.method = m;
                entry.context = tc;
            }
        }
    }

    /**
     * Helper method for adding annotations from mix-in classes.
     */
    public void addMixInMethods(TypeResolutionContext tc,
                                Class<?> currClass,
                                Map<MethodSignatureKey, MethodEntry> methods,
                                Class<?> mixInCls)
    {
        // Without an annotation introspector, mix-in annotations are not used
        if (_intr == null) {
            return;
        }
        List<Class<?>> mixIns = ReflectionCache.findSuperClasses(mixInCls, currClass, true);
        for (Class<?> mixin : mixIns) {
            // Methods now handled in similar manner to regular class methods
            for (Method m : ReflectionCache.getDeclaredMethods(mixin)) {
                if (!isCandidateMethod(m)) {
                    continue;
                }
                MethodSignatureKey key = new MethodSignatureKey(m);
                MethodEntry entry = methods.get(key);
                Annotation[] anns = m.getDeclaredAnnotations();
                if (entry == null) {
                    // This entry has no method yet. It is dropped when results are assembled
                    // unless a class method with the same signature fills it later.
                    methods.put(key, new MethodEntry(tc, null, collectAnnotations(anns)));
                } else {
                    entry.annotations = mergeAnnotations(entry.annotations, anns);
                }
            }
        }
    }

    /**
     * Only instance methods with zero, one or two parameters qualify. Static, synthetic and bridge
     * methods never do.
     */
    public final boolean isCandidateMethod(Method m) {
        // First: method must not be static
        if (Modifier.isStatic(m.getModifiers())) return false;
        // Second: synthetic methods are skipped
        if (m.isSynthetic()) return false;
        // bridge methods are skipped too
        if (m.isBridge()) return false;
        // Third, check number of arguments
        switch (m.getParameterTypes().length) {
        case 0: // getters
        case 1: // setters
        case 2: // setters with field name
            return true;
        }
        return false;
    }

    public AnnotatedMethodMap assembleMethodMap(TypeFactory typeFactory,
                                 TypeResolutionContext tc,
                                 JavaType mainType, List<JavaType> superTypes,
                                 Class<?> primaryMixIn) {
        // Insertion order is discovery order: the main class, then the supertypes in list order.
        Map<MethodSignatureKey, MethodEntry> methods = new LinkedHashMap<>();
        // first methods from the class itself
        addMethodsFrom(tc, mainType.getRawClass(), methods, primaryMixIn);
        // then super-types
        for (JavaType type : superTypes) {
            Class<?> cls = type.getRawClass();
            Class<?> mixin = (_mixInResolver == null) ? null
                    : _mixInResolver.findMixInClassFor(cls);
            // Each supertype gets a context built from its own type bindings, so its generic
            // signatures resolve against that supertype.
            addMethodsFrom(new TypeResolutionContext.Basic(typeFactory,
                    type.getBindings()), cls, methods, mixin);
        }
        // and then mix-in annotations registered for Object, if any
        boolean handledObject = false;
        if (_mixInResolver != null) {
            Class<?> mixin = _mixInResolver.findMixInClassFor(Object.class);
            if (mixin != null) {
                // The Object mix-in runs after every class has been visited. Its annotations merge
                // into entries that already exist. Signatures it alone declares stay method-less
                // and are dropped.
                addMixInMethods(tc, mainType.getRawClass(), methods, mixin);
                handledObject = true;
            }
        }
        // with a mix-in for Object, the no-arg hashCode() is bound to Object's own method
        if (handledObject && (_intr != null) && !methods.isEmpty()) {
            for (Map.Entry<MethodSignatureKey, MethodEntry> en : methods.entrySet()) {
                final MethodSignatureKey key = en.getKey();
                // Only the no-argument hashCode is rebound. If the lookup throws, the entry stays
                // as it was.
                if ("hashCode".equals(key.getName()) && (key.argCount() == 0)) {
                    try {
                        Method baseMethod = Object.class.getDeclaredMethod(key.getName());
                        if (baseMethod != null) {
                            MethodEntry e = en.getValue();
                            e.annotations = mergeAnnotations(e.annotations, baseMethod.getDeclaredAnnotations());
                            e.method = baseMethod;
                        }
                    } catch (Exception e) { }
                }
            }
        }
        // and assemble results
        if (methods.isEmpty()) { // sanity check
            return new AnnotatedMethodMap();
        }
        Map<MethodSignatureKey, AnnotatedMethod> actual = new LinkedHashMap<>(methods.size());
        for (Map.Entry<MethodSignatureKey, MethodEntry> entry : methods.entrySet()) {
            AnnotatedMethod am = entry.getValue().toAnnotatedMethod();
            // Entries that never received a real method, which come only from mix-ins, are left
            // out of the result.
            if (am != null) {
                actual.put(entry.getKey(), am);
            }
        }
        return new AnnotatedMethodMap(actual);
    }

    /*
    /**********************************************************
    /* Helper classes
    /**********************************************************
     */

    /**
     * Value class used for aggregating information about method
     * candidates; annotations and actual method entry.
     */
    public static final class MethodEntry {
        /**
         * These fields stay mutable while collection runs, because later classes and mix-ins
         * update the same entry.
         */
        public TypeResolutionContext context;

        public Method method;
        public AnnotationCollector annotations;

        public MethodEntry(TypeResolutionContext tc, Method m, AnnotationCollector ann) {
            context = tc;
            method = m;
            annotations = ann;
        }

        public AnnotatedMethod toAnnotatedMethod() {
            if (method == null) {
              return null;
            }
            return new AnnotatedMethod(context, method, annotations.asAnnotationMap(), null);
        }
    }
}
