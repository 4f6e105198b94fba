/*
 * An empty data type; it adds no fields of its own to BaseData.
 */
package com.vallenix.android.ke.publicclass.data;

import com.vallenix.android.common.data.BaseData;

public class PublicClassNumbers extends BaseData {
}
