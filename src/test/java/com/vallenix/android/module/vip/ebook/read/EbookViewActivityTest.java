/*
 * Tests the two ways an e-book reaches the PDF viewer. The view route carries the book's file URL,
 * while the /vip/ebook/{id} route first asks the detail endpoint for it. In both cases the
 * activity fetches the file from the local server, starts PdfViewActivity with a local path and
 * finishes. The served body names its own request path, so the file's text shows which URL was
 * fetched.
 */
package com.vallenix.android.module.vip.ebook.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.pdf.viewer.PdfViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import unnamed.EBookUrls;
import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class EbookViewActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers book 22's detail and serves each book's file. */
    @Before
    public void serveTheBooks() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/books/")) {
                // Book files are served raw, not wrapped by data(), with the request path as their
                // body.
                return "%PDF " + path;
            }
            if (path.endsWith("/android/ebooks/detail") && exchange.getRequestURI().getQuery().contains("ebook_content_id=22")) {
                // server.host is read inside the handler when a request arrives, after the field
                // has been assigned, so the detail points back at this same server.
                return data("{\"eBookContentId\":22,\"title\":\"行测题典\",\"eBookUrl\":\"http://" + server.host + "/books/22.pdf\"}");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Waits for the reader to hand the fetched file to the PDF viewer, and returns its text. */
    private String readInPdfViewer(EbookViewActivity activity) throws Exception {
        // Waiting for the activity to finish means the viewer intent is already queued when it is
        // read.
        waitFor(activity::isFinishing);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The path extra names a local file whose text must equal the served body.
        return new String(Files.readAllBytes(new File(viewer.getStringExtra("path")).toPath()), "UTF-8");
    }

    @Test
    public void theEbookViewRouteFetchesTheBookAndOpensItsPdf() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Book 21 has no detail reply, so this route can only use the URL given in the request.
        assertTrue(Router.getInstance().route(from, EBookUrls.buildViewRequest(21, "http://" + server.host + "/books/21.pdf")));
        EbookViewActivity activity = Robolectric.buildActivity(EbookViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("%PDF /books/21.pdf", readInPdfViewer(activity));
    }

    @Test
    public void theVipEbookRouteLooksUpTheBooksFileByItsId() throws Exception {
        EbookPdfViewActivity activity = LocalApiServer.openByRoute("/vip/ebook/22", EbookPdfViewActivity.class);
        assertEquals("%PDF /books/22.pdf", readInPdfViewer(activity));
    }
}
