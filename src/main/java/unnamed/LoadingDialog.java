/*
 * Shows a loading dialog that plays an SVGA animation from assets each time it is shown. Tapping
 * the content dismisses it unless setCancelable(false) was called, and every tap is reported to
 * click tracking.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.databinding.LoadingDialogBinding;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LoadingDialog extends BaseDialog {

    public LoadingDialogBinding binding;
    public boolean cancelable = true;

    public LoadingDialog(FbActivity activity, DialogListener listener) {
        super(activity, activity.getDialogManager(), listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoadingDialogBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(view -> {
            if (cancelable) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void show() {
        super.show();

        // super.show() runs onCreate on first show, so binding is set before this callback writes
        // to it. The asset is parsed again on every show.
        SVGAParser parser = new SVGAParser(getContext());
        parser.decodeFromAssets("video_loading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                binding.loadingView.setImageDrawable(drawable);
                binding.loadingView.setLoops(0);
                binding.loadingView.startAnimation();
            }

            // A failed parse leaves the view without animation, and the dialog itself stays up.
            @Override
            public void onError() {

            }
        }, null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setCancelable(boolean inputCancelable) {
        // Only the tap-to-dismiss flag changes; the value is not passed to the base dialog.
        cancelable = inputCancelable;
    }
}
