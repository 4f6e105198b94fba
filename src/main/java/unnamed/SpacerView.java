package unnamed;

import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/** Empty room that an element keeps: it draws nothing and only takes its bounds. */
public class SpacerView extends ElementView {
    public final Rect bounds = new Rect();

    public SpacerView(UbbView ubbView) {
        super(ubbView);
    }

    @Override
    public List<Rect> getRects() {
        List<Rect> rects = new ArrayList<>();
        rects.add(bounds);
        return rects;
    }
}
