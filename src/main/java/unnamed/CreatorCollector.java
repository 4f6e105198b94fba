/*
 * Gathers the creators Jackson can use for a type: its zero-argument constructor, its other
 * constructors and its static methods, each wrapped with annotations from the class and, where one
 * is given, from a mix-in class. collect makes a fresh collector and runs buildCreatorCollection,
 * which calls collectConstructors, then collectStaticMethods, then drops members the introspector
 * marks as ignored. Mix-in members are matched to base members by MethodSignatureKey into
 * index-aligned lists, so each base member yields exactly one wrapper. The default constructor
 * travels back through the _defaultConstructor field, so collectConstructors must run before that
 * field is read.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.introspect.AnnotatedConstructor;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.AnnotationCollector;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Uses the inherited _intr introspector and collectAnnotations helpers; a null _intr turns off all
 * annotation gathering and all ignore filtering.
 */
public final class CreatorCollector
    extends AnnotationCollectorBase
{
    /**
     * Type resolution context handed to every AnnotatedConstructor and AnnotatedMethod this
     * collector builds.
     */
    public final TypeResolutionContext _typeContext;

    /**
     * Set by collectConstructors as a side effect when the type has a zero-argument constructor,
     * and cleared by buildCreatorCollection if that constructor carries an ignore marker; stays
     * null otherwise.
     */
    public AnnotatedConstructor _defaultConstructor;

    public CreatorCollector(AnnotationIntrospector intr, TypeResolutionContext tc)
    {
        super(intr);
        _typeContext = tc;
    }

    /**
     * A new collector per call keeps _defaultConstructor from carrying over from one type to the
     * next.
     */
    public static CreatorCollection.Creators collect(
            AnnotationIntrospector intr,
            TypeResolutionContext tc, JavaType type, Class<?> mixInForClass)
    {
        return new CreatorCollector(intr, tc).buildCreatorCollection(type, mixInForClass);
    }

    public static boolean isNotSynthetic(Constructor<?> ctor)
    {
        return !ctor.isSynthetic();
    }

    /**
     * Returns the non-default constructors in the order ReflectionCache lists them; the
     * zero-argument one goes to _defaultConstructor instead of the list.
     */
    public final List<AnnotatedConstructor> collectConstructors(JavaType type, Class<?> mixInForClass)
    {
        // Constructors of enum types are not collected
        boolean isEnum = type.isEnumType();
        ReflectionCache.Ctor defaultCtor = null;
        List<ReflectionCache.Ctor> nonDefaultCtors = null;

        if (!isEnum) {
            for (ReflectionCache.Ctor ctorDef : ReflectionCache.getConstructors(type.getRawClass())) {
                if (isNotSynthetic(ctorDef.getConstructor())) {
                    // A non-synthetic zero-parameter constructor becomes the default; every other
                    // non-synthetic constructor is queued for the result list.
                    if (ctorDef.getParamCount() == 0) {
                        defaultCtor = ctorDef;
                    } else {
                        if (nonDefaultCtors == null) {
                            nonDefaultCtors = new ArrayList<>();
                        }
                        nonDefaultCtors.add(ctorDef);
                    }
                }
            }
        }
        final int nonCtorCount;
        List<AnnotatedConstructor> ctors;
        if (nonDefaultCtors == null) { // no non-default ctors?
            // Immutable empty list; returned at once when there is no default constructor either,
            // leaving _defaultConstructor untouched.
            ctors = Collections.emptyList();
            // and no default one either: nothing to collect
            if (defaultCtor == null) {
                return ctors;
            }
            nonCtorCount = 0;
        } else {
            nonCtorCount = nonDefaultCtors.size();
            // Pre-filled with nulls so a mix-in match can be stored at the same index as its base
            // constructor, e.g. a match for base index 2 lands in slot 2.
            ctors = new ArrayList<>(nonCtorCount);
            for (int i = 0; i < nonCtorCount; ++i) {
                ctors.add(null);
            }
        }

        // But if we have a mix-in, merge annotations
        if (mixInForClass != null) {
            MethodSignatureKey[] argKey = null;

            for (ReflectionCache.Ctor mixinCtor : ReflectionCache.getConstructors(mixInForClass)) {
                // A zero-argument mix-in constructor supplies annotations for the default one;
                // clearing defaultCtor stops the fallback below from building it again without the
                // mix-in.
                if (mixinCtor.getParamCount() == 0) {
                    if (defaultCtor != null) {
                        _defaultConstructor = createAnnotatedConstructor(defaultCtor, mixinCtor);
                        defaultCtor = null; // done
                    }
                    continue;
                }
                // otherwise must find matching non-default one
                // but only if there were non-default
                if (nonDefaultCtors == null) {
                    continue;
                }
                // Base signature keys are built once, lazily, on the first mix-in constructor that
                // needs matching.
                if (argKey == null) {
                    argKey = new MethodSignatureKey[nonCtorCount];
                    for (int i = 0; i < nonCtorCount; ++i) {
                        argKey[i] = new MethodSignatureKey(nonDefaultCtors.get(i).getConstructor());
                    }
                }
                MethodSignatureKey key = new MethodSignatureKey(mixinCtor.getConstructor());
                for (int i = 0; i < nonCtorCount; ++i) {
                    // Stops at the first base constructor whose signature key equals the mix-in's;
                    // a mix-in constructor with no match is ignored.
                    if (key.equals(argKey[i])) {
                        ctors.set(i, createConstructorWithParams(nonDefaultCtors.get(i), mixinCtor));
                        break;
                    }
                }
            }
        }
        if (defaultCtor != null) {
            _defaultConstructor = createAnnotatedConstructor(defaultCtor, null);
        }
        // Ok, first: any missing constructors using just base type?
        for (int i = 0; i < nonCtorCount; ++i) {
            if (ctors.get(i) == null) {
                ctors.set(i, createConstructorWithParams(nonDefaultCtors.get(i), null));
            }
        }
        return ctors;
    }

    /**
     * Same null-slot scheme as collectConstructors, applied to every static method of the raw
     * class; returns an immutable empty list when the class has none.
     */
    public final List<AnnotatedMethod> collectStaticMethods(JavaType type, Class<?> mixInForClass)
    {
        List<Method> candidates = null;

        for (Method m : ReflectionCache.getClassMethods(type.getRawClass())) {
            if (!Modifier.isStatic(m.getModifiers())) { // not interesting if not static...
                continue;
            }
            if (candidates == null) {
                candidates = new ArrayList<>();
            }
            candidates.add(m);
        }
        if (candidates == null) {
            return Collections.emptyList();
        }
        final int candidateCount = candidates.size();
        List<AnnotatedMethod> ctors = new ArrayList<>(candidateCount);
        for (int i = 0; i < candidateCount; ++i) {
            ctors.add(null);
        }
        if (mixInForClass != null) {
            MethodSignatureKey[] argKey = null;
            // Mix-in statics come from getDeclaredMethods, while base statics come from
            // getClassMethods.
            for (Method m : ReflectionCache.getDeclaredMethods(mixInForClass)) {
                if (!Modifier.isStatic(m.getModifiers())) { // not interesting if not static...
                    continue;
                }
                if (argKey == null) {
                    argKey = new MethodSignatureKey[candidateCount];
                    for (int i = 0; i < candidateCount; ++i) {
                        argKey[i] = new MethodSignatureKey(candidates.get(i));
                    }
                }
                MethodSignatureKey key = new MethodSignatureKey(m);
                for (int i = 0; i < candidateCount; ++i) {
                    if (key.equals(argKey[i])) {
                        ctors.set(i, createAnnotatedMethod(candidates.get(i), m));
                        break;
                    }
                }
            }
        }
        // Ok, first: any missing methods using just base type?
        for (int i = 0; i < candidateCount; ++i) {
            if (ctors.get(i) == null) {
                ctors.set(i, createAnnotatedMethod(candidates.get(i), null));
            }
        }
        return ctors;
    }

    /**
     * Order matters: collectConstructors fills _defaultConstructor before the ignore check below
     * reads it.
     */
    public CreatorCollection.Creators buildCreatorCollection(JavaType type, Class<?> mixInForClass)
    {
        final List<AnnotatedConstructor> constructors = collectConstructors(type, mixInForClass);
        final List<AnnotatedMethod> factories = collectStaticMethods(type, mixInForClass);

        // Remove any explicit ignored constructors, methods
        if (_intr != null) {
            if ((_defaultConstructor != null) && _intr.hasIgnoreMarker(_defaultConstructor)) {
                _defaultConstructor = null;
            }
            // Walks backwards so removing index i does not shift entries still to be checked; with
            // three entries it visits 2, 1, 0.
            for (int i = constructors.size(); --i >= 0; ) {
                if (_intr.hasIgnoreMarker(constructors.get(i))) {
                    constructors.remove(i);
                }
            }
            for (int i = factories.size(); --i >= 0; ) {
                if (_intr.hasIgnoreMarker(factories.get(i))) {
                    factories.remove(i);
                }
            }
        }
        return new CreatorCollection.Creators(_defaultConstructor, constructors, factories);
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    public final AnnotationMap collectConstructorAnnotations(ReflectionCache.Ctor baseCtor,
            ReflectionCache.Ctor mixin)
    {
        // Starts from the base constructor's own annotations and adds the mix-in's through
        // collectAnnotations, which decides how conflicts resolve.
        AnnotationCollector bundle = collectAnnotations(baseCtor.getConstructor().getDeclaredAnnotations());
        if (mixin != null) {
            bundle = collectAnnotations(bundle, mixin.getConstructor().getDeclaredAnnotations());
        }
        return bundle.asAnnotationMap();
    }

    // method/field
    public final AnnotationMap collectElementAnnotations(AnnotatedElement base, AnnotatedElement mixin)
    {
        // Same layering as collectConstructorAnnotations, for any annotated element such as a
        // method.
        AnnotationCollector bundle = collectAnnotations(base.getDeclaredAnnotations());
        if (mixin != null) {
            bundle = collectAnnotations(bundle, mixin.getDeclaredAnnotations());
        }
        return bundle.asAnnotationMap();
    }

    /**
     * Builds one map per base parameter; the mix-in array, when given, is read at the same
     * indexes, so it must be at least as long as the base array.
     */
    public final AnnotationMap[] collectParameterAnnotations(Annotation[][] baseAnnotations,
            Annotation[][] mixinAnnotations)
    {
        final int count = baseAnnotations.length;
        AnnotationMap[] result = new AnnotationMap[count];
        for (int i = 0; i < count; ++i) {
            // Each parameter starts from an empty collector so annotations never spill from one
            // parameter to another.
            AnnotationCollector bundle = collectAnnotations(AnnotationCollector.emptyCollector(), baseAnnotations[i]);
            if (mixinAnnotations != null) {
                bundle = collectAnnotations(bundle, mixinAnnotations[i]);
            }
            result[i] = bundle.asAnnotationMap();
        }
        return result;
    }

    /*
    /**********************************************************************
    /* Factory methods for creating actual value descriptors
    /**********************************************************************
     */

    public AnnotatedConstructor createAnnotatedConstructor(ReflectionCache.Ctor ctor,
            ReflectionCache.Ctor mixin)
    {
        // Called here only for the zero-argument constructor; with _intr null it gets empty
        // annotations and the shared empty parameter maps.
        if (_intr == null) { // when annotation introspection disabled
            return new AnnotatedConstructor(_typeContext, ctor.getConstructor(),
                    AnnotationCollectorBase.emptyAnnotationMap(), AnnotationCollectorBase.NO_ANNOTATION_MAPS);
        }
        // Need to let associate pointed-to Annotations; and potentially override
        AnnotationMap classAnn = collectConstructorAnnotations(ctor, mixin);
        return new AnnotatedConstructor(_typeContext, ctor.getConstructor(),
                classAnn,
                collectParameterAnnotations(ctor.getConstructor().getParameterAnnotations(),
                        mixin == null ? null : mixin.getConstructor().getParameterAnnotations()));
    }

    public AnnotatedMethod createAnnotatedMethod(Method m, Method mixIn)
    {

        // Parameter count sizes the empty per-parameter maps when introspection is off.
        final int argCount = m.getParameterTypes().length;
        // when annotation introspection disabled
        if (_intr == null) {
            return new AnnotatedMethod(_typeContext, m, AnnotationCollectorBase.emptyAnnotationMap(),
                    AnnotationCollectorBase.emptyAnnotationMaps(argCount));
        }
        // A no-arg method reuses the shared NO_ANNOTATION_MAPS constant instead of allocating an
        // empty array.
        if (argCount == 0) { // no-arg method
            return new AnnotatedMethod(_typeContext, m,
                    collectElementAnnotations(m, mixIn),
                    AnnotationCollectorBase.NO_ANNOTATION_MAPS);
        }
        // otherwise, annotated arguments
        return new AnnotatedMethod(_typeContext, m,
                collectElementAnnotations(m, mixIn),
                collectParameterAnnotations(m.getParameterAnnotations(),
                        mixIn == null
                                ? null : mixIn.getParameterAnnotations()));
    }

    /**
     * The parameter annotation array can be shorter than the parameter count; the branch below
     * reconciles the two or fails.
     */
    public AnnotatedConstructor createConstructorWithParams(ReflectionCache.Ctor baseCtor,
            ReflectionCache.Ctor mixinCtor)
    {
        final int argCount = baseCtor.getParamCount();
        if (_intr == null) { // when annotation introspection disabled
            return new AnnotatedConstructor(_typeContext, baseCtor.getConstructor(),
                    AnnotationCollectorBase.emptyAnnotationMap(), AnnotationCollectorBase.emptyAnnotationMaps(argCount));
        }
        if (argCount == 0) { // no-args constructor
            return new AnnotatedConstructor(_typeContext, baseCtor.getConstructor(),
                    collectConstructorAnnotations(baseCtor, mixinCtor),
                    AnnotationCollectorBase.NO_ANNOTATION_MAPS);
        }
        // but even parameter may require trickery

        Annotation[][] paramAnn = baseCtor.getParameterAnnotations();
        final int paramAnnCount = paramAnn.length;

        AnnotationMap[] resolvedAnn = null;

        // Only the two shapes below are accepted, and mix-in parameter annotations are not applied
        // to either; any other mismatch throws IllegalStateException naming the class and both
        // counts.
        if (argCount != paramAnnCount) {
            Class<?> rawDeclaringClass = baseCtor.getDeclaringClass();
            // Enum case, e.g. 3 parameters with 1 annotation set: the set is copied to index 2 and
            // slots 0 and 1 receive nothing from the copy.
            if (rawDeclaringClass.isEnum() && (argCount == paramAnnCount + 2)) {
                // Special case: Enums take 2 synthetic args
                final Annotation[][] old = paramAnn;
                paramAnn = new Annotation[old.length+2][];
                System.arraycopy(old, 0, paramAnn, 2, old.length);
                resolvedAnn = collectParameterAnnotations(paramAnn, null);
            } else if (rawDeclaringClass.isMemberClass() && (argCount == paramAnnCount+1)) {
                // One more: Inner class constructors get implicit enclosing-instance
                final Annotation[][] old = paramAnn;
                // Member-class case, e.g. 2 parameters with 1 annotation set: the set moves to
                // index 1 and index 0 gets NO_ANNOTATIONS.
                paramAnn = new Annotation[old.length + 1][];
                System.arraycopy(old, 0, paramAnn, 1, old.length);
                paramAnn[0] = AnnotationCollectorBase.NO_ANNOTATIONS;
                resolvedAnn = collectParameterAnnotations(paramAnn, null);
            }
            // could/should we try to determine details? For now, let's just fail
            if (resolvedAnn == null) {
                throw new IllegalStateException(String.format(
"Internal error: constructor for %s has mismatch: %d parameters; %d sets of annotations",
baseCtor.getDeclaringClass().getName(), argCount, paramAnn.length));
            }
        } else {
            // Counts agree, so base and mix-in parameter annotations are merged index by index.
            resolvedAnn = collectParameterAnnotations(paramAnn,
                    (mixinCtor == null) ? null : mixinCtor.getParameterAnnotations());
        }
        return new AnnotatedConstructor(_typeContext, baseCtor.getConstructor(),
                collectConstructorAnnotations(baseCtor, mixinCtor),
                resolvedAnn);
    }
}
