// Stand-in for kotlin-compiler-embeddable's AnnotationDescriptor
// (org.jetbrains.kotlin.descriptors.annotations): the compiler (57 MB) is not in the build for
// one file that only names this type.
package org.jetbrains.kotlin.descriptors.annotations

interface AnnotationDescriptor
