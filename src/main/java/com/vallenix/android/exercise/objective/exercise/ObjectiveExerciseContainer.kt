/*
 * Activity that reads an exercise loader from its intent extras and passes it to
 * ExerciseContainerUI when it is created. Before a delegate or view model is set, the getters
 * return fixed fallbacks: index 0, null question ids, an empty course and exercise id 0. The
 * session getter falls back to a bridge view model scoped to this activity.
 */
package com.vallenix.android.exercise.objective.exercise

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.R
import com.vallenix.android.exercise.ExerciseContainerUI
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.question.common.ExerciseFeature
import unnamed.ExerciseContainer
import unnamed.ExerciseDelegate
import unnamed.ExerciseHost
import unnamed.ExerciseIntents
import unnamed.ExerciseViewModelApi
import unnamed.IExerciseViewModel
import unnamed.ViewModelFactory

/**
 * Activity that hosts an exercise. ExerciseContainer calls are forwarded to the delegate from
 * setDelegate, with fallbacks until one is set; the legacy question pages find it as their
 * ExerciseHost and read the view model from setExerciseViewModel.
 */
open class ObjectiveExerciseContainer : BaseActivity(), ExerciseContainer, ExerciseHost {

    private var delegate: ExerciseDelegate? = null
    private var exerciseViewModel: IExerciseViewModel? = null

    override fun getBackgroundColorRes(): Int {
        return R.color.content_bg
    }

    open fun getExerciseLoader(): ExerciseLoader {
        // Subclasses can override this to supply the loader from somewhere other than the intent
        // extras.
        return ExerciseIntents.read(intent.extras)
    }

    override fun getCurrentIndex(): Int {
        return delegate?.getCurrentIndex() ?: 0
    }

    override fun getQuestionIds(): List<Long>? {
        return delegate?.getQuestionIds()
    }

    /**
     * The call is silently ignored while no delegate is set.
     */
    override fun setCurrentIndex(key: Int) {
        delegate?.setCurrentIndex(key)
    }

    fun setDelegate(delegate: ExerciseDelegate?) {
        this.delegate = delegate
    }

    fun setExerciseViewModel(exerciseViewModel: IExerciseViewModel?) {
        this.exerciseViewModel = exerciseViewModel
    }

    override fun getExerciseViewModel(): IExerciseViewModel? {
        return exerciseViewModel
    }

    override fun getExerciseId(): Long {
        // Returns 0 when either the view model or its exercise is missing.
        return exerciseViewModel?.exercise?.id ?: 0
    }

    override fun getExerciseFeature(): ExerciseFeature {
        // Each call builds a new feature object rather than returning a shared one.
        return ExerciseFeature.create()
    }

    override fun getTiCourse(): String {
        return delegate?.getTiCourse() ?: ""
    }

    override fun getExerciseSession(): ExerciseViewModelApi? {
        // If there is no delegate, or the delegate returns null, the session comes from
        // BridgeExerciseViewModel; otherwise the delegate's method is called a second time for the
        // return value.
        if (delegate?.getExerciseSession() == null) {
            return ViewModelFactory(this).get(BridgeExerciseViewModel::class.java)
        }
        return delegate?.getExerciseSession()
    }

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is passed on so the container UI can restore its state after
        // recreation.
        ExerciseContainerUI(getExerciseLoader()).start(this, savedInstanceState)
    }
}
