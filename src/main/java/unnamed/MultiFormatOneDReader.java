package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that tries each enabled one-dimensional barcode reader in turn. Without a list
 * of possible formats in the hints, all of them are used.</p>
 *
 */
public final class MultiFormatOneDReader extends u0a {

    public final u0a[] readers;

    /**
     * Null hints are allowed and lead to the full set of readers.
     */
    public MultiFormatOneDReader(Map<DecodeHintType,?> hints) {
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
            (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Any non-null value turns the flag on, Boolean.FALSE included.
        boolean useCode39CheckDigit = hints != null &&
                hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<u0a> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // Any of these four formats adds the same single reader, which receives the full
            // hints.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                possibleFormats.contains(BarcodeFormat.UPC_A) ||
                possibleFormats.contains(BarcodeFormat.EAN_8) ||
                possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new t0a(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new m0a(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new n0a());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new l0a());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new r0a());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new k0a());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new f1a());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new k1a());
            }
        }
        // Reached when hints are null, carry no POSSIBLE_FORMATS, or list only formats not handled
        // here; all readers are then used.
        if (readers.isEmpty()) {
            readers.add(new t0a(hints));
            // Built without the check-digit flag, so ASSUME_CODE_39_CHECK_DIGIT has no effect in
            // this fallback.
            readers.add(new m0a());
            readers.add(new k0a());
            readers.add(new n0a());
            readers.add(new l0a());
            readers.add(new r0a());
            readers.add(new f1a());
            readers.add(new k1a());
        }
        this.readers = readers.toArray(new u0a[readers.size()]);
    }

    @Override
    public dz9 c(int rowNumber,
                            jz9 row,
                            Map<DecodeHintType,?> hints) throws NotFoundException {
        // The first reader to succeed wins, so order matters. Only ReaderException is caught;
        // other exceptions propagate at once.
        for (u0a reader : readers) {
            try {
                return reader.c(rowNumber, row, hints);
            } catch (ReaderException re) {
                // continue
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        // Resets every reader, whether or not it was tried on the last row.
        for (u0a reader : readers) {
            reader.reset();
        }
    }

}
