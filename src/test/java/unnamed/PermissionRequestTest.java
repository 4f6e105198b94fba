/*
 * Checks PermissionRequest's two outcomes on a Robolectric activity. A permission already granted
 * to the application is reported as granted with no system request. A refused one reaches onDenied
 * with the refused names and a never-ask flag. The shadow activity keeps the last permission
 * request, and the test answers it through onRequestPermissionsResult with that request's code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    @Test
    public void grantedPermissionsAreNotAskedAgainAndARefusalSaysWhetherToAskAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        // Grants CAMERA to the application, so the request can be answered without asking the
        // system.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionRequest.with(activity).permission(Manifest.permission.CAMERA).request(answers::add);
        // Null here means no system permission request was made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The one-argument callback form receives a single Boolean, expected to be true.
        assertEquals(true, answers.get(0));

        List<String> denied = new ArrayList<>();
        List<Boolean> never = new ArrayList<>();
        PermissionRequest.with(activity).permissions(Manifest.permission.RECORD_AUDIO).request(new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
            }

            @Override
            public void onDenied(List<String> permissions, boolean neverAsk) {
                denied.addAll(permissions);
                never.add(neverAsk);
            }
        });
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // Answers with the recorded request code and names so the result matches this request,
        // with one DENIED entry for the single permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), denied);
        // The system would not show its dialog again: the user chose not to be asked.
        assertEquals(List.of(true), never);
    }
}
