/*
 * RxJava mapping function, shared as one instance, that casts each item to CramItemBean, applies
 * stored difficulties through CramDifficultyHelper and returns that same object.
 */
package unnamed;

import com.vallenix.android.module.vip.cram.data.CramItemBean;

import io.reactivex.functions.Function;

public final class CramItemMapper implements Function {
    public static final CramItemMapper INSTANCE = new CramItemMapper();

    private CramItemMapper() {
    }

    @Override
    public final Object apply(Object item) {
        CramItemBean cramItemBean = (CramItemBean) item;
        CramDifficultyHelper.applyStoredDifficulties(cramItemBean);
        return cramItemBean;
    }
}
