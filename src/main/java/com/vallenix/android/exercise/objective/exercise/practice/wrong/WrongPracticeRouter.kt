package com.vallenix.android.exercise.objective.exercise.practice.wrong

import com.vallenix.android.exercise.objective.exercise.practice.favorite.FavoritePracticeRouter
import com.vallenix.android.router.annotation.Route

/**
 * Practises the wrongly answered questions of a course (the legacy screen is
 * WrongPracticeActivity), as the favorite practice route does, under its own gray key.
 */
@Route("/{tiCourse}/question/wrong/practice")
class WrongPracticeRouter : FavoritePracticeRouter("wrong_practice")
