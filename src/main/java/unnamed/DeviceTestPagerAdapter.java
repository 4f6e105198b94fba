/*
 * Supplies the device test's pages to a ViewPager2: position 0 becomes the camera step and
 * position 1 the microphone step, each a StepFragment built from its step number. Each page builds
 * its view in code, a question and two answer buttons. A tap passes the answer to the activity's
 * DeviceTestViewModel, which advances its step on a pass and returns a failure message on a fail.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The two pages of the device test, camera then microphone. This machine has no camera or
 * microphone to probe, so each page asks the user whether the device works and hands the answer
 * to the activity's DeviceTestViewModel.
 */
public class DeviceTestPagerAdapter extends FragmentStateAdapter {

    public DeviceTestPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return StepFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /** One test step: the question, and the buttons that answer it. */
    public static class StepFragment extends Fragment {
        private static final String ARG_STEP = "step";

        /**
         * The step goes in the arguments, not a field, so it survives the system recreating the
         * fragment.
         */
        public static StepFragment newInstance(int step) {
            Bundle args = new Bundle();
            args.putInt(ARG_STEP, step);
            StepFragment fragment = new StepFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int step = requireArguments().getInt(ARG_STEP);
            LinearLayout layout = new LinearLayout(inflater.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            TextView question = new TextView(inflater.getContext());
            // Any step other than the camera's gets the microphone question.
            question.setText(step == DeviceTestViewModel.STEP_CAMERA ? "摄像头能正常看到画面吗？" : "麦克风能正常录到声音吗？");
            layout.addView(question);
            layout.addView(answerButton(inflater, "正常", true));
            layout.addView(answerButton(inflater, "不正常", false));
            return layout;
        }

        private Button answerButton(LayoutInflater inflater, String text, boolean passed) {
            Button button = new Button(inflater.getContext());
            button.setText(text);
            button.setOnClickListener(v -> {
                // The view model is looked up on the activity at each tap, so both pages share one
                // instance. If none exists yet, it is made by the no-argument constructor, whose
                // failure messages are empty.
                DeviceTestViewModel viewModel = new ViewModelProvider(requireActivity()).get(DeviceTestViewModel.class);
                String failure = viewModel.onStepResult(passed);
                if (!CharSequenceUtils.isEmpty(failure)) {
                    ToastHelper.show(failure);
                }
            });
            return button;
        }
    }
}
