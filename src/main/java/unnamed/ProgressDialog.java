/*
 * A transparent loading dialog that shows an animated image, with an optional text line below it.
 * The view binding is inflated in the constructor, so setMessage can be called before the dialog
 * is shown. onCreate then installs that view, clears the window background and starts the
 * animation through Glide. dismiss also disposes an optional RxJava subscription that callers can
 * attach through the disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.vallenix.android.app.ui.R;
import com.vallenix.android.app.ui.databinding.DialogProgressBinding;
import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * 加载中弹窗.
 * 支持以下配置:
 * - 无文字提示
 * - 文字提示
 */
public class ProgressDialog extends FbBaseDialog {
    /**
     * Created in the constructor and never replaced, so setMessage and onCreate work on the same
     * views.
     */
    private DialogProgressBinding binding;
    /**
     * Left for callers to set, usually to work that should stop when the dialog closes. dismiss
     * disposes it only if it is present and still active.
     */
    @Nullable
    Disposable disposable;

    public ProgressDialog(@NonNull Activity activity,
                          DialogManager dialogManager,
                          FbBaseDialog.DialogListener listener) {
        super(activity, dialogManager, listener, R.style.Fb_Transparent_Dialog);
        // Inflating here, before onCreate, keeps binding non-null for setMessage calls made before
        // show().
        initBinding();;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(disposable !=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    private void initBinding() {
        binding = DialogProgressBinding.inflate(LayoutInflater.from(getContext()));
    }



    public void setMessage(String msg) {
        // Changes the content box's layout params in place: an empty or null message gives a 90×90
        // dp box, and any text gives 160×120 dp. For example, setMessage("") yields a 90×90 box
        // with the text view gone.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        params.width = DensityConverter.dpToPx(StringUtils.isEmpty(msg) ? 90.0F : 160.0F);
        params.height = DensityConverter.dpToPx(StringUtils.isEmpty(msg) ? 90.0F : 120.0F);

        binding.messageText.setText(msg);
        binding.messageText.setVisibility(StringUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the view inflated in the constructor, so any message set earlier is already on
        // screen.
        setContentView(binding.getRoot());
        // 设置透明背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 加载动画
        CenterInside options = new CenterInside();
        // CenterInside is applied to static frames and, through WebpDrawableTransformation, to
        // animated WebP frames, so the loading animation keeps playing after scaling.
        Glide.with(getContext())
                .load(R.drawable.loading_dialog_anim)
                .transform(options)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(options))
                .into(binding.loadingImage);
    }


}
