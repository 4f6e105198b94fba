package com.vallenix.android.module.video.play.common.ketangexercise.statistics;

import com.vallenix.android.common.data.BaseData;

/** The keyword cloud of a class exercise's answers, as an SVG document. */
public class KeyWordSheet extends BaseData {
    public String keywordsSvg;

    public String getKeywordsSvg() {
        return keywordsSvg;
    }
}
