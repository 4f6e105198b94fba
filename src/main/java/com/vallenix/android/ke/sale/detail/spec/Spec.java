package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** One spec of a lecture SPU (such as the class time) and the items a buyer may choose from. */
public class Spec extends BaseData {
    public String name;
    public List<SpecItem> items;
}
