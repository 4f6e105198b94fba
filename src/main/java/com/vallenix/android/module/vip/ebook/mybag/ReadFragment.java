/*
 * Lists the user's e-books as one page and marks the unpaid ones the user holds no needed
 * membership for as locked. fetchPage loads the whole list, looks up membership only for the types
 * required by unpaid books, then fills lockedBeans and lockedMemberTypes before the response goes
 * on. bindItem reads lockedBeans to choose each row's click action. The renewal button reads
 * lockedMemberTypes on every load-state change. A "sync.member.status" broadcast clears and
 * reloads, so the lock state is worked out again.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Analytics;
import unnamed.AnswerFormatter;
import unnamed.BroadcastRegistrar;
import unnamed.CollectionUtils;
import unnamed.EBookApi;
import unnamed.EBookService;
import unnamed.EBookUrls;
import unnamed.EBookViewHolder;
import unnamed.MemberStateService;
import unnamed.RenewalMemberDialog;
import unnamed.RouteRequest;
import unnamed.Router;
import io.reactivex.Observable;

public class ReadFragment extends MyBagFragment<EBookItemBean> {

    public BaseRsp<List<EBookItemBean>> response;
    /**
     * Rebuilt on every fetch; bindItem checks row membership against it.
     */
    public Set<EBookItemBean> lockedBeans = new HashSet<>();
    /**
     * Required types of all locked books, in order. A type repeats when several locked books need
     * it.
     */
    public List<Integer> lockedMemberTypes = new ArrayList<>();

    @Override
    public void bindItem(EBookViewHolder holder, int position, EBookItemBean ebookItemBean) {
        final boolean locked = lockedBeans.contains(ebookItemBean);
        // Locked rows open a membership renewal dialog for the book's required types. Other rows
        // open the e-book detail route with the book's content id.
        holder.bind(ebookItemBean, locked, locked ? v -> {
            RenewalMemberDialog memberDialog = new RenewalMemberDialog(getHostActivity(), getDialogManager());
            memberDialog.setMemberIds(ebookItemBean.getRequiredMemberTypes());
            memberDialog.setBagSource(ebookItemBean.getEBookContentId());
            memberDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } : v -> {
            Analytics.track(40011613);
            Router router = Router.getInstance();
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/member/ebook/detail");
            builder.param("ebookId", ebookItemBean.getEBookContentId());
            router.open(v.getContext(), builder.build());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public Observable<BaseRsp<List<EBookItemBean>>> fetchPage(int pageIndex, int pageSize) {
        EBookApi service = EBookService.getApi();
        // State is reset before subscribing, so rows bound during the fetch see no lock until the
        // new result is mapped.
        response = null;
        lockedBeans.clear();
        lockedMemberTypes.clear();
        return service.getEBookList()
                .flatMap(fetchedResponse -> {
                    response = fetchedResponse;
                    Set<Integer> memberTypes = new HashSet<>();
                    List<EBookItemBean> items = fetchedResponse.getData();
                    for (int i = 0; i < items.size(); i++) {
                        EBookItemBean bean = items.get(i);
                        List<Integer> types = bean.getRequiredMemberTypes();
                        if (!bean.isPaid() && !CollectionUtils.isEmpty(types)) {
                            memberTypes.addAll(types);
                        }
                    }
                    // When no unpaid book needs a membership, an empty state list is emitted and
                    // no membership request is made.
                    if (AnswerFormatter.isEmpty(memberTypes)) {
                        return Observable.just(new ArrayList<UserMemberState>());
                    }
                    return MemberStateService.getInstance().getMemberStates(new ArrayList<>(memberTypes));
                })
                .map(memberStates -> {
                    for (EBookItemBean bean : response.getData()) {
                        List<Integer> types = bean.getRequiredMemberTypes();
                        // A book is locked only if it is unpaid, needs at least one type, and the
                        // user is a member of none of those types.
                        if (!bean.isPaid() && !CollectionUtils.isEmpty(types) && !isMemberOfAny(types, memberStates)) {
                            lockedBeans.add(bean);
                            lockedMemberTypes.addAll(types);
                        }
                    }
                    return response;
                });
    }

    /**
     * Returns true for an empty type list, and false when there are no states. Otherwise it
     * returns true on the first state that matches a type and reports membership.
     */
    public static boolean isMemberOfAny(List<Integer> memberTypes, List<UserMemberState> memberStates) {
        if (AnswerFormatter.isEmpty(memberTypes)) {
            return true;
        } else if (AnswerFormatter.isEmpty(memberStates)) {
            return false;
        }
        for (int memberType : memberTypes) {
            for (UserMemberState member : memberStates) {
                if (member.getMemberType() == memberType && member.isMember()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Analytics.track(40011612);
        viewModel.getLoadStateLiveData().observe(getViewLifecycleOwner(), state -> {
            // Checked again on each load-state change, so the button hides once a reload leaves
            // nothing locked.
            binding.renewal.setVisibility(AnswerFormatter.isEmpty(lockedMemberTypes) ? View.GONE : View.VISIBLE);
            binding.renewal.setOnClickListener(v -> {
                // The list can empty after the listener was set, since fetchPage clears it, so the
                // click is checked again.
                if (AnswerFormatter.isEmpty(lockedMemberTypes)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                EBookUrls.startMemberPay(getContext(), lockedMemberTypes,
                        "ebook_viewpage_" + lockedMemberTypes.get(0));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });

    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("sync.member.status")) {
            // Clears before refreshing so the single page is fetched again and locks reflect the
            // new membership state.
            viewModel.clear();
            viewModel.refresh();
        }
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar broadcastRegistrar = super.createBroadcastRegistrar();
        broadcastRegistrar.addReceiver("sync.member.status", this);
        return broadcastRegistrar;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

}
