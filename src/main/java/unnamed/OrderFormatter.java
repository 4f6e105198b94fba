/*
 * Formats order money to two decimals, with or without a yen sign, and formats order times in the
 * device locale to the minute or to the second.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Texts of the order screens: prices and the order's times. */
public final class OrderFormatter {

    private OrderFormatter() {
    }

    public static String formatPrice(float price) {
        return MoneyFormatter.format(price, 2);
    }

    public static String formatAmount(float amount) {
        return "¥" + MoneyFormatter.format(amount, 2);
    }

    public static String formatAmount(double amount) {
        return formatAmount((float) amount);
    }

    public static String formatTime(long time) {
        // A new SimpleDateFormat is made on each call because that class is not safe to share
        // across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
