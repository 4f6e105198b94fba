/*
 * Checks KeywordCloudDialog.show. It builds a dialog from a keyword sheet, keeps that dialog in
 * the caller's AtomicReference, and reuses it on a later call. The first test checks the SVG text
 * tree parsed into the cloud view, draws it onto a real bitmap, and switches to the award tab,
 * which shows the user's reward. The second test draws onto PlacingCanvas to check where text
 * lands when the view box does not start at 0,0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.vallenix.android.module.video.databinding.VideoWordCloudAndRewardDialogBinding;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.TikuKeyWordSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class KeywordCloudDialogTest {

    /** A rewarded sheet shows the cloud, then the user's reward on its tab; a second sheet reuses the dialog. */
    @Test
    public void aRewardedSheetShowsTheCloudAndTheUsersReward() {
        // DLNASearchActivity is used only as an activity that Robolectric can build to host the
        // dialog.
        DLNASearchActivity activity = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        TikuKeyWordSheet sheet = new TikuKeyWordSheet();
        // There is one text node inside a group, in a 200 by 100 view box.
        sheet.keywordsSvg = "<svg viewBox=\"0 0 200 100\"><g><text x=\"10\" y=\"40\" font-size=\"20\" fill=\"#ff0000\">申论</text></g></svg>";
        sheet.keywordAwardRule = new TikuKeyWordSheet.KeywordAwardRule();
        sheet.keywordAwardRule.totalAwardQuantity = 100;
        sheet.userKeywordAward = new TikuKeyWordSheet.UserKeywordAward();
        // The user's quantity of 5 is what appears in the award title below.
        sheet.userKeywordAward.userAwardQuantity = 5;
        AtomicReference<Dialog> holder = new AtomicReference<>();

        KeywordCloudDialog.show(activity, sheet, holder);
        KeywordCloudDialog dialog = (KeywordCloudDialog) holder.get();
        assertTrue(dialog.isShowing());
        // Binding from the root view gives access to every view in the dialog's layout, not only
        // the award page.
        VideoWordCloudAndRewardDialogBinding binding = VideoWordCloudAndRewardDialogBinding.bind(dialog.findViewById(com.vallenix.android.module.video.R.id.award_page).getRootView());
        // The path root, then group, then text reaches the one keyword.
        assertEquals("申论", binding.wordCloudSvg.root.children.get(0).children.get(0).text);
        // The view is laid out at 400 by 200, twice the view box, so drawing it into the bitmap
        // scales the cloud up.
        binding.wordCloudSvg.layout(0, 0, 400, 200);
        binding.wordCloudSvg.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, binding.wordCloudPage.getVisibility());

        binding.awardTab.performClick();
        assertEquals(View.VISIBLE, binding.awardPage.getVisibility());
        assertEquals("恭喜你获得 5 粉币奖励！", binding.awardTitle.getText().toString());

        // Since the reference already holds the dialog, the second show keeps the same object.
        KeywordCloudDialog.show(activity, sheet, holder);
        assertSame(dialog, holder.get());
    }

    /** A cloud whose view box starts away from 0,0 draws that corner at the view's corner. */
    @Test
    public void aViewBoxOffTheOriginIsDrawnFromItsOwnCorner() {
        DLNASearchActivity activity = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        TikuKeyWordSheet sheet = new TikuKeyWordSheet();
        // The view box starts at 100,50 and is 200 by 100. The text sits at 110,90 in box
        // coordinates.
        sheet.keywordsSvg = "<svg viewBox=\"100 50 200 100\"><text x=\"110\" y=\"90\" font-size=\"20\">申论</text></svg>";
        AtomicReference<Dialog> holder = new AtomicReference<>();

        KeywordCloudDialog.show(activity, sheet, holder);
        View cloud = holder.get().findViewById(com.vallenix.android.module.video.R.id.word_cloud_svg);
        // At 400 by 200 the scale is 2, so the text lands at (110 − 100) × 2 = 20 and (90 − 50) ×
        // 2 = 80.
        cloud.layout(0, 0, 400, 200);
        PlacingCanvas canvas = new PlacingCanvas();
        cloud.draw(canvas);
        assertEquals("[申论 at 20.0,80.0]", canvas.drawn.toString());
    }

    /** Follows the view's scale and offset, and says where in the view each text lands. */
    public static class PlacingCanvas extends Canvas {
        /**
         * scale holds the product of all scale calls. dx and dy hold the offset in view pixels.
         */
        float scale = 1f;
        float dx;
        float dy;
        final List<String> drawn = new ArrayList<>();

        @Override
        public void scale(float sx, float sy) {
            // Only sx is kept, so the checks assume the view scales both axes equally.
            scale *= sx;
        }

        @Override
        public void translate(float x, float y) {
            // A translation is given in the current scaled units, so it is multiplied by the scale
            // before it is added to the pixel offset.
            dx += scale * x;
            dy += scale * y;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // This turns a text position into view pixels as offset plus scaled position, and
            // records the text with that position.
            drawn.add(text + " at " + (dx + scale * x) + "," + (dy + scale * y));
        }
    }
}
