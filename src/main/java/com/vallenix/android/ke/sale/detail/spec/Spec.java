package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

public class Spec extends BaseData {
}
