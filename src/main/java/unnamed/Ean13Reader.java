package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.common.BitArray;

/**
 * <p>Implements decoding of the EAN-13 format.</p>
 */
public final class Ean13Reader extends UPCEANReader {

    /**
     * For an EAN-13 barcode, the first digit is represented by the parities used
     * to encode the next six digits, according to the table below. For example,
     * if the barcode is 5 123456 789012 then the value of the first digit is
     * signified by using odd for '1', even for '2', even for '3', odd for '4',
     * odd for '5', and even for '6'.
     * <p/>
     * Parity of next 6 digits
     * Digit   0     1     2     3     4     5
     * 0    Odd   Odd   Odd   Odd   Odd   Odd
     * 1    Odd   Odd   Even  Odd   Even  Even
     * 2    Odd   Odd   Even  Even  Odd   Even
     * 3    Odd   Odd   Even  Even  Even  Odd
     * 4    Odd   Even  Odd   Odd   Even  Even
     * 5    Odd   Even  Even  Odd   Odd   Even
     * 6    Odd   Even  Even  Even  Odd   Odd
     * 7    Odd   Even  Odd   Even  Odd   Even
     * 8    Odd   Even  Odd   Even  Even  Odd
     * 9    Odd   Even  Even  Odd   Even  Odd
     * <p/>
     * The encoding is represented by the following array, which is a bit pattern
     * using Odd = 0 and Even = 1. For example, 5 is represented by:
     * <p/>
     * Odd Even Even Odd Odd Even
     * in binary:
     * 0    1    1   0   0    1   == 0x19
     */
    public static final int[] FIRST_DIGIT_ENCODINGS = {
            0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
    };

    /**
     * Reused across calls, so one instance decodes one row at a time.
     */
    public final int[] decodeMiddleCounters;

    public Ean13Reader() {
        decodeMiddleCounters = new int[4];
    }

    @Override
    public int l(BitArray row,
                 int[] startRange,
                 StringBuilder resultString) throws NotFoundException {
        int[] counters = this.decodeMiddleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.g();
        // Decoding starts at the end of the start guard.
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        // Stops early when the row runs out, leaving fewer than six digits.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = UPCEANReader.j(row, counters, rowOffset, UPCEANReader.g);
            // A match of 10 or more is the even-parity form of digit bestMatch minus 10.
            resultString.append((char) ('0' + bestMatch % 10));
            // Advances past the full width of the pattern just matched.
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0. Parities O E E O O E give
                // 011001, which is 0x19, so the first digit is 5.
                lgPatternFound |= 1 << (5 - x);
            }
        }

        // Must run after the left half is read. It inserts at index 0, giving 13 digits in total.
        determineFirstDigit(resultString, lgPatternFound);

        // Skips the middle guard; decoding resumes after it.
        int[] middleRange = UPCEANReader.n(row, rowOffset, true, UPCEANReader.e);
        rowOffset = middleRange[1];

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = UPCEANReader.j(row, counters, rowOffset, UPCEANReader.f);
            // Right-half digits carry no parity, so bestMatch is used directly.
            resultString.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        // Returns the offset just past the last digit, where the end guard should begin.
        return rowOffset;
    }

    @Override
    public BarcodeFormat q() {
        return BarcodeFormat.EAN_13;
    }

    /**
     * Based on pattern of odd-even ('L' and 'G') patterns used to encoded the explicitly-encoded
     * digits in a barcode, determines the implicitly encoded first digit and adds it to the
     * result string.
     *
     * @param resultString string to insert decoded first digit into
     * @param lgPatternFound int whose bits indicates the pattern of odd/even L/G patterns used to
     *   encode digits
     * @throws NotFoundException if first digit cannot be determined
     */
    public static void determineFirstDigit(StringBuilder resultString, int lgPatternFound)
            throws NotFoundException {
        // A parity pattern not in the table means the first digit is unknown, which throws.
        for (int d = 0; d < 10; d++) {
            if (lgPatternFound == FIRST_DIGIT_ENCODINGS[d]) {
                resultString.insert(0, (char) ('0' + d));
                return;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

}
