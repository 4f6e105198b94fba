/*
 * Shows a favorite toggle icon for the question currently on screen and keeps it in step with the
 * favorite state held by the view model. bindFavoriteView and bindToQuestionId can be called in
 * either order: each stores its argument, and the binding runs once both a view and an id are
 * present. A click reads the current state, fetching it first if it is not cached, and then adds
 * or removes the favorite.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import android.view.View
import android.widget.ImageView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.question.R
import unnamed.ExerciseFeatures
import unnamed.FavoriteViewModel
import unnamed.ValueObserver
import androidx.lifecycle.MutableLiveData

class FavoriteUI(
    private val exerciseFeatures: ExerciseFeatures,
    private val collectViewModel: FavoriteViewModel,
    private val baseActivity: BaseActivity
) {

    /**
     * The callback compares its id with the field when it fires, so a late result for a question
     * that is no longer shown leaves the icon unchanged.
     */
    private val favoriteBinder =  ValueObserver<Boolean, Long>({ questionId, favorite ->
        // 确保是当前显示的题目才改变收藏图标的状态
        if (questionId == this.questionId) {
            favoriteView?.setImageResource(
                if (favorite) R.drawable.title_bar_favorited else R.drawable.title_bar_favorite
            )
        }
    }, 0L)

    private var favoriteView: ImageView? = null

    /**
     * Stays 0 until a question is bound, and any value of 0 or below counts as no valid question
     * and hides the icon.
     */
    private var questionId: Long = 0

    fun bindFavoriteView(view: ImageView) {
        this.favoriteView = view
        // Re-applies the last stored id, so a view attached after bindToQuestionId still gets its
        // visibility and state.
        bindToQuestionId(questionId)
    }

    fun bindToQuestionId(questionId: Long) {
        this.questionId = questionId
        // The id is kept even when there is no view, so bindFavoriteView can finish the binding
        // later.
        favoriteView ?: return

        // 收藏功能启用
        val show = exerciseFeatures.isFavoriteEnabled
        favoriteView?.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) return

        // 当前不是一道有效的题目的话, 收藏功能不可用
        if (questionId <= 0) {
            favoriteView?.visibility = View.GONE
            return
        }

        favoriteView?.let {
            it.visibility = View.VISIBLE
            bindFavoriteState(it, questionId, favoriteBinder)
        }
    }

    fun bindFavoriteState(view: ImageView, questionId: Long, binder: ValueObserver<Boolean, Long>) {
        view.visibility = View.VISIBLE
        val liveData: MutableLiveData<Boolean> = collectViewModel.favoriteLiveData(questionId)
        binder.observe(liveData, questionId, baseActivity)
        // With nothing cached, the icon shows as not favorited until requestFavoriteStatus
        // delivers a value through the observed live data.
        if (collectViewModel.hasFavoriteState(questionId)) {
            binder.onChanged(collectViewModel.getFavoriteState(questionId))
        } else {
            // 先设置为false, 再请求收藏状态
            binder.onChanged(false)
            collectViewModel.requestFavoriteStatus(questionId)
        }
        // The decision uses the state at click time, not at bind time: true removes the favorite
        // and false adds it.
        view.setOnClickListener {
            loadFavoriteStatus(questionId) { favorite: Boolean, _: Long ->
                if (favorite) {
                    collectViewModel.removeFavorite(questionId)
                } else {
                    collectViewModel.addFavorite(questionId)
                }
            }
        }
    }

    fun loadFavoriteStatus(questionId: Long, consumer: (Boolean, Long) -> Unit) {
        // Ids of 0 or below are ignored, and the consumer is never called for them.
        if (questionId <= 0) return
        if (collectViewModel.hasFavoriteState(questionId)) {
            consumer(collectViewModel.getFavoriteState(questionId), questionId)
            return
        }
        collectViewModel.requestFavoriteStatus(questionId)
        val liveData = collectViewModel.favoriteLiveData(questionId)
        // The one-shot observer passes the first value it receives to the consumer and then
        // unregisters, so repeated clicks do not pile up observers.
        liveData.observe(baseActivity, OneShotObserver(consumer, questionId, liveData))
    }
}
