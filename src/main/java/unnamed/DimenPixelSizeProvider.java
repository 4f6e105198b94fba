/*
 * Supplies a dimension resource as a whole-pixel size by calling Resources.getDimensionPixelSize
 * on every get() instead of caching it, so each call reads from the held Resources.
 */
package unnamed;

import android.content.res.Resources;

/**
 * 提供 dimens 资源对应的像素尺寸
 */
public final class DimenPixelSizeProvider implements IntProvider<Integer> {


    public final int dimenResId;
    public final Resources resources;

    /**
     * @param dimenResId 资源Id
     */
    public DimenPixelSizeProvider(int dimenResId, Resources resources) {
        this.dimenResId = dimenResId;
        this.resources=resources;
    }

    @Override
    public Integer get() {
        return resources.getDimensionPixelSize(dimenResId);
    }
}
