// Stand-in for kotlin-compiler-embeddable's Annotations (org.jetbrains.kotlin.descriptors.annotations):
// the compiler (57 MB) is not in the build for one file that implements this list of annotations.
package org.jetbrains.kotlin.descriptors.annotations

interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean
}
