package com.vallenix.android.exercise.objective.browsersolution.routers

import com.vallenix.android.router.annotation.Route

/**
 * Browses the solutions of the questions the user wrote notes on, as the list that opens it gives
 * them, from the question tapped, as the favorite route does.
 */
@Route("/{tiCourse}/note/solution")
class NoteSolutionRouter : FavoriteSolutionRouter()
