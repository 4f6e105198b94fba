// Stand-in for kotlin-compiler-embeddable's StorageManager (org.jetbrains.kotlin.storage): the
// compiler (57 MB) is not in the build for one file; createLazyValue gives a function that
// computes its value on the first call and returns it after.
package org.jetbrains.kotlin.storage

interface StorageManager {
    fun <T : Any> createLazyValue(computable: () -> T): () -> T
}
