/*
 * Holds the arguments of a solution screen: path variables and request parameters that Router
 * injects from a Bundle into the annotated fields. The object is Serializable, so it can ride
 * inside an intent with the loader creator.
 */
package com.vallenix.android.exercise.objective.solution;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;

import java.io.Serializable;

import unnamed.Router;

public class SolutionParams implements Serializable {

    public static final long serialVersionUID = 7202232090956639185L;
    @PathVariable
    public String tiCourse;

    @RequestParam
    public String token;

    @PathVariable
    public long exerciseId;

    @RequestParam
    public boolean hideSolution;

    @RequestParam
    public int from;

    /**
     * Also filled from a "gotoIndex" parameter. The default -1 makes ExerciseSolutionIndexManager
     * restore the saved page instead.
     */
    @RequestParam(alternate = "gotoIndex")
    public int index = -1;

    @RequestParam
    public boolean onlyError;

    @RequestParam
    public boolean supportTxyVideo;

    @RequestParam
    public boolean downloadEnable = true;

    /**
     * Field initializers run before this body, so index is -1 and downloadEnable is true before
     * injection starts.
     */
    public SolutionParams(@NonNull Bundle args) {
        Router.getInstance().inject(args, this);
    }

    /**
     * True when from equals 22 or when supportTxyVideo is set.
     */
    public boolean isTxy() {
        return from == 22 ||
                supportTxyVideo;
    }
}
