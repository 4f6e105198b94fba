package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands the values of one LiveData at a time to consumer, each with the key that LiveData was
 * bound for; binding another LiveData stops the one before.
 */
class ValueBinder<V, K>(private val consumer: (K, V) -> Unit, private var key: K) {
    private var liveData: LiveData<V>? = null
    private val observer = Observer<V> { consumer(key, it) }

    fun bind(liveData: LiveData<V>, key: K, owner: LifecycleOwner) {
        this.liveData?.removeObserver(observer)
        this.key = key
        this.liveData = liveData
        liveData.observe(owner, observer)
    }

    fun setValue(value: V) {
        consumer(key, value)
    }
}
