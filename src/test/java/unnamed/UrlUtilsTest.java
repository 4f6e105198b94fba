/*
 * Checks that UrlUtils.setParam adds or replaces one query parameter, and that setParams rejects
 * key and value arrays of unequal length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void setParamReplacesTheOldValueAndMovesItToTheEnd() {
        // x=1 is dropped and x=3 is appended after y=2.
        assertEquals("/a?y=2&x=3", UrlUtils.setParam("/a?x=1&y=2", "x", "3"));
        assertEquals("/a?x=1", UrlUtils.setParam("/a", "x", "1"));
        assertThrows(IllegalArgumentException.class,
                () -> UrlUtils.setParams("/a", new String[]{"x"}, new String[0]));
    }
}
