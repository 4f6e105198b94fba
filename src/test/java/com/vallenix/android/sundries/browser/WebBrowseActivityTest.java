/*
 * Routes /browser with a url parameter through Router, builds WebBrowseActivity from the started
 * intent, and checks the address loaded into the WebView and the title bar. The title is taken
 * from the address's own title query parameter, decoded, and a page title the WebChromeClient
 * reports later must not replace it.
 */
package com.vallenix.android.sundries.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class WebBrowseActivityTest {

    @Test
    public void theBrowserRouteLoadsThePageUnderTheTitleItsAddressNames() {
        Application app = RuntimeEnvironment.getApplication();
        // Port 9 on localhost; only the URL handed to the WebView is checked, so nothing needs to
        // answer there.
        String url = "http://127.0.0.1:9/page?title=%E5%B8%AE%E5%8A%A9";
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/browser");
        builder.addParam("url", url);
        assertTrue(Router.getInstance().openRequest(app, builder.build()));
        Intent started = shadowOf(app).getNextStartedActivity();

        WebBrowseActivity activity = Robolectric.buildActivity(WebBrowseActivity.class, started).setup().get();
        // The url parameter is loaded as given, still percent-encoded.
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("帮助", activity.titleBar.getTitleView().getText().toString());
        // Simulates the page reporting a title of its own.
        activity.browser.getWebView().getWebChromeClient().onReceivedTitle(activity.webView, "Other");
        assertEquals("帮助", activity.titleBar.getTitleView().getText().toString());
    }

    @Test
    public void aTitleWithAPercentSignShowsAsItsAddressNamesIt() {
        Application app = RuntimeEnvironment.getApplication();
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/browser");
        // %25 decodes to one percent sign, so the title must be decoded exactly once to read 100%;
        // a second decode would meet a lone % sign.
        builder.addParam("url", "http://127.0.0.1:9/page?title=100%25");
        assertTrue(Router.getInstance().openRequest(app, builder.build()));
        Intent started = shadowOf(app).getNextStartedActivity();

        WebBrowseActivity activity = Robolectric.buildActivity(WebBrowseActivity.class, started).setup().get();
        assertEquals("100%", activity.titleBar.getTitleView().getText().toString());
    }
}
