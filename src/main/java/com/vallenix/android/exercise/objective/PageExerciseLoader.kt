/*
 * Adapts a ViewModelSupplier of Exercise and an entry-point factory function to the ExerciseLoader
 * interface. getExercise calls the supplier on an RxJava io thread and reports the outcome through
 * LiveData that wraps a BaseRsp. createExerciseEntryPoint only delegates to the injected function.
 * Callers get the LiveData back at once and must observe it to see the result.
 */
package com.vallenix.android.exercise.objective

import androidx.lifecycle.LiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.FragmentContract
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.ViewModelStore
import unnamed.ViewModelSupplier

class PageExerciseLoader(
    private val dataSupplier: ViewModelSupplier<Exercise>,
    private val exerciseEntryPointCreator: (Exercise, BaseActivity) -> FragmentContract
) : ExerciseLoader {

    override fun getExercise(viewModelStore: ViewModelStore): LiveData<BaseRsp<Exercise>> {
        val result = MutableLiveData<BaseRsp<Exercise>>()
        val rsp = BaseRsp<Exercise>()
        // The supplier call runs inside the subscription on the io scheduler, so any blocking work
        // it does stays off the calling thread; postValue is used in the callbacks for the same
        // reason.
        Observable.create<Exercise> { emitter ->
            emitter.onNext(dataSupplier.get(viewModelStore))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe(object : BaseApiObserver<Exercise>() {
                override fun onFailed(errorCode: Int, throwable: Throwable) {
                    super.onFailed(errorCode, throwable)
                    // Code 0 marks failure, and the message comes from the error code and
                    // throwable; onSuccess uses code 1 instead.
                    rsp.setCode(0)
                    rsp.setMsg(BaseObserver.getErrorMessage(errorCode, throwable))
                    result.postValue(rsp)
                }

                override fun onSuccess(exercise: Exercise) {
                    rsp.setCode(1)
                    rsp.setData(exercise)
                    result.postValue(rsp)
                }
            })
        return result
    }

    override fun createExerciseEntryPoint(
        exercise: Exercise,
        baseActivity: BaseActivity
    ): FragmentContract {
        return exerciseEntryPointCreator(exercise, baseActivity)
    }
}
