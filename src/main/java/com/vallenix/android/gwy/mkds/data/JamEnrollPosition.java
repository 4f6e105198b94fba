/*
 * Wraps the list of top-level positions. It and each meta implement Serializable, so the whole
 * tree can be serialized.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class JamEnrollPosition extends BaseData implements Serializable {
    public List<JamEnrollPositionMeta> metas;

    public void setMetas(List<JamEnrollPositionMeta> metas) {
        this.metas = metas;
    }
}
