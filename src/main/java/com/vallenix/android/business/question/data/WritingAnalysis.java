/*
 * An empty data type with no fields or methods beyond BaseData.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

public class WritingAnalysis extends BaseData {
}
