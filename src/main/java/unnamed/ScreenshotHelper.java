/*
 * Captures the Activity's decor view into an ARGB bitmap and overlays the current frame of each
 * shown TextureView. It then writes the result as a PNG into the device gallery through MediaStore
 * and shows a success or failure toast. All of this work runs on the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.io.OutputStream;

/**
 * Saves what the page shows to the gallery, with the video's current frame drawn in where the
 * video's texture view is.
 */
public final class ScreenshotHelper {
    private ScreenshotHelper() {
    }

    public static void takeScreenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A view that has not been laid out has zero size, and createBitmap rejects a zero width
        // or height.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            ToastHelper.show("截图失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // View.draw leaves a TextureView's area empty on a software Canvas, so the frames are
        // drawn in afterwards, on top.
        drawTextures(root, canvas);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert Uri makes the resource null. try-with-resources skips closing a null
        // resource, and the null check below reports the failure.
        try (OutputStream out = uri == null ? null : activity.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                ToastHelper.show("截图失败");
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastHelper.show("截图已保存到相册");
        } catch (Exception e) {
            ToastHelper.show("截图失败");
        }
    }

    private static void drawTextures(View view, Canvas canvas) {
        if (view instanceof TextureView && view.isShown()) {
            Bitmap frame = ((TextureView) view).getBitmap();
            if (frame != null) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // Window coordinates match the canvas, whose origin is the decor view's top left
                // corner.
                canvas.drawBitmap(frame, location[0], location[1], null);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                drawTextures(group.getChildAt(i), canvas);
            }
        }
    }
}
