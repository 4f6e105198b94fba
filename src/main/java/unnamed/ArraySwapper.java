package unnamed;

import com.google.zxing.ResultPoint;

public final class ArraySwapper {
        public final boolean swapEnabled;

        public ArraySwapper(boolean swapEnabled) {
            this.swapEnabled = swapEnabled;
        }

        /**
         * Swaps the first and third points when swapping is enabled.
         * @param fp FinderPoints
         */
        public void swapFirstAndThird(ResultPoint[] fp) {

            // A null array or one shorter than three is left untouched. Swapping twice restores
            // the original order.
            if (this.swapEnabled && fp != null && fp.length >= 3) {
                ResultPoint temp = fp[0];
                fp[0] = fp[2];
                fp[2] = temp;
            }
        }

    }
