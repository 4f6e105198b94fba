package com.vallenix.android.exercise.objective.exercise.practice

import unnamed.r00
import unnamed.s00

class OneShotObserver(
    private val consumer: (Boolean, Long) -> Unit, private val questionId: Long,
    private val liveData: r00<Boolean>
) : s00<Boolean> {
    /**
     * Passes the value with the id it was created for, then calls n with itself.
     */
    override fun a(t: Boolean) {
        consumer(t, questionId)
        liveData.removeObserver(this)
    }
}
