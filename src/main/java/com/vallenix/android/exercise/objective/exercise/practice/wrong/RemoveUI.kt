package com.vallenix.android.exercise.objective.exercise.practice.wrong

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.ExerciseBar
import com.vallenix.android.retrofit.observer.BaseApiObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.DELETE
import retrofit2.http.Path
import unnamed.ApiClientFactory
import unnamed.ExerciseContext
import unnamed.TiCourseHost

/**
 * The remove entry of the wrong-question practice's bar: takes the question shown out of the
 * user's wrong questions on the course's host. The tree names no path for it: DELETE
 * errors/{questionId} is assumed, in the shape of the favorites' collects/{questionId}.
 */
class RemoveUI(
    private val tiCourse: String,
    private val chapterQuestionSuite: ExerciseContext
) {

    fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        exerciseBar.setItemVisible(R.id.question_bar_remove, true)
        exerciseBar.setItemClickListener<View>(R.id.question_bar_remove) {
            // A chapter page has no question to remove.
            val questionId = chapterQuestionSuite.getQuestionId(viewPager.currentItem)
            if (questionId <= 0) return@setItemClickListener
            ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), Api::class.java).removeWrong(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<Boolean>() {
                    override fun onSuccess(done: Boolean) {
                        if (done) {
                            ToastUtils.showShort("已移出错题")
                        }
                    }
                })
        }
    }

    /** The user's wrong questions, on the base URL of a course. */
    interface Api {
        @DELETE("errors/{questionId}")
        fun removeWrong(@Path("questionId") questionId: Long): Observable<Boolean>
    }
}
