package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats an amount of money with at most the given number of decimals, dropping trailing zeros:
 * 12.5 gives "12.5", 12.0 gives "12".
 */
public final class MoneyFormatter {

    private MoneyFormatter() {
    }

    public static String format(float amount, int digits) {
        BigDecimal value = new BigDecimal(Float.toString(amount)).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }

    public static String formatFloat(float amount, int digits) {
        return format(amount, digits);
    }
}
