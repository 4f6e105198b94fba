/*
 * Shows a bottom popup listing quizzes, dims the host activity while it is open, and passes the
 * tapped quiz back to the caller. The popup observes the host activity's lifecycle: it dismisses
 * itself on pause and drops its activity and content view references on destroy. showAtAnchor dims
 * the window, shows the popup, marks the selected quiz and loads the list into QuizAdapter. A row
 * tap travels through ItemHolder and the adapter's listener to the caller's listener and then
 * closes the popup, and every close runs the overridden dismiss, which restores the window's full
 * alpha.
 */
package com.vallenix.android.module.vip.cram.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import unnamed.ViewFinder;

public class QuizPopupWindow extends PopupWindow implements LifecycleObserver {

    public FbActivity activity;
    public View contentView;
    public QuizAdapter adapter = new QuizAdapter();
    public RecyclerView recyclerView;

    public interface OnQuizSelectListener {
        void onSelected(CramItemBean.QuizsBean quiz);
    }

    public QuizPopupWindow(FbActivity activity, OnQuizSelectListener listener) {
        super(activity);
        new ArrayList<>();
        this.activity = activity;
        // Registering here is what makes onPause and onDestroy below run with the activity's
        // lifecycle.
        this.activity.getLifecycle().addObserver(this);
        contentView = LayoutInflater.from(activity).inflate(R.layout.vip_cram_quiz_select_popup, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Forwards the choice before dismissing, so the caller gets it even though the popup then
        // closes.
        adapter.setListener(quiz -> {
            listener.onSelected(quiz);
            dismiss();
        });
        contentView.findViewById(R.id.closeBtn).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setContentView(contentView);
        // With no background drawable of its own, the popup draws only what the inflated layout
        // provides.
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);

        super.dismiss();
    }

    public void showAtAnchor(View anchor, List<CramItemBean.QuizsBean> quizs, CramItemBean.QuizsBean selectedQuiz) {
        // Dims the whole activity window to half opacity while the popup is shown; dismiss sets it
        // back to 1.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);

        // The popup is first placed at the bottom with a small offset because the content's height
        // is not yet known. The posted call repeats the placement with an offset of minus that
        // height.
        showAtLocation(anchor, Gravity.BOTTOM, 0, -10);
        contentView.post(() -> {
            showAtLocation(anchor, Gravity.BOTTOM, 0, - contentView.getHeight());
        });

        // Both arguments must be non-null, since the loop reads every quiz and the selected quiz's
        // id. Only quizzes whose id equals the selected one's are marked. The marks are set after
        // showing, so setItems' notifyDataSetChanged is what draws them.
        for (int i = 0; i < quizs.size(); i++) {
            CramItemBean.QuizsBean quiz = quizs.get(i);
            quiz.setLocalSelected(selectedQuiz.getId() == quiz.getId());
        }
        adapter.setItems(quizs);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        activity = null;
        contentView = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        dismiss();
    }

    /**
     * A null list keeps the old items, and each bind hands the current listener to its holder.
     */
    public static final class QuizAdapter extends RecyclerView.Adapter {

        public OnQuizSelectListener listener;
        public List<CramItemBean.QuizsBean> items = new ArrayList<>();

        public void setItems(List<CramItemBean.QuizsBean> items) {
            if (items != null) {
                this.items = items;
            }
            notifyDataSetChanged();
        }

        public void setListener(OnQuizSelectListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).bind(items.get(position), listener);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(parent);
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        public OnQuizSelectListener listener;

        /**
         * The darker color marks the selected quiz; the grey marks all the others.
         */
        public final int selectedColor = Color.parseColor("#1B2126");
        public final int normalColor = Color.parseColor("#8A9095");

        public ItemHolder(@NonNull ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_cram_quiz_select_popup_item, parent, false));
        }

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Here the whole row is clickable, not just the name. The quiz comes from the tag set
            // in bind, so a recycled row reports what it shows.
            itemView.setOnClickListener(v -> {
                CramItemBean.QuizsBean quiz = (CramItemBean.QuizsBean) itemView.getTag();
                listener.onSelected(quiz);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void bind(CramItemBean.QuizsBean quiz, OnQuizSelectListener listener) {
            if (quiz == null) {
                return;
            }
            boolean chosen = quiz.isLocalSelected();
            name.setTextColor(chosen ? selectedColor : normalColor);
            name.setText(quiz.getName());
            itemView.setTag(quiz);
            this.listener = listener;
        }
    }

    /**
     * Fills ItemHolder's name field from the row layout and fails if no TextView has id name.
     */
    public static final class ItemHolder_ViewBinding implements Unbinder {
        @UiThread
        public ItemHolder_ViewBinding(QuizPopupWindow.ItemHolder itemHolder, View view) {
            itemHolder.name = ViewFinder.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        }

        @Override
        public void unbind() {
        }
    }
}
