package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;

import com.vallenix.android.network.form.BaseForm;
import com.xiaomi.push.service.XMPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraHelpersTest {

    @Test
    public void stringsJoinIntoOneByteArrayKeepingEachCharsLowByte() {
        assertArrayEquals(new byte[]{'a', 'b', 'c', (byte) 0x41}, StringBytesKt.toBytes(new String[]{"ab", "", "c", "\u0141"}));
    }

    @Test
    public void anExceptionIsNotSuppressedByItself() {
        Exception error = new Exception("a");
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
        assertEquals("/s?q=a+b%26c&page=2", UrlWithParams.buildUrl("/s", form));
        assertEquals("/s", UrlWithParams.buildUrl("/s", null));
    }

    @Test
    public void answerCardFitsCellsBetweenTheMarginsAndSpreadsTheRest() {
        // 360 wide, 15 each side: 330 hold five 50-wide cells with gaps of 20.
        AnswerCardLayoutHelper layout = new AnswerCardLayoutHelper(360, 50, 20, 15, 15);
        assertEquals(5, layout.spanCount);
        Rect rect = new Rect();
        layout.setItemOffsets(rect, 0);
        assertEquals(15, rect.left);
        layout.setItemOffsets(rect, 4);
        // Column 4 starts at 4 * 72 = 288 and its cell ends where the right margin begins.
        assertEquals(360 - 15 - 50 - 288, rect.left);
        assertEquals(0, new AnswerCardLayoutHelper(0, 50, 20, 15, 15).spanCount);
    }

    @Test
    public void aPushMessageThatCannotBeSentIsHandedToTheService() {
        XMPushService service = new XMPushService();
        new SendMessageJob(service, 1, "target", new byte[]{1}).a();
        assertEquals("push service not connected", service.lastError.getMessage());
    }
}
