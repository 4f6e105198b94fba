/*
 * View holder for a rights item whose createContent builds a new MemberLectureDiscountsViewContent
 * from the item view's context on each call. The rights and member-state arguments are only
 * null-checked, so the content does not vary with them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.module.vip.rights.item.MemberLectureDiscountsViewContent;
import com.vallenix.android.module.vip.rights.item.RightsItemViewHolder;

public final class MemberLectureDiscountsHolder extends RightsItemViewHolder<MemberLectureDiscountsViewContent> {

    public MemberLectureDiscountsHolder(ViewGroup parent){
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public MemberLectureDiscountsViewContent createContent(Rights rights, UserMemberState userMemberState) {
        Intrinsics.checkNotNullParameter(rights, "rights");
        Intrinsics.checkNotNullParameter(userMemberState, "userMemberState");
        Context context = itemView.getContext();
        // A null context fails here under the name itemView.context instead of reaching the
        // constructor.
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return new MemberLectureDiscountsViewContent(context);
    }
}
