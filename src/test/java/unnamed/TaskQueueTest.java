/*
 * Drives TaskQueue through TaskRequest submissions and records each ResultListener callback as a
 * string in the events list, so order and content can be compared with toString. The first test
 * checks that a task is known to the queue while pending, that success and failure are each
 * reported, and that the task then leaves the queue. The second holds the first task on a latch in
 * a queue built with 1, cancels the second task meanwhile, and checks that the cancelled one
 * reports nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.taskqueue.request.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    /**
     * Filled by the listener callbacks; it starts empty in each test because JUnit 4 makes a new
     * instance for every test method.
     */
    private final List<String> events = new ArrayList<>();

    private ResultListener recorder() {
        return new ResultListener() {
            @Override
            public void onResult(TaskResult result) {
                events.add("failed: " + result.error.getMessage());
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        };
    }

    private void awaitEvents(int count) throws InterruptedException {
        // Waits until at least count events are recorded, for example 2 for "ran" plus "complete".
        LocalApiServer.waitFor(() -> events.size() >= count);
    }

    @Test
    public void aSubmittedTaskRunsAndLeavesTheQueueWhenItEnds() throws Exception {
        TaskQueue queue = new TaskQueue(2);
        new TaskRequest(queue, request -> events.add("ran"), 7L).submit(recorder());
        // queued or already running on a pool thread, but in the queue until its end is reported
        assertNotEquals(Status.UNKNOWN, queue.getStatus(7L));
        awaitEvents(2);
        // The task's own work comes first, then onComplete; a successful task gives no onResult
        // call, since recorder logs every onResult as a failure.
        assertEquals("[ran, complete]", events.toString());
        assertEquals(Status.UNKNOWN, queue.getStatus(7L));

        new TaskRequest(queue, request -> { throw new IOException("404"); }, 8L).submit(recorder());
        // Index 2 is the second task's first event, since the first task left two.
        awaitEvents(3);
        assertEquals("failed: 404", events.get(2));
        // A task that fails leaves the queue too.
        assertEquals(Status.UNKNOWN, queue.getStatus(8L));
    }

    @Test
    public void aCancelledTaskNeverReportsAResult() throws Exception {
        TaskQueue queue = new TaskQueue(1);
        CountDownLatch gate = new CountDownLatch(1);
        new TaskRequest(queue, request -> gate.await(), 1L).submit(recorder());
        new TaskRequest(queue, request -> events.add("second ran"), 2L).submit(recorder());
        // Task 1 is still waiting on the gate here, so task 2 is cancelled before task 1 ends.
        queue.cancel(2L);
        gate.countDown();
        awaitEvents(1);
        // The sleep and the main looper idle give any late report from task 2 time to arrive,
        // whether from a worker thread or posted to the main thread, before the list is checked.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // Only task 1's completion appears: task 2 neither ran nor reported complete.
        assertEquals("[complete]", events.toString());
        assertEquals(Status.UNKNOWN, queue.getStatus(2L));
    }
}
