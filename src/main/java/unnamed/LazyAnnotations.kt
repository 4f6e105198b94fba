/*
 * Provides an Annotations collection whose list is produced by compute through the
 * StorageManager's lazy value on first use. Iteration and isEmpty both read annotations, so either
 * one triggers the computation.
 */
package unnamed

import org.jetbrains.kotlin.descriptors.annotations.AnnotationDescriptor
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.storage.StorageManager

open class LazyAnnotations(storageManager: StorageManager, compute : ()->List<AnnotationDescriptor>) : Annotations {
    private val lazyAnnotations = storageManager.createLazyValue(compute)
    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }

    val annotations: List<AnnotationDescriptor>
        get() = lazyAnnotations()

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

}
