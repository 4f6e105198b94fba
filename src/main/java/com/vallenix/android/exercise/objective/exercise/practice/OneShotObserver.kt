package com.vallenix.android.exercise.objective.exercise.practice

import unnamed.r00
import androidx.lifecycle.Observer

class OneShotObserver(
    private val consumer: (Boolean, Long) -> Unit, private val questionId: Long,
    private val liveData: r00<Boolean>
) : Observer<Boolean> {
    /**
     * Passes the value with the id it was created for, then calls n with itself.
     */
    override fun a(t: Boolean) {
        consumer(t, questionId)
        liveData.n(this)
    }
}
