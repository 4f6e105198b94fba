/*
 * Follows the PDF route from a plain activity. The router must start the viewer, and the viewer
 * built from that intent must hold the file given by the path parameter. It must also take its
 * title from the title parameter and show its page list as the first child of the content view.
 */
package com.vallenix.android.pdf.viewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PdfViewActivityTest {

    /** PdfDocument and PdfRenderer are pdfium's native code, which Robolectric does not load:
     * the test checks that the route hands the file to the screen's renderer. */
    @Test
    public void pdfRouteOpensTheViewerOnTheGivenFile() throws Exception {
        // The file is never written; only its path travels through the route to the viewer's
        // manager.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "two.pdf");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(home, "/pdf/view?title=Paper&path=" + file.getAbsolutePath());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), started.getComponent().getClassName());

        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, started).setup().get();
        assertEquals(file, viewer.pdfManager.file);
        assertEquals("Paper", viewer.getTitle().toString());
        assertEquals(viewer.pageList, ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0));
    }
}
