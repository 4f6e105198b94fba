package com.vallenix.android.exercise.objective.exercise.practice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class OneShotObserver(
    private val consumer: (Boolean, Long) -> Unit, private val questionId: Long,
    private val liveData: MutableLiveData<Boolean>
) : Observer<Boolean> {
    /**
     * Passes the value with the id it was created for, then removes itself.
     */
    override fun onChanged(t: Boolean) {
        consumer(t, questionId)
        liveData.removeObserver(this)
    }
}
