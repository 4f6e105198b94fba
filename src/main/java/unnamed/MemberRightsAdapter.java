/*
 * Drives the member rights list from one MemberRights: position 0 is a header whose view type
 * follows whether the user is a member, and position n shows right n-1 with its memberModuleType
 * as its view type. onCreateViewHolder builds the two headers, a discounts holder for activity
 * rights, a lecture discounts holder, and a ContentHolder for every other type. onBindViewHolder
 * binds headers through bindHeader and every other holder as a RightsItemViewHolder. updateRights
 * and updateRadioVideos replace state and refresh the whole list, and radio videos reach radio
 * cards at each bind.
 */
package unnamed;

import com.vallenix.android.module.vip.radio.adapter.RadioViewContent;
import com.vallenix.android.module.vip.rights.item.MorningReadViewContent;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo;
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean;
import com.vallenix.android.module.vip.rights.data.MemberRights;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.module.vip.rights.item.AssistantTeacherViewContent;
import com.vallenix.android.module.vip.rights.item.BaseView;
import com.vallenix.android.module.vip.rights.item.BigImageViewContent;
import com.vallenix.android.module.vip.rights.item.CouponViewContent;
import com.vallenix.android.module.vip.rights.item.DailyCramViewContent;
import com.vallenix.android.module.vip.rights.item.EbookViewContent;
import com.vallenix.android.module.vip.rights.item.ExamAnalysisViewContent;
import com.vallenix.android.module.vip.rights.item.EssayCorrectViewContent;
import com.vallenix.android.module.vip.rights.item.MemberLectureViewContent;
import com.vallenix.android.module.vip.rights.item.PaperAnalysisViewContent;
import com.vallenix.android.module.vip.rights.item.VideoAnalysisViewContent;
import com.vallenix.android.module.vip.rights.item.PunchClockViewContent;
import com.vallenix.android.module.vip.rights.item.RightsItemViewHolder;
import com.vallenix.android.module.vip.rights.item.WeeklyReportViewContent;
import com.vallenix.android.module.vip.rights.item.header.RightsHeaderMemberView;
import com.vallenix.android.module.vip.rights.item.header.RightsHeaderNotMemberView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The member rights page's list: the header (member or not) at position 0, then one card per
 * right, each built by the right's module type.
 */
public class MemberRightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two header view types are negative and are checked first in onCreateViewHolder, so
     * position 0 always gets a header holder.
     */
    public static final int TYPE_HEADER_MEMBER = -1;
    public static final int TYPE_HEADER_NOT_MEMBER = -2;

    public MemberRights memberRights;
    public TrailMember trailMember;
    /**
     * productList, onHeaderBuyViewBottom and fbSource are fixed at construction and reach only the
     * header, through bindHeader.
     */
    public final List<MemberProductGroupInfo> productList;
    public final Function1<Integer, Unit> onHeaderBuyViewBottom;
    public final String fbSource;
    /**
     * Null until updateRadioVideos is called, and passed on as it is, so radio cards may receive
     * null.
     */
    public List<RadioVideoItemBean> radioVideos;

    public MemberRightsAdapter(MemberRights memberRights, TrailMember trailMember, List<MemberProductGroupInfo> productList,
            Function1<Integer, Unit> onHeaderBuyViewBottom, String fbSource) {
        this.memberRights = memberRights;
        this.trailMember = trailMember;
        this.productList = productList;
        this.onHeaderBuyViewBottom = onHeaderBuyViewBottom;
        this.fbSource = fbSource;
    }

    /**
     * Both values are replaced together and the whole list rebinds, so the header may switch
     * between the member and non-member view type.
     */
    public void updateRights(MemberRights memberRights, TrailMember trailMember) {
        this.memberRights = memberRights;
        this.trailMember = trailMember;
        notifyDataSetChanged();
    }

    public void updateRadioVideos(List<RadioVideoItemBean> radioVideos) {
        this.radioVideos = radioVideos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // memberRights and its rights list must be non-null here; for example 3 rights give 4
        // rows, and row 2 shows the right at index 1.
        return 1 + memberRights.getRights().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Choosing the header view type from membership makes RecyclerView build the matching
            // header view rather than rebinding a header of the other kind.
            return memberRights.getUserMember().isMember() ? TYPE_HEADER_MEMBER : TYPE_HEADER_NOT_MEMBER;
        }
        return memberRights.getRights().get(position - 1).memberModuleType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_MEMBER) {
            return new HeaderHolder(new RightsHeaderMemberView(parent.getContext()));
        }
        if (viewType == TYPE_HEADER_NOT_MEMBER) {
            return new HeaderHolder(new RightsHeaderNotMemberView(parent.getContext()));
        }
        if (viewType == Rights.TYPE_ACTIVITY) {
            return new DiscountsViewHolder(parent);
        }
        if (viewType == Rights.TYPE_LECTURE_DISCOUNTS) {
            return new MemberLectureDiscountsHolder(parent);
        }
        // RecyclerView reuses a holder only for its own view type, so the content a ContentHolder
        // builds from one module type matches every right later bound to it.
        return new ContentHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only position 0 yields a HeaderHolder; every other holder, the two discounts holders
        // included, is cast to RightsItemViewHolder, so those classes must extend it.
        if (holder instanceof HeaderHolder) {
            bindHeader((HeaderHolder) holder);
            return;
        }
        Rights rights = memberRights.getRights().get(position - 1);
        RightsItemViewHolder<?> itemHolder = (RightsItemViewHolder<?>) holder;
        itemHolder.bind(rights, memberRights.getUserMember());
        // Radio cards get the current radioVideos after the common bind, which is how
        // updateRadioVideos reaches them once it refreshes the list.
        if (itemHolder.getContent() instanceof RadioViewContent) {
            ((RadioViewContent) itemHolder.getContent()).updateVideoList(rights, memberRights.getUserMember(), radioVideos);
        }
    }

    public void bindHeader(HeaderHolder holder) {
        // The Kotlin callback is adapted by a method reference; each Integer the header passes on
        // goes to onHeaderBuyViewBottom, and its Unit result is dropped.
        Consumer<Integer> bottomListener = onHeaderBuyViewBottom::invoke;
        // Any header that is not the member view is cast to the non-member view, the only other
        // kind onCreateViewHolder makes for a HeaderHolder; only that one also receives
        // productList.
        if (holder.itemView instanceof RightsHeaderMemberView) {
            ((RightsHeaderMemberView) holder.itemView).bindRights(memberRights, trailMember, bottomListener, fbSource);
        } else {
            ((RightsHeaderNotMemberView) holder.itemView).bindRights(memberRights, trailMember, bottomListener, fbSource, productList);
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View view) {
            super(view);
        }
    }

    /**
     * The card of one right; its content view is made on the first bind, by the right's type. The
     * daily cram and assistant teacher images jump where the card's more link does.
     */
    public static class ContentHolder extends RightsItemViewHolder<BaseView> {
        public ContentHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseView createContent(Rights rights, UserMemberState userMemberState) {
            Context context = itemView.getContext();
            switch (rights.memberModuleType) {
                case Rights.TYPE_EBOOK:
                    return new EbookViewContent(context);
                case Rights.TYPE_WEEK_REPORT:
                    return new WeeklyReportViewContent(context);
                case Rights.TYPE_MEMBER_LECTURE:
                    return new MemberLectureViewContent(context);
                case Rights.TYPE_COUPON:
                    return new CouponViewContent(context);
                case Rights.TYPE_DAILY_CRAM:
                    // The daily cram and assistant teacher listeners capture the rights and member
                    // state passed to this call of createContent.
                    DailyCramViewContent cram = new DailyCramViewContent(context);
                    cram.setListener(v -> handleJump(rights, userMemberState));
                    return cram;
                case Rights.TYPE_BIG_IMAGE:
                    return new BigImageViewContent(context);
                case Rights.TYPE_PUNCH_CLOCK:
                    return new PunchClockViewContent(context);
                case Rights.TYPE_ASSISTANT_TEACHER:
                    AssistantTeacherViewContent teacher = new AssistantTeacherViewContent(context);
                    teacher.setListener(v -> handleJump(rights, userMemberState));
                    return teacher;
                case Rights.TYPE_VIDEO_ANALYSIS:
                    return new VideoAnalysisViewContent(context);
                case Rights.TYPE_PAPER_ANALYSIS:
                    return new PaperAnalysisViewContent(context);
                case Rights.TYPE_ESSAY_CORRECT:
                    return new EssayCorrectViewContent(context);
                case Rights.TYPE_MORNING:
                    return new MorningReadViewContent(context);
                case Rights.TYPE_RADIO:
                    return new RadioViewContent(context, null, 0);
                case Rights.TYPE_EXAM_ANALYSIS:
                    return new ExamAnalysisViewContent(context);
                default:
                    // A module type not listed falls back to a blank card whose bindData does
                    // nothing, so an unknown right shows an empty card rather than failing.
                    return new BaseView(context) {
                        @Override
                        public void bindData(Rights rights, UserMemberState userMemberState) {
                        }
                    };
            }
        }
    }
}
