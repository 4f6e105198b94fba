/*
 * Sends a problem report through FeedbackActivity against a stub that serves one feedback type, id
 * 4, and records each posted feedback body. The activity is opened with a batch code and a brand
 * name. The test picks the only problem type and submits. It then checks that the body carries the
 * type, batch code and brand name, and that the success card replaces the problem card. The server
 * is stopped in a finally block, so a failed assertion does not leave it running.
 */
package com.vallenix.android.module.snmanage.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** A report with its kind of problem and the batch code it was opened with is sent and thanked for. */
    @Test
    public void aProblemReportIsSentWithItsKindAndBatchCode() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        LocalApiServer server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/batch_code/feedback/types")) {
                // Serves a single problem type with id 4, so the list holds exactly one row.
                return data("[{\"id\":4,\"name\":\"查不到\"}]");
            }
            if (path.endsWith("/batch_code/feedback")) {
                // Records the posted body and answers true.
                sent.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                return data("true");
            }
            return data("null");
        });
        try {
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                    new Intent().putExtra("batchCode", "A123").putExtra("brandName", "Dior/迪奥")).setup().get();
            RecyclerView problems = activity.binding.problemList;
            // The types load asynchronously, so the test waits for the single row.
            waitFor(() -> problems.getAdapter().getItemCount() == 1);
            problems.measure(0, 0);
            problems.layout(0, 0, 1000, 200);
            // Tapping the row selects type 4 before submit.
            problems.findViewHolderForAdapterPosition(0).itemView.performClick();
            activity.binding.submitText.performClick();
            waitFor(() -> activity.binding.successCard.getVisibility() == View.VISIBLE);
            // the form gives way to the thanks
            assertEquals(View.GONE, activity.binding.problemCard.getVisibility());
            // The body must contain type 4, batchCode A123 and the brand name. The message
            // argument prints the body if the check fails.
            assertTrue(sent.get(0), sent.get(0).contains("\"type\":4") && sent.get(0).contains("\"batchCode\":\"A123\"")
                    && sent.get(0).contains("Dior/迪奥"));
        } finally {
            server.stop();
        }
    }
}
