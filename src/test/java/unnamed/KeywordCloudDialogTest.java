package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.vallenix.android.module.video.databinding.VideoWordCloudAndRewardDialogBinding;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.TikuKeyWordSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class KeywordCloudDialogTest {

    /** A rewarded sheet shows the cloud, then the user's reward on its tab; a second sheet reuses the dialog. */
    @Test
    public void aRewardedSheetShowsTheCloudAndTheUsersReward() {
        DLNASearchActivity activity = Robolectric.buildActivity(DLNASearchActivity.class).setup().get();
        TikuKeyWordSheet sheet = new TikuKeyWordSheet();
        sheet.keywordsSvg = "<svg viewBox=\"0 0 200 100\"><g><text x=\"10\" y=\"40\" font-size=\"20\" fill=\"#ff0000\">申论</text></g></svg>";
        sheet.keywordAwardRule = new TikuKeyWordSheet.KeywordAwardRule();
        sheet.keywordAwardRule.totalAwardQuantity = 100;
        sheet.userKeywordAward = new TikuKeyWordSheet.UserKeywordAward();
        sheet.userKeywordAward.userAwardQuantity = 5;
        AtomicReference<Dialog> holder = new AtomicReference<>();

        KeywordCloudDialog.show(activity, sheet, holder);
        KeywordCloudDialog dialog = (KeywordCloudDialog) holder.get();
        assertTrue(dialog.isShowing());
        VideoWordCloudAndRewardDialogBinding binding = VideoWordCloudAndRewardDialogBinding.bind(dialog.findViewById(com.vallenix.android.module.video.R.id.award_page).getRootView());
        assertEquals("申论", binding.wordCloudSvg.root.children.get(0).children.get(0).text);
        binding.wordCloudSvg.layout(0, 0, 400, 200);
        binding.wordCloudSvg.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, binding.wordCloudPage.getVisibility());

        binding.awardTab.performClick();
        assertEquals(View.VISIBLE, binding.awardPage.getVisibility());
        assertEquals("恭喜你获得 5 粉币奖励！", binding.awardTitle.getText().toString());

        KeywordCloudDialog.show(activity, sheet, holder);
        assertSame(dialog, holder.get());
    }
}
