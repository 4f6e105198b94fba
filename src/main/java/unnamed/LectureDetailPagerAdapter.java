package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/** The sale page's tabs: the course introduction, from the detail's title and explanation. */
public class LectureDetailPagerAdapter extends FragmentPagerAdapter {
    public final LectureSPUDetail detail;
    public final String source;

    public LectureDetailPagerAdapter(FragmentManager fm, LectureSPUDetail detail, String source) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.detail = detail;
        this.source = source;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        LectureSPUDetail.LectureForSale lecture = detail.getChosenLecture();
        args.putString("title", lecture != null ? lecture.getTitle() : detail.getTitle());
        args.putString("explanation", detail.getExplanation());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return FbRuntime.getInstance().getContext().getString(R.string.ke_lecture_intro);
    }

    public static class IntroFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            String explanation = requireArguments().getString("explanation");
            view.setText(requireArguments().getString("title") + (explanation == null ? "" : "\n" + explanation));
            return view;
        }
    }
}
