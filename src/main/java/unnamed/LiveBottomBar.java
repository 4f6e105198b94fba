package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.databinding.VideoLiveBottomBarBinding;

/** The live page's bottom bar: how long the class has run, the keynote's page, and the function buttons. */
public class LiveBottomBar extends FunctionPanel {
    public final ViewGroup container;
    public final VideoLiveBottomBarBinding binding;

    public LiveBottomBar(@NonNull ViewGroup container) {
        this.container = container;
        container.removeAllViews();
        binding = VideoLiveBottomBarBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
    }

    @NonNull
    @Override
    public LinearLayout getContainer() {
        return binding.funcContainer;
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    /** The keynote's page, counted from 0, of totalPages. */
    public void setPage(int currentPage, int totalPages) {
        binding.pageIndex.setText(String.valueOf(currentPage + 1));
        binding.pageTotal.setText(String.format("/%s", totalPages));
    }

    /** Before the class the start time shows; once it runs, how long it has run. */
    public void setClassState(boolean started, long startTime) {
        binding.liveIcon.setSelected(started);
        if (started) {
            binding.liveTime.setText(TimeFormatter.format(Math.max(0, System.currentTimeMillis() - startTime)));
        } else {
            binding.liveTime.setText(TimeFormatter.format(startTime, "HH:mm"));
        }
    }
}
