/*
 * Starts the QQ group help screen through ActivityUtil.toQqGroupHelp with group number 123456. It
 * checks that the number text view shows the number after a fixed prefix. It then checks that the
 * copy button puts only the bare number, without the prefix, on the system clipboard.
 */
package com.vallenix.android.ke.my.detail.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.utils.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoinQQGroupHelpActivityTest {

    @Test
    public void theHelpShowsTheGroupNumberAndCopiesIt() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toQqGroupHelp(from, "123456");
        JoinQQGroupHelpActivity help = Robolectric.buildActivity(JoinQQGroupHelpActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("QQ群号：123456", ((TextView) help.findViewById(R.id.qq_group_number)).getText().toString());
        help.findViewById(R.id.qq_group_number_copy_button).performClick();
        // The copied text is read back from the platform ClipboardManager, as the first item of
        // its primary clip.
        ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
