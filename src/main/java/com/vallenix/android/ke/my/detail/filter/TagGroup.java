/*
 * A BaseData subtype that declares no members of its own.
 */
package com.vallenix.android.ke.my.detail.filter;

import com.vallenix.android.common.data.BaseData;

public class TagGroup extends BaseData {
}
