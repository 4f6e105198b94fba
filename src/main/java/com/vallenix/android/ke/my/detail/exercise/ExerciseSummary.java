/*
 * A BaseData subtype that declares no members of its own.
 */
package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

public class ExerciseSummary extends BaseData {
}
