/*
 * Opens the about screen by route and builds it from the started intent, then checks its name and
 * version texts, the agreement row's title and two hidden views. A click on the agreement row must
 * start the web browser with the user agreement URL. A long press on the logo must end in a toast
 * saying the log upload failed.
 */
package com.vallenix.android.setting.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.sundries.browser.WebBrowseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AgreementUrls;
import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheAppOpensItsAgreementAndReportsALogUploadWithoutAStore() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, "/about"));
        Intent about = shadowOf(app).getNextStartedActivity();
        // The route resolves to the AboutActivity in the snsetting.abort package, which the next
        // line assigns to this package's AboutActivity to reach the binding fields.
        assertEquals(com.vallenix.android.snsetting.abort.AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity activity = Robolectric.buildActivity(com.vallenix.android.snsetting.abort.AboutActivity.class, about).setup().get();
        assertEquals("Shouna", activity.binding.appNameText.getText().toString());
        assertEquals("v1.0", activity.binding.appVersion.getText().toString());
        assertEquals("用户协议", activity.binding.agreement.binding.titleView.getText().toString());
        assertEquals(View.GONE, activity.binding.headerView.getVisibility());
        assertEquals(View.GONE, activity.binding.extraItem.getVisibility());

        activity.binding.agreement.performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(WebBrowseActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(AgreementUrls.getUserAgreementUrl(), browser.getStringExtra("url"));

        activity.binding.aboutLogo.performLongClick();
        // The upload's result arrives asynchronously, so the test polls until a toast exists.
        LocalApiServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast's text is read from the message view inside the toast's view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("上传失败 没有可用的日志服务器", text.getText().toString());
    }
}
