/*
 * Shows a lecture's marks as a paged list with pull-to-refresh. Route path variables and a request
 * flag build the view model, and a PagingController joins the view model, adapter and
 * RecyclerView, driven by a PagingLoader. The adapter gets the shared input component for writing
 * marks and a removal callback that deletes an item through the view model. After each INIT load
 * the title bar's edit toggle is shown only when items exist, and the list-shown event is logged
 * at most once per activity instance.
 */
package com.vallenix.android.ke.my.detail.mark;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.LectureMarkListActivityBinding;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ValueConsumer;
import unnamed.DensityUtils;
import unnamed.CollectionUtils;
import unnamed.PagingEvent;
import unnamed.PagingController;
import unnamed.WindowUtils;
import unnamed.LectureMarkAdapter;
import unnamed.MarkLogger;
import unnamed.PagingLoader;

@Route("/{kePrefix}/lecture/{lectureId}/mark/list")
public class LectureMarkListActivity extends BaseActivity {
    @ViewBinding
    public LectureMarkListActivityBinding binding;
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;

    @RequestParam
    public boolean fromPartRefund;


    /**
     * Toggled from the title bar; it drives the adapter's edit mode and the right-hand label.
     */
    public boolean editing;
    /**
     * Guards the one-time list-shown log. It is a plain field, so a recreated activity logs again.
     */
    public boolean initLoaded;
    public LectureMarkAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Immersive window with status bar color 0.
        WindowUtils.setImmersive(getWindow());
        WindowUtils.setStatusBarColor(getWindow(), 0);

        final LectureMarkListVM viewModel = new LectureMarkListVM(kePrefix, lectureId, fromPartRefund);

        // Binds the text-entry bar to inputContainer; the component registers itself as an
        // observer of this activity's lifecycle.
        LectureMarkInputComponent inputComponent = new LectureMarkInputComponent(
                this,
                getWindow(),
                binding.inputContainer
        );

        adapter = new LectureMarkAdapter(
                kePrefix,
                lectureId,
                inputComponent,
                new ValueConsumer<LectureMark>() {
                    @Override
                    public void accept(LectureMark v) {
                        // Passes the item with one less than the view model's next paging key, for
                        // example key 2 when the next key is 3.
                        viewModel.removeItem(v, viewModel.getNextKey() - 1);
                    }
                });
        // Only the first item gets a 15 dp top offset, and every item gets 15 dp at the bottom, so
        // adjacent items are 15 dp apart.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(15.0F);
                }

                outRect.bottom = DensityUtils.dp2px(15.0F);
            }
        });

        PagingController.Builder builder = new PagingController.Builder<>();
        builder.setLifecycleOwner(this);

        builder.setRecyclerView(binding.recyclerView);
        builder.setViewModel(viewModel);
        builder.setAdapter(adapter);
        // Supplies the empty-list text and turns off the finished footer.
        builder.setFooterCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
            @NonNull
            @Override
            public String emptyText() {
                return "暂无标记";
            }

            @Override
            public boolean shouldShowFinished() {
                return false;
            }
        });
        builder.setShowFooter(true);

        builder.addListener(new PagingController.LoadListener() {
            @Override
            public void onLoadSuccess(@NonNull PagingEvent.LoadSuccess loadEvent) {
                // Only INIT loads update the menu and the log; loads of other types leave the
                // title bar as it is.
                if (loadEvent.getLoadType() == LoadType.INIT) {
                    updateEditMenu(!CollectionUtils.isEmpty(viewModel.getItems()));
                    if (!initLoaded) {
                        // Records the view model's total on the first successful INIT load only.
                        MarkLogger.logListShown(lectureId, viewModel.getTotal());
                        initLoaded = true;
                    }
                }
            }

            @Override
            public void onError(@NonNull PagingEvent.ErrorEvent loadEvent) {
            }

            @Override
            public void onLoad(@NonNull PagingEvent.LoadEvent loadEvent) {
            }
        });

        final PagingController pagingController = builder.build();
        PagingLoader pagingLoader = new PagingLoader(binding.pullDownRefreshLayout, pagingController);
        pagingLoader.start();
    }

    /**
     * With items, shows the label for the current editing state and installs a fresh click
     * listener, replacing any earlier one. Without items, it clears the label.
     */
    public final void updateEditMenu(boolean flag) {
        if (flag) {
            binding.titleBar.setRightTextColor(R.color.fbui_color_menu_text);
            binding.titleBar.setRightText(editing ? "完成" : "编辑");
            binding.titleBar.setBarClickListener(new TitleBar.BarClickListener() {
                @Override
                public void onRightClick() {
                    // Flips the mode, pushes it to the adapter and relabels. The log fires only
                    // when entering edit mode, not when leaving it.
                    editing = !editing;
                    adapter.setEditMode(editing);
                    binding.titleBar.setRightText(editing ? "完成" : "编辑");
                    if (editing) {
                        MarkLogger.log(lectureId, -1, "sign.edit");
                    }
                }
            });
        } else {
            binding.titleBar.setRightText("");
        }
    }
}
