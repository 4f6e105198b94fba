/*
 * Shows promotional lectures from a Rights object as a grid of lecture cards, with layout metrics
 * taken from resources and density conversion. Each raw lecture item is turned into a Goods by
 * re-parsing its JSON text. That Goods drives binding, the card click and the action button click.
 * Before and after binding, bindLectureSummary trims the lecture summary (highlights removed, only
 * discounts with show type 1 kept) and forces single-line text. updateRights swaps in a new list
 * and refreshes the whole adapter.
 */
package unnamed;

import io.reactivex.Observable;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PromotionLectureAdapter extends BaseGroupAdapter<LectureItemViewHolder> {
    /**
     * Stays null when the rights carry no PromotionLecture data. getItemCount treats null as
     * empty, so binding is never reached in that case.
     */
    private List<Rights.PromotionLectureItem> promotionLectures;

    public PromotionLectureAdapter(Rights rights) {
        if (rights != null && rights.getContentData(Rights.PromotionLecture.class) != null) {
            promotionLectures = rights.getContentData(Rights.PromotionLecture.class).getLectures();
        }
    }

    @Override
    public int getLeadingOffset(@NonNull Resources resources) {
        // A negative leading offset of 15 dp pulls the first item toward the start edge.
        return -DensityConverter.dpToPx(15.0f);
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(this.promotionLectures)) {
            return 0;
        }
        return this.promotionLectures.size();
    }

    @Override
    public int getSpanCount(@NonNull Resources resources) {
        return resources.getInteger(R.integer.vip_member_rights_group_banner_full_item);
    }

    @Override
    public int getHalfItemOffset(@NonNull Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.vip_member_rights_lecture_half_offset);
    }

    @Override
    @NonNull
    public ItemSpacing getItemInsets(@NonNull Resources resources) {
        return ItemSpacing.of(DensityConverter.dpToPx(5.0f), 0, DensityConverter.dpToPx(5.0f), DensityConverter.dpToPx(10.0f));
    }

    @Nullable
    private Goods toGoods(Rights.PromotionLectureItem promotionLectureItem) {
        // Converts the lecture through its string form back into a LectureSummary. A null parse
        // result makes the item skipped when bound or clicked. The Goods always gets content type
        // 0 and the summary's id.
        Goods.LectureSummary lectureSummary = JsonUtils.fromJson(promotionLectureItem.getLecture().toString(), Goods.LectureSummary.class);
        if (lectureSummary == null) {
            return null;
        }
        Goods goods = new Goods();
        goods.setId(lectureSummary.getId());
        goods.setContentType(0);
        goods.setLectureSummary(lectureSummary);
        return goods;
    }

    @Override
    public void onBindViewHolder(@NonNull LectureItemViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        Goods goods = toGoods(this.promotionLectures.get(i));
        if (goods == null) {
            return;
        }
        // Trims the summary before holder.bind so the bound card sees the filtered discounts and
        // no highlights. The second call applies the label, max-lines and data trimming again
        // after bind.
        bindLectureSummary(holder, goods.getLectureSummary());
        holder.bind(goods);
        bindLectureSummary(holder, goods.getLectureSummary());
    }

    /**
     * Any failure in the reflective field writes is printed and swallowed. The view settings made
     * before the try are kept either way. Running it again is harmless: an already-null highlights
     * list is skipped, and refiltering keeps the same discounts. Example: discounts with show
     * types 1, 2 and 1 become the two with type 1.
     */
    public static void bindLectureSummary(@NonNull LectureItemViewHolder holder, Goods.LectureSummary lectureSummary) {
        holder.getBinding().labelView.setVisibility(View.GONE);
        holder.getBinding().titleView.setMaxLines(1);
        holder.getBinding().subtitleView.setMaxLines(1);
        try {
            if (ListUtils.isNotEmpty(lectureSummary.getContentHighlights())) {
                ReflectUtils.setField(lectureSummary, "contentHighlights", null);
            }
            if (ListUtils.isNotEmpty(lectureSummary.getDiscounts())) {
                // Keep only the discounts with show type 1
                ReflectUtils.setField(lectureSummary, "discounts",
                        (List) Observable.fromIterable(lectureSummary.getDiscounts()).filter(discount -> discount.getShowType() == 1).toList().blockingGet());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public LectureItemViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        final LectureItemViewHolder holder = new LectureItemViewHolder(viewGroup);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Reads the position when the click happens, not when the view is created, so
                // recycled holders open the right lecture.
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                Goods goods = PromotionLectureAdapter.this.toGoods(PromotionLectureAdapter.this.promotionLectures.get(absoluteAdapterPosition));
                if (goods == null) {
                    // The click is still reported to analytics when the item cannot be converted.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                PlayPageRouter.openGoods(viewGroup.getContext(), goods, PromotionLectureAdapter.this.promotionLectures.get(absoluteAdapterPosition).getKeCoursePrefix(), null);
                // Logs the event with the item's course prefix as the member type, next to opening
                // the goods page with the same prefix.
                Analytics.logEvent(40011519L, "memberType", PromotionLectureAdapter.this.promotionLectures.get(absoluteAdapterPosition).getKeCoursePrefix());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.getBinding().actionButton.setOnClickListener(view -> {
            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            Goods goods = toGoods(this.promotionLectures.get(absoluteAdapterPosition));
            if (goods == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Chooses the route by content type: 0 opens the lecture page by summary id, 14 opens
            // the SPU page, and any other type falls back to the generic goods page. A missing
            // summary in the first two cases opens nothing.
            if (goods.getContentType() == 0) {
                Goods.LectureSummary lectureSummary = goods.getLectureSummary();
                if (lectureSummary != null) {
                    PlayPageRouter.openLecture(viewGroup.getContext(), this.promotionLectures.get(absoluteAdapterPosition).getKeCoursePrefix(), lectureSummary.getId(), null, 1);
                }
            } else if (goods.getContentType() == 14) {
                Goods.LectureSPUSummary lectureSPUSummary = goods.getLectureSPUSummary();
                if (lectureSPUSummary != null) {
                    PlayPageRouter.openLectureSpu(viewGroup.getContext(), this.promotionLectures.get(absoluteAdapterPosition).getKeCoursePrefix(), lectureSPUSummary.getId(), null, 0, 1);
                }
            } else {
                PlayPageRouter.openGoods(viewGroup.getContext(), goods, this.promotionLectures.get(absoluteAdapterPosition).getKeCoursePrefix(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return holder;
    }

    /**
     * Null rights or rights without PromotionLecture data leave the current list and skip the
     * refresh.
     */
    public void updateRights(Rights rights) {
        if (rights != null && rights.getContentData(Rights.PromotionLecture.class) != null) {
            this.promotionLectures = rights.getContentData(Rights.PromotionLecture.class).getLectures();
            notifyDataSetChanged();
        }
    }
}
