/*
 * Turns kotlin.jvm.internal callable references into kotlin.reflect implementation objects. Each
 * function or property object is built from the reference's container, name and signature, and
 * most are also given the bound receiver. containerOf resolves the container for every function
 * and property method here. Class lookup is delegated to the shared cache, while packages are
 * built anew on each call. Lambda rendering first tries full reflection and falls back to the
 * inherited text when that yields nothing.
 */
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
import kotlin.reflect.jvm.reflect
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
import kotlin.reflect.jvm.internal.asKFunctionImpl

open class ReflectionFactoryImpl : ReflectionFactory() {

    companion object {
        // Falls back to the shared empty container when the owner is not a reflection container
        @JvmStatic
        fun CallableReference.containerOf(): KDeclarationContainerImpl {
            // Copying owner into a local lets the is-check smart-cast it in the return expression.
            val container = owner
            return if (container is KDeclarationContainerImpl)
                container
            else
                EmptyContainerForLocal
        }
    }

    /**
     * Passing boundReceiver keeps a bound reference such as obj::method tied to its receiver.
     */
    override fun function(f: FunctionReference): KFunction<*> =
        KFunctionImpl(f.containerOf(), f.name, f.signature, f.boundReceiver)

    /**
     * Class lookup goes through the kotlin.reflect cache (getOrCreateKotlinClass) rather than
     * creating a new instance here.
     */
    override fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> = kotlin.reflect.jvm.internal.getOrCreateKotlinClass(javaClass)

    /**
     * Makes a new KPackageImpl on every call, unlike getOrCreateKotlinClass above, which goes
     * through the cache.
     */
    override fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String): KDeclarationContainer = KPackageImpl(jClass, moduleName)

    override fun mutableProperty0(p: MutablePropertyReference0): KMutableProperty0<*> =
        KMutableProperty0Impl<Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    override fun mutableProperty1(p: MutablePropertyReference1): KMutableProperty1<*, *> =
        KMutableProperty1Impl<Any?, Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    /**
     * Like property2 below, this passes no bound receiver, unlike the 0- and 1-receiver variants.
     */
    override fun mutableProperty2(p: MutablePropertyReference2): KMutableProperty2<*, *, *> =
        KMutableProperty2Impl<Any?, Any?, Any?>(p.containerOf(), p.name, p.signature)

    override fun property0(p: PropertyReference0): KProperty0<*> =
        KProperty0Impl<Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    override fun property1(p: PropertyReference1): KProperty1<*, *> =
        KProperty1Impl<Any?, Any?>(p.containerOf(), p.name, p.signature, p.boundReceiver)

    override fun property2(p: PropertyReference2): KProperty2<*, *, *> =
        KProperty2Impl<Any?, Any?, Any?>(p.containerOf(), p.name, p.signature)

    /**
     * reflect() gives a KFunction, asKFunctionImpl narrows it to the implementation type, and
     * ReflectionObjectRenderer renders that implementation's descriptor.
     */
    override fun renderLambdaToString(lambda: FunctionBase<*>): String {
        // Yields null when lambda.reflect() or asKFunctionImpl returns null, in which case the
        // inherited rendering is used.
        val rendered = lambda.reflect()?.let { asKFunctionImpl(it) }?.let { ReflectionObjectRenderer.renderLambda(it.descriptor) }
        return rendered ?: super.renderLambdaToString(lambda)
    }

    /**
     * Delegates to renderLambdaToString(FunctionBase) so both entry points render lambdas the same way.
     */
    override fun renderLambdaToString(lambda: Lambda<*>): String {
        // The cast selects the FunctionBase overload; without it, overload resolution would pick
        // this same Lambda overload and recurse.
        return renderLambdaToString(lambda as FunctionBase<*>)
    }
}
