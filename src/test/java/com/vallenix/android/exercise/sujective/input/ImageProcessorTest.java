/*
 * Tests ImageProcessor.selectImagesToDelete with a PageRouter stub standing in for the image
 * viewer. The stub answers startForResult at once with RESULT_OK and an intent that carries the
 * kept images under the Image class name. Each pair holds a local path and a URL. The consumer
 * should receive the pairs whose local path is not among the kept images. The helper builds a
 * fresh activity and viewer for each call, and each consumer result is appended to the deleted
 * list, so call n's result is at index n.
 */
package com.vallenix.android.exercise.sujective.input;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.pickimage.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PageRouter;
import unnamed.RouteRequest;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessorTest {

    /** The viewer hands back the images the user kept; the consumer gets the pairs deleted. */
    @Test
    public void theImagesDeletedInTheViewerReachTheConsumerEvenWhenNoneIsKept() {
        Pair<String, String> a = new Pair<>("/a.jpg", "http://img/a");
        Pair<String, String> b = new Pair<>("/b.jpg", "http://img/b");
        List<Pair<String, String>> pairs = Arrays.asList(a, b);
        List<List<Pair<String, String>>> deleted = new ArrayList<>();

        // Keeping only "/b.jpg" leaves a as the one deleted pair.
        selectToDelete(pairs, a, deleted, "/b.jpg");
        assertEquals(Arrays.asList(a), deleted.get(0));
        // With no kept paths, the empty result still reaches the consumer, and every pair is
        // reported deleted.
        selectToDelete(pairs, a, deleted);
        assertEquals(pairs, deleted.get(1));
    }

    private static void selectToDelete(List<Pair<String, String>> pairs, Pair<String, String> shown,
                                       List<List<Pair<String, String>>> deleted, String... kept) {
        // Each kept path becomes an Image with only its path set, which is all the comparison with
        // the pairs' local paths uses here.
        ArrayList<Image> images = new ArrayList<>();
        for (String path : kept) {
            Image image = new Image();
            image.setPath(path);
            images.add(image);
        }
        // The callback runs inside startForResult, before it returns. That is why the results are
        // already in deleted when selectToDelete returns and the assertions run.
        PageRouter viewer = new PageRouter(null) {
            @Override
            public boolean startForResult(Context context, RouteRequest request, ActivityResultCallback<ActivityResult> callback) {
                callback.onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent().putExtra(Image.class.getName(), images)));
                return true;
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the activity and the viewer are given; this call path runs with the other
        // constructor arguments null.
        new ImageProcessor(null, null, null, activity, viewer, null).selectImagesToDelete(pairs, shown, deleted::add);
    }
}
