/*
 * Drives the crop highlight and the bitmap helpers under Robolectric with plain numbers: one test
 * drags the crop rect and checks it stays inside the image and above its min size, the other
 * checks sizes after a rotated crop and a downscale.
 */
package com.vallenix.android.module.ocr.base.ui.crop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageProcessor;
import unnamed.RotatableBitmap;

@RunWith(RobolectricTestRunner.class)
public class HighlightViewTest {

    @Test
    public void cropRectMovesAndResizesWithinTheImage() {
        HighlightView view = new HighlightView(new View(RuntimeEnvironment.getApplication()));
        view.setMinSize(50);
        // An identity matrix makes view and image coordinates equal: a 400x300 image with a
        // 100-pixel square crop at 100,100.
        view.setup(new Matrix(), new Rect(0, 0, 400, 300), new RectF(100, 100, 200, 200), null);

        // The centre hit moves the whole rect, and a 500-pixel drag right is stopped at the image
        // edge, giving 300 to 400.
        view.handleMotion(view.getHit(150, 150), 500, 0);
        assertEquals(new Rect(300, 100, 400, 200), view.getCropRect(1f));

        // Dragging the left edge at 300 by 90 would leave 10 pixels, so the rect is expected to
        // stay at the min width of 50, from 350 to 400.
        view.handleMotion(view.getHit(300, 150), 90, 0);
        assertEquals(new Rect(350, 100, 400, 200), view.getCropRect(1f));
    }

    @Test
    public void cropOfARotatedPictureAndShrinkToTheLimits() {
        // A 90-degree turn swaps the sides, so the 400x300 bitmap reports a width of 300.
        RotatableBitmap rotated = new RotatableBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), 90);
        assertEquals(300, rotated.getWidth());
        Bitmap cropped = ImageProcessor.cropBitmap(rotated, new Rect(0, 0, 300, 200), 150, 100);
        assertEquals(150, cropped.getWidth());

        // The 2800x1400 bitmap is expected back at 1400x700, halved on both sides so its 2:1 shape
        // is kept.
        Bitmap shrunk = ImageProcessor.compressBitmap(Bitmap.createBitmap(2800, 1400, Bitmap.Config.ARGB_8888), 0, 1400);
        assertEquals(1400, shrunk.getWidth());
        assertEquals(700, shrunk.getHeight());
    }
}
