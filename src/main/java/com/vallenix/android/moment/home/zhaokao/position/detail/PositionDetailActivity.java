/*
 * Shows one job position's detail page and lets the user add it to or remove it from their own
 * position list. onCreate styles the window, wires the click and scroll listeners, then calls
 * loadDetail. loadDetail fetches the detail for the route id, stores it in positionDetail and
 * hands it to renderDetail. renderDetail fills each section, and each show method hides its
 * container when its data is missing or empty. toggleMyPosition and the click handlers read the
 * shared positionDetail field and do nothing useful before the first load succeeds; after a change
 * they patch that object locally instead of reloading.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionDetailActivityBinding;
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.PositionApi;
import unnamed.CollectionUtils;
import unnamed.RouteRequest;
import unnamed.AnswerFormatter;
import unnamed.Router;
import unnamed.ConfirmDialog;
import unnamed.VersionUtils;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.KvInfoViewHolder;
import unnamed.FbRuntime;
import unnamed.TimeFormatter;
import unnamed.WindowUtils;

@Route({"/moment/position/detail/{id}"})
public class PositionDetailActivity extends BaseActivity {
    @ViewBinding
    public MomentPositionDetailActivityBinding binding;
    // Position id taken from the route path; it is the key for the detail request, the add request
    // and the header binding.
    @PathVariable
    public long id;
    // Most recent successful detail response; it stays null until loadDetail succeeds, which is
    // why every handler null-checks it. toggleMyPosition mutates its membership flag and counter
    // in place.
    public PositionDetail positionDetail;
    // One decoration instance is shared by the four lists; it keeps no per-list state, so sharing
    // is harmless.
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The adapter position of the first row is 0, so it gets no top offset and the list
            // starts flush. Every later row gets a 12dp gap above it. A view with no adapter
            // position, where RecyclerView reports -1, also gets no gap.
            int position = parent.getChildAdapterPosition(view);
            if (position > 0) {
                outRect.top = DensityUtils.dp2px(12.0f);
            }
        }
    };

    // Adapter for name/content rows with a single view type; every row is built and bound by
    // KvInfoViewHolder.
    public class KvInfoAdapter extends RecyclerView.Adapter {
        public List<PositionDetail.KvInfo> items;

        public KvInfoAdapter(List<PositionDetail.KvInfo> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, so the list shows zero rows instead of throwing.
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((KvInfoViewHolder) holder).bind(items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new KvInfoViewHolder(parent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent over the content so the header background shows
        // through it. The scroll listener later switches it to white once the header has scrolled
        // away.
        WindowUtils.setImmersive(getWindow());
        WindowUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowUtils.setLightStatusBar(getWindow());

        // Listeners are attached before the first load, so the buttons are live while the request
        // is pending; their handlers guard against the null detail.
        bindClickListeners();
        loadDetail();

        // Records one page-view event per activity creation; the click handlers reuse the same
        // event name with an extra parameter.
        EventTracker.getInstance().addCommonParams().track("fb_job_detail");
    }

    public final void bindClickListeners() {
        // Moves the background up by exactly the scroll distance so it scrolls with the content.
        // The bar turns white once the background's bottom reaches the status bar: with a 600px
        // background and a 72px status bar, the switch happens at scrollY 528. Below that value
        // both the title bar and the status bar go back to transparent.
        binding.contentContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            binding.bg.setTranslationY(-scrollY);
            if (scrollY >= binding.bg.getHeight() - VersionUtils.getStatusBarHeight()) {
                binding.titleBar.setBackgroundResource(R.color.white);
                WindowUtils.setStatusBarColor(getWindow(), Color.WHITE);
            } else {
                binding.titleBar.setBackgroundResource(R.color.transparent);
                WindowUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
            }
        });

        binding.headerRecyclerView.addItemDecoration(itemDecoration);
        binding.positionInfoRecyclerView.addItemDecoration(itemDecoration);
        binding.positionRequireRecyclerView.addItemDecoration(itemDecoration);
        binding.positionDetailRecyclerView.addItemDecoration(itemDecoration);

        // Opens the user's own position list, filtered by this position's exam type when the
        // detail is known. When that page returns result code 101, the detail is fetched again so
        // the counter and button match any change made there.
        binding.comparePosition.setOnClickListener((view) -> {
            RouteRequest.Builder rcBuilder = new RouteRequest.Builder().uri("/moment/position/my");
            if (positionDetail != null) {
                rcBuilder.addParam("examTypeId", positionDetail.examType);
            }
            getResultLauncher().launch(this, rcBuilder.build(), activityResult -> {
                if (activityResult.getResultCode() == 101) {
                    loadDetail();
                }
            });
        });

        binding.addPosition.setOnClickListener((view) -> {
            toggleMyPosition();
        });

        // Without a loaded detail there is no article id, so the tap is ignored and no event is
        // sent.
        binding.articleDetail.setOnClickListener((view) -> {
            if (positionDetail != null) {
                Router.getInstance().open(this,
                        String.format("/moment/article/detail/%s", positionDetail.articleId));
                EventTracker.getInstance().addParam("recruit_detail", "公告详情").addCommonParams().track("fb_job_detail");
            }
        });
    }

    // Each successful response replaces positionDetail and redraws every section; no failure
    // handling is written here.
    public final void loadDetail() {
        PositionApi.get().getPositionDetail(id).subscribe(
                new BaseRspObserver<PositionDetail>(this) {
                    @Override
                    public void onSuccess(@NonNull PositionDetail positionDetail) {
                        PositionDetailActivity.this.positionDetail = positionDetail;
                        renderDetail(positionDetail);
                    }
                }
        );
    }

    // Every section is redrawn from the same object, so calling this again after a reload fully
    // refreshes the page. The footer text is a fixed string resource, not server data.
    public final void renderDetail(@NonNull PositionDetail positionDetail) {
        showBasicInfo(positionDetail.positionBasicInfo);
        showPositionInfoList(positionDetail.positionInfoList);
        showTopData(positionDetail.topDataList, positionDetail.dataUpdateTime, positionDetail.updating);
        showStatistic(positionDetail.statistic);
        showJobRequirementList(positionDetail.jobRequirementList);
        showPositionDetailList(positionDetail.positionDetailList);
        binding.footerView.setFooterText(getResources().getString(R.string.moment_position_desc));
        updateMyPositionView(positionDetail.myPositionNum);
        updateMyPositionButton(positionDetail.inMyPositionList);
    }

    // Two visual states of the add button; the text tells the user whether a tap will add or
    // remove the position.
    public final void updateMyPositionButton(boolean inMyPositionList) {
        if (inMyPositionList) {
            binding.addPosition.setColor(getResources().getColor(R.color.fb_catskill_white));
            binding.addPosition.setTextColor(getResources().getColor(R.color.grayish_blue));
            binding.addPosition.setText("");
            binding.addPosition.setText("已加入我的职位");
        } else {
            binding.addPosition.setColor(Color.parseColor("#143C7CFC"));
            binding.addPosition.setTextColor(getResources().getColor(R.color.fb_blue));
            binding.addPosition.setText("加入我的职位");
        }
    }

    // A tap before the detail has loaded is a no-op. Otherwise the current membership flag decides
    // between delete and add, and the page updates only inside each success callback. The
    // broadcast tells other screens that the user's list changed.
    public final void toggleMyPosition() {
        if (positionDetail == null) {
            return;
        }
        if (positionDetail.inMyPositionList) {
            // The delete request carries a list of ids, so this single position is wrapped in a
            // one-element list. It uses the detail's positionId, while the add call below uses the
            // route id.
            DeleteMyPositionRequest request = new DeleteMyPositionRequest();
            request.examType = positionDetail.examType;
            List<Long> positionIds = new ArrayList<>();
            positionIds.add(positionDetail.positionId);
            request.positionId = positionIds;
            PositionApi.get().deleteMyPosition(request).subscribe(new BaseRspObserver<Boolean>(this) {
                @Override
                public void onSuccess(@NonNull Boolean aLong) {
                    updateMyPositionButton(false);
                    positionDetail.inMyPositionList = false;
                    // The counter is adjusted locally instead of being refetched; if it drops to
                    // 0, updateMyPositionView hides the badge.
                    positionDetail.myPositionNum--;
                    updateMyPositionView(positionDetail.myPositionNum);
                    ToastUtils.showShort("已删除该职位");
                    FbRuntime.getInstance().sendBroadcast("update_add_my_position");

                    EventTracker.getInstance().addParam("join_myjob", "未加入").addCommonParams().track("fb_job_detail");
                }
            });
        } else {
            PositionApi.get().addMyPosition(id, positionDetail.examType).subscribe(new BaseRspObserver<Boolean>(this) {
                @Override
                public void onSuccess(@NonNull Boolean aBoolean) {
                    updateMyPositionButton(true);
                    positionDetail.inMyPositionList = true;
                    // Mirrors the delete branch: flag, counter and badge change only after the
                    // server confirms the add.
                    positionDetail.myPositionNum++;
                    updateMyPositionView(positionDetail.myPositionNum);
                    ToastUtils.showShort("添加职位成功");
                    FbRuntime.getInstance().sendBroadcast("update_add_my_position");

                    EventTracker.getInstance().addParam("join_myjob", "加入").addCommonParams().track("fb_job_detail");
                }
            });
        }
    }

    // Badge for the size of the user's position list. Values above 999 are clamped, so 1200
    // displays as "999". Zero or negative values make it INVISIBLE rather than GONE, so the layout
    // keeps its space.
    public final void updateMyPositionView(int num) {
        if (num > 0) {
            if (num > 999) {
                num = 999;
            }
            binding.comparePositionNum.setText(String.valueOf(num));
            binding.comparePositionNum.setVisibility(View.VISIBLE);
        } else {
            binding.comparePositionNum.setVisibility(View.INVISIBLE);
        }

    }

    // A null basic info hides the whole header. Otherwise the header view is bound, and a small
    // list is built with the recruit count first, the position code only when it is non-empty, and
    // the unit last. That gives two or three rows; for example, recruitNum 3 shows "3人".
    public final void showBasicInfo(Position.PositionBasicInfo basicInfo) {
        if (basicInfo != null) {
            // header view
            binding.headerView.bindPositionInfo(basicInfo, id);
            List<PositionDetail.KvInfo> headerKvInfos = new ArrayList<>();
            PositionDetail.KvInfo recruitInfo = new PositionDetail.KvInfo();
            recruitInfo.infoName = "招录人数";
            recruitInfo.infoContent = basicInfo.recruitNum + "人";
            headerKvInfos.add(recruitInfo);
            if (!TextUtils.isEmpty(basicInfo.positionCode)) {
                PositionDetail.KvInfo codeInfo = new PositionDetail.KvInfo();
                codeInfo.infoName = "职位代码";
                codeInfo.infoContent = basicInfo.positionCode;
                headerKvInfos.add(codeInfo);
            }
            PositionDetail.KvInfo unitInfo = new PositionDetail.KvInfo();
            unitInfo.infoName = "报考单位";
            unitInfo.infoContent = basicInfo.unit;
            headerKvInfos.add(unitInfo);

            KvInfoAdapter adapter = new KvInfoAdapter(headerKvInfos);
            binding.headerRecyclerView.setAdapter(adapter);
            binding.headerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.headerContainer.setVisibility(View.GONE);
        }
    }

    // A new adapter is installed on each render. The container is hidden when
    // AnswerFormatter.isEmpty reports the list empty.
    public final void showPositionInfoList(List<PositionDetail.KvInfo> infos) {
        if (!AnswerFormatter.isEmpty(infos)) {
            KvInfoAdapter adapter = new KvInfoAdapter(infos);
            binding.positionInfoRecyclerView.setAdapter(adapter);
            binding.positionInfoContainer.setVisibility(View.VISIBLE);
        } else {
            binding.positionInfoContainer.setVisibility(View.GONE);
        }
    }

    // Shows up to three headline figures by list index. Index 0 is always shown when the list is
    // non-empty, index 1 and index 2 only if present, and entries past the third are ignored. With
    // two entries, the second divider becomes INVISIBLE but the third slot keeps its earlier text.
    // The update time appears only when the timestamp is positive.
    public final void showTopData(List<PositionDetail.PersonNum> personNumDataList,
                             long dataUpdateTime, boolean isUpdating) {
        if (CollectionUtils.isEmpty(personNumDataList)) {
            binding.personNumContainer.setVisibility(View.GONE);
        } else {
            binding.personNumContainer.setVisibility(View.VISIBLE);
            // require
            binding.requireNum.setText(personNumDataList.get(0).value);
            binding.requireNumTitle.setText(personNumDataList.get(0).name);
            // pass
            if (personNumDataList.size() > 1) {
                binding.passedNum.setText(personNumDataList.get(1).value);
                binding.passedNumTitle.setText(personNumDataList.get(1).name);
                binding.personNumDivider1.setVisibility(View.VISIBLE);
            } else {
                binding.personNumDivider1.setVisibility(View.INVISIBLE);
            }
            // payed
            if (personNumDataList.size() > 2) {
                binding.payedNum.setText(personNumDataList.get(2).value);
                binding.payedNumTitle.setText(personNumDataList.get(2).name);
                binding.personNumDivider2.setVisibility(View.VISIBLE);
            } else {
                binding.personNumDivider2.setVisibility(View.INVISIBLE);
            }

            if (dataUpdateTime > 0) {
                binding.updateTime.setText(String.format("数据更新时间：%s", TimeFormatter.format(dataUpdateTime)));
                binding.updateTime.setVisibility(View.VISIBLE);
            } else {
                binding.updateTime.setVisibility(View.GONE);
            }

            // The updating badge is independent of the timestamp, so both can show at once.
            binding.updateStatus.setVisibility(isUpdating ? View.VISIBLE : View.GONE);

            // Re-registered on every render; the listener just opens a fixed explanatory dialog
            // and reads no render data.
            binding.personNumQuestionMark.setOnClickListener((view) -> {
                ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder(this)
                        .setDialogManager(dialogManager)
                        .setTitle("报名大数据")
                        .setMessageRes(R.string.moment_position_person_num)
                        .setMessageGravity(Gravity.START)
                        .setPositiveText("知道了")
                        .setNegativeText("")
                        .build();
                dialog.show();
            });
        }
    }

    // Same pattern as the position info list, applied to the job requirement section.
    public final void showJobRequirementList(List<PositionDetail.KvInfo> infos) {
        if (!AnswerFormatter.isEmpty(infos)) {
            KvInfoAdapter adapter = new KvInfoAdapter(infos);
            binding.positionRequireRecyclerView.setAdapter(adapter);
            binding.positionRequireContainer.setVisibility(View.VISIBLE);
        } else {
            binding.positionRequireContainer.setVisibility(View.GONE);
        }
    }

    // Same pattern again, for the detailed position field section.
    public final void showPositionDetailList(List<PositionDetail.KvInfo> infos) {
        if (!AnswerFormatter.isEmpty(infos)) {
            KvInfoAdapter adapter = new KvInfoAdapter(infos);
            binding.positionDetailRecyclerView.setAdapter(adapter);
            binding.positionDetailContainer.setVisibility(View.VISIBLE);
        } else {
            binding.positionDetailContainer.setVisibility(View.GONE);
        }
    }

    // The score history is hidden when the statistic is missing or has no pass scores, so the
    // chart view never receives an empty list.
    public final void showStatistic(PositionDetail.PositionStatistic statistic) {
        if (statistic == null || CollectionUtils.isEmpty(statistic.passScoreList)) {
            binding.historyScoreContainer.setVisibility(View.GONE);
        } else {
            binding.historyScoreContainer.setVisibility(View.VISIBLE);
            binding.historyScoreView.bindStatisticItems(statistic.passScoreList);
            binding.historyScoreQuestionMark.setOnClickListener((view) -> {
                // Builds styled help text with three bold headings, each with a grey explanation
                // below it. The last explanation uses append instead of appendLine, so the text
                // ends without a trailing line break.
                SpanUtils builder = new SpanUtils()
                        .appendImage(R.drawable.moment_position_score_dot, 2)
                        .appendLine("温馨提示").setBold()
                        .setForegroundColor(Color.parseColor("#3c464f")).setFontSize(15, true)
                        .appendSpace(DensityUtils.dp2px(13.0f))
                        .appendLine("由于机构改革、职能变化等因素，以下历年数据可能源自于该职位极其相似的历年职位，仅供参考").setForegroundColor(Color.parseColor("#8A9095")).setFontSize(14, true)
                        .appendImage(R.drawable.moment_position_score_dot, 2)
                        .appendLine("司局进面分数线").setBold()
                        .setForegroundColor(Color.parseColor("#3c464f")).setFontSize(15, true)
                        .appendSpace(DensityUtils.dp2px(13.0f))
                        .appendLine("所属用人司局历年招考中的所有职位的最低进面分数线的均值").setForegroundColor(Color.parseColor("#8A9095")).setFontSize(14, true)
                        .appendImage(R.drawable.moment_position_score_dot, 2)
                        .appendLine("招录机关分数线").setBold()
                        .setForegroundColor(Color.parseColor("#3c464f")).setFontSize(15, true)
                        .appendSpace(DensityUtils.dp2px(13.0f))
                        .append("所属招考部门历年招考中的所有职位的最低进面分数线的均值").setForegroundColor(Color.parseColor("#8A9095")).setFontSize(14, true);
                SpannableStringBuilder content = builder.create();
                // The empty negative text is passed together with a single "知道了" positive button,
                // so the dialog serves only as an acknowledgement.
                ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder(this)
                        .setDialogManager(dialogManager)
                        .setTitle("进面分数线")
                        .setMessage(content)
                        .setMessageGravity(Gravity.START)
                        .setPositiveText("知道了")
                        .setNegativeText("")
                        .build();
                dialog.show();

            });
        }
    }
}
