package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.jvm.a
import kotlin.reflect.jvm.internal.EmptyContainerForLocal
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer

/**
 * Turns reflection references into full kotlin.reflect implementations, carrying over each
 * reference's name, signature and, where the constructor takes one, its bound receiver.
 */
open class ReflectionFactoryImpl : ReflectionFactory() {

    companion object {
        // Falls back to the shared empty container when the owner is not a reflection container
        @JvmStatic
        fun CallableReference.containerOf(): KDeclarationContainerImpl {
            val container = owner
            return if (container is KDeclarationContainerImpl)
                container
            else
                EmptyContainerForLocal
        }
    }

    override fun a(f: FunctionReference): KFunction<*> =
        KFunctionImpl(f.containerOf(), f.name, f.signature, f.boundReceiver)

    /**
     * Class lookup goes through i0b.a rather than creating a new instance here.
     */
    override fun b(javaClass: Class<*>): KClass<*> = i0b.a(javaClass)

    override fun c(jClass: Class<*>, moduleName: String): KDeclarationContainer = KPackageImpl(jClass, moduleName)

    override fun d(p: MutablePropertyReference0): KMutableProperty0<*> =
        KMutableProperty0Impl<Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    override fun e(p: MutablePropertyReference1): KMutableProperty1<*, *> =
        KMutableProperty1Impl<Any?, Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    override fun f(p: MutablePropertyReference2): KMutableProperty2<*, *, *> =
        KMutableProperty2Impl<Any?, Any?, Any?>(p.containerOf(), p.name, p.signature)

    override fun g(p: PropertyReference0): KProperty0<*> =
        KProperty0Impl<Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    override fun h(p: PropertyReference1): KProperty1<*, *> =
        KProperty1Impl<Any?, Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    override fun i(p: PropertyReference2): KProperty2<*, *, *> =
        KProperty2Impl<Any?, Any?, Any?>(p.containerOf(), p.name, p.signature)

    override fun j(lambda: FunctionBase<*>): String {
        // Yields null when lambda.a() or q0b.c returns null, in which case the inherited rendering
        // is used.
        val rendered = lambda.a()?.let { q0b.c(it) }?.let { ReflectionObjectRenderer.e(it.x()) }
        return rendered ?: super.j(lambda)
    }

    /**
     * Delegates to j so both entry points render lambdas the same way.
     */
    override fun k(lambda: Lambda<*>): String {
        return j(lambda)
    }
}
