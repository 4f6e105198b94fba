/*
 * Handles the quick-ask solution route by starting ExerciseContainer with a loader creator that
 * carries the ask id and an optional JSON question. The loader resolves a QuickAskQuestion, either
 * from that JSON or from QuickAskApi, and turns it into an answered Exercise. It then prepares a
 * generic solution graph, or a shenlun solution component when the answer is essay-type in the
 * shenlun course. getExercise runs this on an io thread and posts the outcome through LiveData.
 * createExerciseEntryPoint depends on the function stored during that load, so it needs a
 * successful getExercise first.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderCreator
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.AnswerTypeChecker
import unnamed.ApiClientFactory
import unnamed.AppEnvironment
import unnamed.ExerciseIntents
import unnamed.ExerciseActivityContext
import unnamed.ExerciseHelper
import unnamed.ExerciseSolutionGraph
import unnamed.FragmentContract
import unnamed.GsonHolder
import unnamed.KeyFunction
import androidx.lifecycle.MutableLiveData
import unnamed.QuickAskApi
import unnamed.RetainDataSupplier
import unnamed.RouteCallback
import unnamed.RouteRequest
import unnamed.ReportSessionHolder
import unnamed.RouterCallback
import unnamed.SessionHolder
import unnamed.SolutionsHolder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.ShenlunSolutionComponentFactory
import unnamed.UniSolutionsApi
import unnamed.UriHandler
import unnamed.UriHandlerDefaults
import androidx.lifecycle.ViewModelStore

/**
 * 快速提问答案打开解析页
 */

@Route("/quickAsk/solution/{askId}")
class QuickAskSolutionRouter : UriHandler {
    /**
     * Annotated to take the {askId} segment of the route path.
     */
    @PathVariable
    private val askId: Long = 0

    /**
     * Optional JSON form of the question, passed as a request parameter; when it is present the
     * loader parses it instead of calling the API.
     */
    @RequestParam("quickAskQuestion")
    private val quickAskQuestionJson: String? = null

    override fun handleLegacy(context: Context, request: RouteRequest, callback: RouterCallback?): Boolean {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback)
    }

    override fun handle(
        context: Context,
        launcher: RouteCallback,
        request: RouteRequest, bundle: Bundle, callback: RouterCallback?
    ): Boolean {
        val intent = Intent(context, ExerciseContainer::class.java)
        intent.putExtras(bundle)
        // The intent carries the loader creator, so ExerciseContainer builds its loader from the
        // ask id and JSON held in that creator.
        ExerciseIntents.putLoaderCreator(intent, QuickAskExerciseLoaderCreator(quickAskQuestionJson, askId))
        launcher.startActivity(intent, request.getRequestCode(), request.getOptions()?.toBundle())
        return true
    }

    class QuickAskExerciseLoaderCreator(
        private val quickAskQuestionJson: String?,
        private val askId: Long
    ) : ExerciseLoaderCreator {

        override fun create(): ExerciseLoader {
            return QuickAskExerciseLoader(quickAskQuestionJson, askId)
        }


        companion object {
            private const val serialVersionUID = 3413990958244512648L
        }
    }


    /**
     * entryPointInterceptor defaults to identity and lets callers wrap the built entry point
     * without changing how it is made.
     */
    class QuickAskExerciseLoader(
        private val quickAskQuestionJson: String?,
        private val askId: Long,
        private val entryPointInterceptor: KeyFunction<FragmentContract, FragmentContract> =
            KeyFunction { entry -> entry }
    ) : ExerciseLoader {

        // Set as a side effect of requestData and read by createExerciseEntryPoint; it stays null
        // until a load has run.
        private var exerciseEntryPointFunction: KeyFunction<BaseActivity, FragmentContract>? = null

        // Waits on network calls through blockingSingle; getExercise calls it on the io scheduler.
        private fun requestData(viewModelStore: ViewModelStore): Exercise {
            val question = RetainDataSupplier<QuickAskQuestion>(
                QuickAskQuestion::class.java
            ) {
                // Only a null JSON string leads to the API fetch; a string that fails to parse
                // makes the supplier return null instead.
                if (quickAskQuestionJson != null) {
                    try {
                        return@RetainDataSupplier GsonHolder.fromJson(
                            quickAskQuestionJson,
                            QuickAskQuestion::class.java
                        )
                    } catch (e: Exception) {
                        return@RetainDataSupplier null
                    }
                }
                return@RetainDataSupplier QuickAskApi.create().getQuestion(askId).blockingSingle().data
            }.get(viewModelStore)

            // The exercise id is the ask id, and its only question is the asked one. Its name is a
            // fixed prefix followed by the question id, and the user's answer is attached.
            val exercise = ExerciseHelper.createAnsweredExercise(
                askId,
                listOf(question.getQuestionId()),
                "快速提问" + question.getQuestionId(),
                question.userAnswer
            )
            exercise.setStatus(1)

            // The simple path needs no further data. The shenlun path also loads UniSolutions
            // here, on the worker thread, so the lambda can build the entry point later from data
            // already in hand.
            exerciseEntryPointFunction = if (!isShenlunQuestion(question)) {
                KeyFunction<BaseActivity, FragmentContract> { baseActivity ->
                    createSimpleEntryPoint(exercise, baseActivity, question)
                }
            } else {
                val solutions = RetainDataSupplier(
                    UniSolutions::class.java
                ) {
                    ApiClientFactory.create(
                        AppEnvironment.getApiHost(),
                        UniSolutionsApi::class.java
                    ).getSolutions(question.getTikuPrefix(), question.getQuestionId()).blockingSingle()
                }.get(viewModelStore)

                // The sheet name set by createAnsweredExercise is replaced only when the solutions
                // carry a non-empty name.
                if (!TextUtils.isEmpty(solutions.name)) {
                    exercise.getSheet().setName(solutions.name)
                }

                KeyFunction<BaseActivity, FragmentContract> { baseActivity ->
                    createSolutionEntryPoint(
                        exercise,
                        baseActivity,
                        question,
                        solutions
                    )
                }
            }
            return exercise
        }

        override fun createExerciseEntryPoint(
            exercise: Exercise,
            baseActivity: BaseActivity
        ): FragmentContract {
            // The stored function builds the entry point, then the interceptor may wrap or replace
            // it; the exercise parameter is not read, because the stored function already captured
            // the loaded exercise.
            return entryPointInterceptor.apply(exerciseEntryPointFunction!!.apply(baseActivity))
        }

        override fun getExercise(viewModelStore: ViewModelStore): LiveData<BaseRsp<Exercise>> {
            val result = MutableLiveData<BaseRsp<Exercise>>()

            Single.create<Exercise> { emitter ->
                emitter.onSuccess(requestData(viewModelStore))
            }.subscribeOn(Schedulers.io())
                .subscribe(object : BaseApiObserver<Exercise>() {
                    override fun onFailed(errorCode: Int, throwable: Throwable) {
                        super.onFailed(errorCode, throwable)
                        // Failure posts a BaseRsp on which no code, data or message is set here.
                        result.postValue(BaseRsp())
                    }

                    override fun onSuccess(exercise: Exercise) {
                        val rsp = BaseRsp<Exercise>()
                        rsp.setData(exercise)
                        // Code 1 marks success, the same value PageExerciseLoader uses.
                        rsp.setCode(1)
                        result.postValue(rsp)
                    }
                })

            return result
        }

        companion object {
            private const val serialVersionUID = 865673262896954407L

            /**
             * True only when a user answer exists, its answer part is absent or of essay type, and
             * the course prefix is "shenlun". For example, a shenlun question with a non-essay
             * answer returns false and gets the simple entry point.
             */
            private fun isShenlunQuestion(question: QuickAskQuestion): Boolean {
                val userAnswer = question.userAnswer
                return (userAnswer != null &&
                        (userAnswer.answer == null
                                || AnswerTypeChecker.isEssayType(userAnswer.answer.type))
                        && question.getTikuPrefix() == "shenlun")
            }

            private fun createSimpleEntryPoint(
                exercise: Exercise,
                baseActivity: BaseActivity,
                question: QuickAskQuestion
            ): FragmentContract {

                // Parameters start from an empty Bundle and get the course prefix and the exercise
                // id, which equals the ask id.
                val params = SolutionParams(Bundle.EMPTY)
                params.tiCourse = question.getTikuPrefix()
                params.exerciseId = exercise.getId()
                // SearchIndexManager with the question id makes the view start at that question,
                // or at index 0 if it is not in the list.
                return ExerciseSolutionGraph.builder().solutionParams(params).exercise(exercise)
                    .exerciseKey(question.getTikuPrefix()).context(ExerciseActivityContext(baseActivity))
                    .indexManager(SearchSolutionAct.SearchIndexManager(question.getQuestionId()))
                    .binding(SessionHolder.Factory().create(exercise)).build()
            }

            private fun createSolutionEntryPoint(
                exercise: Exercise,
                baseActivity: BaseActivity,
                question: QuickAskQuestion,
                uniSolutions: UniSolutions
            ): FragmentContract {
                val params = SolutionParams(Bundle.EMPTY)
                params.tiCourse = question.getTikuPrefix()
                params.exerciseId = exercise.getId()

                val report = ShenlunExerciseReport()
                // The report holds one analysis, the question's own.
                report.setAnalyses(arrayOf(question.getQuestionAnalysis()))

                // params.tiCourse feeds both the component and the report holder, so both use the
                // question's prefix.
                return ShenlunSolutionComponentFactory.builder()
                    .tiCourse(params.tiCourse)
                    .exercise(exercise)
                    .solutionParams(params)
                    .solutionsHolder(SolutionsHolder(uniSolutions))
                    .report(ReportSessionHolder(params.tiCourse, exercise, report))
                    .exerciseContext(ExerciseActivityContext(baseActivity))
                    .build()
            }

        }
    }
}
