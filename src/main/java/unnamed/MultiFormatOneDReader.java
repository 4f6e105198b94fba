/*
 * Decodes a single barcode row by trying a fixed list of one-dimensional readers in order and
 * returning the first result. The constructor builds that list from the POSSIBLE_FORMATS hint.
 * With no hint, or no matching format, it falls back to all eight readers. reset is forwarded to
 * every reader so no state is left over from the last decode.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

/**
 * <p>A reader that tries each enabled one-dimensional barcode reader in turn. Without a list
 * of possible formats in the hints, all of them are used.</p>
 *
 */
public final class MultiFormatOneDReader extends OneDReader {

    public final OneDReader[] readers;

    public MultiFormatOneDReader(Map<DecodeHintType,?> hints) {
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
            (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // The check digit is switched on by any non-null value under this key, so even
        // Boolean.FALSE turns it on.
        boolean useCode39CheckDigit = hints != null &&
                hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // Any of the four UPC/EAN formats adds one MultiFormatUPCEANReader, which gets the
            // full hints to narrow its own formats.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                possibleFormats.contains(BarcodeFormat.UPC_A) ||
                possibleFormats.contains(BarcodeFormat.EAN_8) ||
                possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new MultiFormatUPCEANReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodaBarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new RSS14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RSSExpandedReader());
            }
        }
        // The list is empty when hints is null, when POSSIBLE_FORMATS is missing, or when it names
        // only other formats, such as only QR_CODE. The fallback builds Code39Reader with its
        // default constructor, so the check-digit hint is ignored there, and Codabar comes before
        // Code93, unlike the hinted order.
        if (readers.isEmpty()) {
            readers.add(new MultiFormatUPCEANReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodaBarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ITFReader());
            readers.add(new RSS14Reader());
            readers.add(new RSSExpandedReader());
        }
        // The array order is the priority order used by c.
        this.readers = readers.toArray(new OneDReader[readers.size()]);
    }

    @Override
    public Result c(int rowNumber,
                            BitArray row,
                            Map<DecodeHintType,?> hints) throws NotFoundException {
        // The first reader that returns wins. A ReaderException, whether not found, format or
        // checksum, only moves on to the next reader.
        for (OneDReader reader : readers) {
            try {
                return reader.c(rowNumber, row, hints);
            } catch (ReaderException re) {
                // continue
            }
        }

        // Reached only when every reader has failed; it throws the shared NotFoundException
        // instance.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (OneDReader reader : readers) {
            reader.reset();
        }
    }

}
