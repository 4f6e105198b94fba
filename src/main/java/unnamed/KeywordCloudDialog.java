/*
 * Shows a keyword word cloud for a sheet in a landscape dialog, with an extra award page when the
 * sheet carries a reward rule. The static show gets a dialog through DialogHolder and hands it the
 * sheet. showSheet picks one of two layouts and renders the sheet's SVG text into it through
 * parseCloudSvg, which registers CloudTextStyle for text nodes. bindAward fills the award page and
 * its two tabs. The sheet is kept in a field so onCreate can render it again.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.VideoWordCloudAndRewardDialogBinding;
import com.vallenix.android.module.video.databinding.VideoWordCloudDialogBinding;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.KeyWordSheet;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.TikuKeyWordSheet;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.internal.Util;

import org.xmlpull.v1.XmlPullParser;

public class KeywordCloudDialog extends BaseDialog {

    private KeyWordSheet keyWordSheet;
    private ViewBinding binding;

    public KeywordCloudDialog(@NonNull FbActivity activity, BaseDialog.DialogListener listener) {
        super(activity, activity.getDialogManager(), listener);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void show(FbActivity activity, KeyWordSheet sheet, AtomicReference<Dialog> cloudHolder) {
        if (sheet == null) {
            return;
        }
        // The factory builds a new dialog for DialogHolder together with cloudHolder; the result
        // is cast, so whatever the holder returns must be a KeywordCloudDialog.
        KeywordCloudDialog dialog = (KeywordCloudDialog) DialogHolder.obtain(cloudHolder, KeywordCloudDialog.class, listener -> new KeywordCloudDialog(activity, listener));
        dialog.showSheet(sheet);
    }

    public void showSheet(KeyWordSheet sheet) {
        if (sheet == null) {
            return;
        }
        this.keyWordSheet = sheet;

        // The reward layout is used only for a TikuKeyWordSheet whose award rule exists and has a
        // totalAwardQuantity above zero; a missing rule or a quantity of 0 falls to the plain
        // layout.
        boolean isReward = sheet instanceof TikuKeyWordSheet && ((TikuKeyWordSheet)sheet).keywordAwardRule != null
                && ((TikuKeyWordSheet)sheet).keywordAwardRule.totalAwardQuantity > 0;
        if (isReward) {
            // Inflating only when the binding is null or the other layout reuses the views across
            // repeated calls; switching between reward and plain sheets replaces the content view.
            if (!(binding instanceof VideoWordCloudAndRewardDialogBinding)) {
                binding = VideoWordCloudAndRewardDialogBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());
            }
            renderCloud(sheet, ((VideoWordCloudAndRewardDialogBinding)binding).wordCloudSvg);
            bindAward((TikuKeyWordSheet) sheet, (VideoWordCloudAndRewardDialogBinding) binding);
            ((VideoWordCloudAndRewardDialogBinding)binding).wordCloudClose.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            if (!(binding instanceof VideoWordCloudDialogBinding)) {
                binding = VideoWordCloudDialogBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());
            }
            renderCloud(sheet, ((VideoWordCloudDialogBinding)binding).wordCloudSvg);
            ((VideoWordCloudDialogBinding)binding).wordCloudClose.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null stored sheet makes showSheet return at once; otherwise the binding already
        // matches, so this re-renders and rebinds without inflating again.
        showSheet(keyWordSheet);
    }

    private void bindAward(TikuKeyWordSheet sheet, VideoWordCloudAndRewardDialogBinding binding) {
        TikuKeyWordSheet.UserKeywordAward userAward = sheet.userKeywordAward;
        if (userAward == null) {
            // A default award object is used when the sheet has none, so the fields below can be
            // read without null checks.
            userAward = new TikuKeyWordSheet.UserKeywordAward();
        }
        boolean isExistReward = userAward.userAwardQuantity > 0; // 存在奖励
        if (isExistReward) {
            SpanUtils titleString = new SpanUtils();
            titleString.append("恭喜你获得 ");
            titleString.append(String.valueOf(userAward.userAwardQuantity));
            // SpanUtils styles the segment appended last, so this color applies to the quantity
            // number only, not to the words around it.
            titleString.setForegroundColor(-1755103);
            titleString.append(" 粉币奖励！");
            binding.awardTitle.setText(titleString.create());
        } else {
            binding.awardTitle.setText("很遗憾未获得奖励");
        }
        // keywordAwardRule is non-null here because showSheet only calls this method after
        // checking it.
        binding.awardRule.setText(String.format("本次%s人分数在%s分以上，平分%s粉币奖励",
                sheet.keywordAwardRule.totalAwardUser,
                MoneyFormatter.format(sheet.keywordAwardRule.awardScore, 1),
                sheet.keywordAwardRule.totalAwardQuantity));

        SpanUtils scoreSpan = new SpanUtils();
        scoreSpan.append(MoneyFormatter.format(userAward.score, 1));
        scoreSpan.append("分");
        // These styles attach to the "分" unit appended just before, leaving the score number in
        // the default color and size.
        scoreSpan.setForegroundColor(-6979737);
        scoreSpan.setFontProportion(0.6363636f);
        binding.awardScore.setText(scoreSpan.create());
        // The rate is multiplied by 100 before formatting, and %% in the pattern yields a literal
        // percent sign, so 0.85 is passed on as 85.0 followed by %.
        binding.awardBeatRate.setText(String.format("%s%%", MoneyFormatter.format(userAward.beatRate * 100, 0)));
        binding.awardIcon.setImageResource(isExistReward ? R.drawable.video_award_exist_icon : R.drawable.video_award_unexist_icon);
        binding.wordCloudTab.setOnClickListener(v -> {
            binding.wordCloudPage.setVisibility(View.VISIBLE);
            binding.awardPage.setVisibility(View.INVISIBLE);
            binding.wordCloudTab.setSelected(true);
            binding.wordCloudTab.setTextColor(-10540271);
            binding.awardTab.setSelected(false);
            binding.awardTab.setTextColor(Color.WHITE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.awardTab.setOnClickListener(v -> {
            binding.wordCloudPage.setVisibility(View.INVISIBLE);
            binding.awardPage.setVisibility(View.VISIBLE);
            binding.wordCloudTab.setSelected(false);
            binding.wordCloudTab.setTextColor(Color.WHITE);
            binding.awardTab.setSelected(true);
            binding.awardTab.setTextColor(Color.BLACK);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The simulated tap runs the cloud tab's listener, so the dialog opens on the word cloud
        // page with that tab selected.
        binding.wordCloudTab.performClick();
    }

    private void renderCloud(KeyWordSheet sheet, SVGView gifView) {
        // Returns without touching the view when there is no sheet or CollectionUtils.isEmpty
        // reports no SVG text, so any earlier cloud stays shown.
        if (sheet == null || CollectionUtils.isEmpty(sheet.getKeywordsSvg())) {
            return;
        }
        SvgDocument svg = parseCloudSvg(sheet.getKeywordsSvg());
        if (svg != null) {
            gifView.setSvg(svg.getRoot(), svg.getTheme());
            gifView.postInvalidate();
        } else {
            // A null result means parsing threw, so the user sees a failure toast and the view
            // keeps its old content.
            ToastUtils.showShort("词云解析失败");
        }
    }

    /**
     * Draws SVG text with the element's fill applied to the given Paint, then restores its
     * previous color and alpha so later drawing with the same Paint object does not keep this
     * fill.
     */
    public static class CloudTextStyle extends SvgTextRenderer {
        public CloudTextStyle() {}

        @Override
        public void render(SvgViewContext svgViewContext, SvgState state, SvgFill elem, Paint paint) {
            if (elem == null) {
                this.draw(svgViewContext, state, paint);
            } else {
                int prevColor = paint.getColor();
                int prevAlpha = paint.getAlpha();
                if (elem.applyTo(paint, true)) {
                    this.draw(svgViewContext, state, paint);
                }

                paint.setColor(prevColor);
                paint.setAlpha(prevAlpha);
            }

        }
    }

    /**
     * Parses SVG markup into a document whose theme renders text elements with CloudTextStyle; any
     * exception is printed and becomes a null return for the caller to handle.
     */
    @Nullable
    private static SvgDocument parseCloudSvg(String svgString) {
        ByteArrayInputStream inputStream = null;
        try {
            XmlPullParser xpp = Xml.newPullParser();
            inputStream = new ByteArrayInputStream(svgString.getBytes());
            // A null encoding lets the pull parser detect the encoding itself from the XML input.
            xpp.setInput(inputStream, null);

            SvgElement svgElement = SvgElement.parse(xpp);
            SvgDocument svg = new SvgDocument();
            svg.setRoot(svgElement);

            // 文本节点使用自定义渲染
            SvgTheme theme = SvgTheme.create();
            theme.register("text", CloudTextStyle.class);
            svg.setTheme(theme);
            return svg;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success and the failure path, so the stream is closed either way.
            Util.closeQuietly(inputStream);
        }
    }
}
