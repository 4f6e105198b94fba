/*
 * Stores option exclusions for one exercise, keyed by the exercise id, and saves them each time
 * the activity stops.
 */
package com.vallenix.android.exercise.objective.exercise

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise

import unnamed.OptionStorage
import unnamed.OptionStorageFactory

class OptionExcludeStorage constructor(exercise: Exercise, baseActivity: BaseActivity) : OptionStorage.Base(exercise.id, OptionStorageFactory.getInstance().create()) {


    init {
        // Registered once, in the constructor. Because save runs on every onStop, state is written
        // each time the activity leaves the foreground, not only when it finishes.
        baseActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                save()
            }
        })
    }

}
