/*
 * Immutable numerator and denominator pair, shown by toString as "numerator/denominator".
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class Fraction {
    public final long denominator;
    public final long numerator;

    public Fraction(double value) {
        // Scales by 10000 and truncates toward zero, so 0.12345 becomes 1234/10000, which is not
        // reduced.
        this((long) (value * 10000.0d), 10000L);
    }

    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getDenominator() {
        return this.denominator;
    }

    public long getNumerator() {
        return this.numerator;
    }

    @Override
    @NonNull
    public String toString() {
        return this.numerator + "/" + this.denominator;
    }
}
