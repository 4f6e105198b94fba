/*
 * Shows a keynote page: an image fitted inside the view at the image's aspect ratio, overlaid by
 * graph and stroke layers, plus a panel with a user's avatar, nickname, rank and score. Each
 * KeynotePresenter.KeynoteView method forwards to one bound child. The graph and stroke views take
 * the page's own marks, and the shenlunComment views take the resource ones. The size given to
 * updateImageSize is kept in imageSize and reused on every onLayout. onLayout fits the image view
 * first and then sizes the stroke layer from the image view's dimensions. reset clears all four
 * layers and hides the panel.
 */
package com.vallenix.android.module.video.play.common.keynote;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.VideoKeynoteViewBinding;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.Stroke;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommentExpandHelper;
import unnamed.Slf4jLog;
import unnamed.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class VideoKeynoteView extends FbLinearLayout implements KeynotePresenter.KeynoteView {
    public VideoKeynoteViewBinding binding;

    /**
     * Last size passed to updateImageSize; while it is null, fitImageView returns without touching
     * the layout.
     */
    public Point imageSize;

    public VideoKeynoteView(Context context) {
        super(context);
    }

    public VideoKeynoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoKeynoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflated attached to this view; every other method reaches its children only through
        // this binding.
        binding = VideoKeynoteViewBinding.inflate(inflater, this, true);
        CommentExpandHelper.setup(
                binding.shenlunCommentCollapse,
                binding.shenlunCommentExpand,
                binding.shenlunCommentStudentInfoContent
        );
    }

    @Override
    public void updateImageSize(@NonNull Point size) {
        this.imageSize = size;
        // Refits at once with the root's current size; before the first layout those sizes are 0,
        // fitImageView returns, and onLayout applies the stored size later.
        fitImageView(binding.getRoot().getWidth(), binding.getRoot().getHeight(), imageSize, binding.image);
    }

    // Shrinks the image view to the image's aspect ratio inside the given area.
    public final void fitImageView(int width, int height, Point imageSize, @NonNull ImageView imageView) {
        // A zero or negative area or image size leaves the layout params as they are.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (imageSize == null || imageSize.x <= 0 || imageSize.y <= 0) {
            return;
        }
        int realWidth = width;
        int realHeight = height;
        double imageRatio = imageSize.x * 1.0 / imageSize.y;
        double viewRatio = width * 1.0 / height;
        // When the area is proportionally at least as wide as the image, height binds and width is
        // cut, otherwise width binds and height is cut; e.g. area 1000x500 and image 800x600 give
        // ratios 2.0 and 1.333, so width becomes (int)(500*1.333)=666 and height stays 500.
        boolean isImageWider = viewRatio >= imageRatio;
        if (isImageWider) {
            realWidth = (int) (realHeight * imageRatio);
        } else {
            realHeight = (int) (realWidth / imageRatio);
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // setLayoutParams is called only when a dimension changes, because it requests a new
        // layout and onLayout calls this method again.
        if (layoutParams != null && (layoutParams.width != realWidth || layoutParams.height != realHeight)) {
            layoutParams.width = realWidth;
            layoutParams.height = realHeight;
            imageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The stroke layer is sized from the image view's current width and height, so it follows
        // the image fit from the previous layout pass.
        fitImageView(right - left, bottom - top, imageSize, binding.image);
        fitStrokeView(binding.image.getWidth(), binding.image.getHeight());
    }

    @Override
    public void showImage(Bitmap bitmap) {
        // Nothing is set while the hosting Activity is finishing, and null or recycled bitmaps are
        // ignored because a recycled bitmap cannot be drawn.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        binding.image.setImageBitmap(bitmap);
    }

    public ImageView getImageView() {
        return binding.image;
    }

    @Override
    public void addPreviewGraph(Graph graph) {
        // Preview graphs go to the comment text view, not to either graph layer.
        binding.shenlunCommentText.addGraph(graph);
    }

    /**
     * binding.graph and binding.stroke hold the page's own marks; the set, add, clear and remove
     * calls for resources map one to one onto shenlunCommentGraph and shenlunCommentStroke.
     */
    @Override
    public void setGraphs(List<Graph> graphs) {
        binding.graph.setGraphList(graphs);
    }

    @Override
    public void addGraph(Graph graph) {
        binding.graph.addGraph(graph);
    }

    @Override
    public void clearGraphs() {
        binding.graph.clearGraphs();
    }

    @Override
    public void removeGraph(GraphDelete remove) {
        binding.graph.removeGraph(remove);
    }

    @Override
    public void setResourceGraphs(List<Graph> graphs) {
        binding.shenlunCommentGraph.setGraphList(graphs);
    }

    @Override
    public void addResourceGraph(Graph graph) {
        binding.shenlunCommentGraph.addGraph(graph);
    }

    @Override
    public void clearResourceGraphs() {
        binding.shenlunCommentGraph.clearGraphs();
    }

    @Override
    public void removeResourceGraph(GraphDelete remove) {
        binding.shenlunCommentGraph.removeGraph(remove);
    }

    public void toggleModeViews(int areaMode) {
        // The rank and score rows show only when ScreenUtils.isLargeArea accepts the mode, and are
        // GONE otherwise.
        boolean isLarge = ScreenUtils.isLargeArea(areaMode);
        binding.shenlunCommentStudentRankGroup.setVisibility(isLarge ? View.VISIBLE : View.GONE);
        binding.shenlunCommentStudentScoreGroup.setVisibility(isLarge ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserInfo(ResourceInfo resourceInfo) {
        // The group is made visible before the null checks, so with no context or user it shows
        // whatever text its fields already held.
        binding.shenlunCommentGraphGroup.setVisibility(View.VISIBLE);
        ResourceInfo.ResourceContext context = resourceInfo.getContext();
        if (context == null) {
            return;
        }
        ResourceInfo.ResourceContext.UserInfo userInfo = context.getUser();
        if (userInfo == null) {
            return;
        }
        Glide.with(getContext())
                .load(userInfo.getAvatarUrl())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default))
                .into(binding.shenlunCommentStudentAvatar);
        binding.shenlunCommentStudentNickName.setText(userInfo.getNickName());
        binding.shenlunCommentStudentRank.setText(String.valueOf(context.getRank()));
        // One decimal place: 90 becomes "90.0" and 87.36 becomes "87.4".
        binding.shenlunCommentStudentScore.setText(new DecimalFormat("0.0").format(context.getScore()));
    }

    @Override
    public void hideUserInfo() {
        binding.shenlunCommentGraphGroup.setVisibility(View.GONE);
    }

    @Override
    public void setStrokes(List<Stroke> strokes) {
        binding.stroke.setStrokes(strokes);
    }

    @Override
    public void setResourceStrokes(List<Stroke> strokes) {
        binding.shenlunCommentStroke.setStrokes(strokes);
    }

    @Override
    public void addStroke(Stroke stroke) {
        binding.stroke.addStroke(stroke);
    }

    @Override
    public void addResourceStroke(Stroke stroke) {
        binding.shenlunCommentStroke.addStroke(stroke);
    }

    @Override
    public void clearStrokes() {
        binding.stroke.clearStrokes();
    }

    @Override
    public void clearResourceStrokes() {
        binding.shenlunCommentStroke.clearStrokes();
    }

    // Scales the stroke view down when its drawing cache would exceed the allowed maximum.
    public final void fitStrokeView(int imageWidth, int imageHeight) {
        if (imageWidth == 0 || imageHeight == 0) {
            return;
        }
        // Four bytes per pixel, so a 2000x1500 image view needs 12,000,000.
        int needsSize = imageWidth * imageHeight * 4;
        int availableSize = ViewConfiguration.get(getContext()).getScaledMaximumDrawingCacheSize();
        // This is the largest height that keeps the image's aspect ratio within the budget,
        // sqrt(available / 4 / (w/h)); with 8,000,000 available and 2000x1500, sqrt(1,500,000)
        // gives 1224.
        int bestHeight = (int) Math.sqrt(availableSize / 4f / ((float) imageWidth / (float) imageHeight));
        // When over budget the scale is height / bestHeight, e.g. 1500/1224 ≈ 1.225, and otherwise
        // 1; if it equals the current scaleX, nothing is relaid out.
        float scale = needsSize > availableSize ? ((float) imageHeight / bestHeight) : 1;
        if (scale == binding.stroke.getScaleX()) {
            return;
        }
        binding.stroke.setScaleX(scale);
        binding.stroke.setScaleY(scale);
        ViewGroup.LayoutParams lp = binding.stroke.getLayoutParams();
        // The layer is laid out smaller, about 1632x1224 in the example, which needs about 7.99 MB
        // of cache, and setScaleX/Y stretch it back to the image's size on screen.
        lp.width = scale != 1 ? (int) (imageWidth / scale) : imageWidth;
        lp.height = scale != 1 ? bestHeight : imageHeight;
        binding.stroke.setLayoutParams(lp);
        // Only the oversized case is logged, with every input; the message gets an extra suffix
        // when bestHeight is under 960.
        if (needsSize > availableSize) {
            Map<String, String> data = new HashMap<>();
            data.put("image_view_width", String.valueOf(imageWidth));
            data.put("image_view_height", String.valueOf(imageHeight));
            data.put("needs_size", String.valueOf(needsSize));
            data.put("available_size", String.valueOf(availableSize));
            data.put("best_height", String.valueOf(bestHeight));
            data.put("scale", String.valueOf(scale));
            Slf4jLog.logger.debug(ExternalMarker.create("fit_stroke", data), String.format(
                    "fitStrokeViewSizeIfNeeded%s", bestHeight < 960 ? "SoSmall" : ""
            ));
        }
    }

    /** Clears what was drawn on the page, for another keynote. */
    public void reset() {
        // hideUserInfo only hides the group; the avatar and text fields keep their last values.
        clearGraphs();
        clearStrokes();
        clearResourceGraphs();
        clearResourceStrokes();
        hideUserInfo();
    }

    public void refresh() {
        // requestLayout leads to onLayout, which refits the image and stroke layers; invalidate
        // redraws them.
        requestLayout();
        invalidate();
    }

    /** The page turned (portrait or landscape): the image is fitted again. */
    public void setOrientation(int orientation) {
        // The orientation value is not read; refresh alone triggers the refit.
        refresh();
    }
}
