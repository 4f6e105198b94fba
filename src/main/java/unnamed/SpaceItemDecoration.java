package unnamed;

/** Space around each item of a list (left, top, right, bottom), plus extra before the first and after the last. */
public class SpaceItemDecoration extends MarginItemDecoration {

    public SpaceItemDecoration(int left, int top, int right, int bottom, int first, int last) {
        super(left, top, right, bottom, first, last);
    }
}
