package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes a price in yuan with no trailing zeros: 99.0 is "99", 99.50 is "99.5", 99.99 stays.
 */
public final class PriceFormatter {

    public static String format(float price) {
        BigDecimal value = new BigDecimal(Float.toString(price)).setScale(2, RoundingMode.HALF_UP);
        return value.stripTrailingZeros().toPlainString();
    }

    private PriceFormatter() {
    }
}
