/*
 * Checks that ResourceCleaner, bound to a FragmentActivity, closes the Closeables given to
 * addCloseable only when the host is destroyed. It also checks that a close which throws does not
 * stop the others. addCloseable returns the cleaner, so registrations can be chained.
 */
package com.vallenix.android.module.snmanage.commom;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourceCleanerTest {

    @Test
    public void closesItsResourcesWhenTheHostIsDestroyed() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> closed = new ArrayList<>();
        new ResourceCleaner(host.get()).addCloseable(() -> closed.add("upload"));

        // Pausing and stopping the host must not close anything yet.
        host.pause().stop();
        assertEquals(0, closed.size());
        host.destroy();
        assertEquals(1, closed.size());
    }

    @Test
    public void aFailingCloseStillLetsTheOthersClose() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> closed = new ArrayList<>();
        // This Closeable records its call and then throws.
        Closeable broken = () -> {
            closed.add("broken");
            throw new IOException("disk gone");
        };
        // The same broken instance is added twice. The expected count of 2 means broken is closed
        // once and ok is still closed after the IOException.
        new ResourceCleaner(host.get()).addCloseable(broken).addCloseable(() -> closed.add("ok")).addCloseable(broken);

        host.pause().stop().destroy();
        assertEquals(2, closed.size());
    }
}
