/*
 * Checks three small helpers. One joins strings into a single byte array. One adds a suppressed
 * exception but refuses to add an exception to itself. One appends form params to a path as a
 * URL-encoded query.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.vallenix.android.network.form.BaseForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraHelpersTest {

    @Test
    public void stringsJoinIntoOneByteArrayKeepingEachCharsLowByte() {
        // The empty string adds no bytes. The char U+0141 keeps only its low byte, 0x41.
        assertArrayEquals(new byte[]{'a', 'b', 'c', (byte) 0x41}, StringBytesKt.toBytes(new String[]{"ab", "", "c", "\u0141"}));
    }

    @Test
    public void anExceptionIsNotSuppressedByItself() {
        Exception error = new Exception("a");
        // Throwable.addSuppressed throws when given the same throwable, and the helper leaves the
        // error with no suppressed entries instead.
        ThrowablesKt.addSuppressedException(error, error);
        assertEquals(0, error.getSuppressed().length);
        Exception other = new Exception("b");
        ThrowablesKt.addSuppressedException(error, other);
        assertSame(other, error.getSuppressed()[0]);
    }

    @Test
    public void urlParamsFollowAQuestionMarkAndOnlyValuesAreEncoded() {
        BaseForm form = new BaseForm();
        form.addParam("q", "a b&c");
        form.addParam("page", 2);
        // The space becomes "+" and "&" becomes "%26", while the keys and the path stay as they
        // are. A null form returns the path alone.
        assertEquals("/s?q=a+b%26c&page=2", UrlWithParams.buildUrl("/s", form));
        assertEquals("/s", UrlWithParams.buildUrl("/s", null));
    }
}
