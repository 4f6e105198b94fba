/*
 * Shows the user's lottery outcome for one episode in a dialog holding a paged award list, a win
 * or lose icon and an address button. onCreate must run before the other members are used, since
 * it creates the binding, view model and adapter they rely on. When the view model posts the
 * user's own result, the dialog picks the icon, sends a show event and, for a physical prize,
 * wires the address button and loads the default address. Choosing an address hides this dialog
 * while an address list or add dialog is open, then shows it again and records the choice in the
 * stored result.
 */
package com.vallenix.android.module.video.play.common.lottery.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.dialog.AddressAddDialog;
import com.vallenix.android.module.address.dialog.AddressListDialog;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.LotteryResultDialogBinding;
import com.vallenix.android.module.video.play.common.lottery.LotteryRsp;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AddressApi;
import unnamed.AwardAdapter;
import unnamed.BaseDialog;
import unnamed.Countable;
import unnamed.EpisodeApi;
import unnamed.EventBuilder;
import unnamed.EventTracker;
import unnamed.ScreenUtils;
import unnamed.PagingStateCallback;
import unnamed.RecyclerAdapterHelper;
import unnamed.CharSequenceUtils;

public class LotteryResultDialog extends BaseDialog {
    public final FragmentActivity activity;
    public final int sourceType;
    public final Episode episode;
    public final long lotteryId;
    public LotteryResultViewModel viewModel;
    public AwardAdapter adapter;
    /**
     * Links the view model, adapter and the refresh, loading and hint views so paging state is
     * reflected on screen; it is only usable after bind in onCreate.
     */
    public final RecyclerAdapterHelper<BaseData, Integer, RecyclerView.ViewHolder> pagingHelper = new RecyclerAdapterHelper<>();

    public LotteryResultDialogBinding binding;

    /**
     * The latest result posted by the view model, and the same object the address button's
     * listener reads. It stays null until the first page loads, and updateMallingAddress writes
     * the chosen address into it.
     */
    public LotteryRsp lotteryRsp;

    public LotteryResultDialog(@NonNull FragmentActivity activity,
                               DialogManager dialogManager,
                               int sourceType,
                               @NonNull Episode episode,
                               long lotteryId) {
        super(activity, dialogManager, null);
        setCancelable(true);
        this.activity = activity;
        this.sourceType = sourceType;
        this.episode = episode;
        this.lotteryId = lotteryId;
    }

    /**
     * Changes the layout only when the activity implements Countable and reports a count of
     * exactly 1. In that case the close button's bottom is pinned to the top of the content
     * container and its end to the container's end. Any other case keeps the inflated constraints.
     */
    public final void adjustLayoutConstraints(final ConstraintLayout constraintLayout) {
        if (!(activity instanceof Countable)) {
            return;
        }
        if (((Countable) activity).getCount() != 1) {
            return;
        }
        // Cloning copies the current constraints so only the close button changes. START and TOP
        // are cleared first so the old anchors do not pull against the new BOTTOM and END
        // connections.
        ConstraintSet constraintSetBuilder = new ConstraintSet();
        constraintSetBuilder.clone(constraintLayout);
        constraintSetBuilder.clear(R.id.close, ConstraintSet.START);
        constraintSetBuilder.clear(R.id.close, ConstraintSet.TOP);
        constraintSetBuilder.connect(R.id.close, ConstraintSet.BOTTOM, R.id.content_container, ConstraintSet.TOP);
        constraintSetBuilder.connect(R.id.close, ConstraintSet.END, R.id.content_container, ConstraintSet.END);
        constraintSetBuilder.applyTo(constraintLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LotteryResultDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final PtrFrameLayout container = binding.getRoot().findViewById(R.id.pull_refresh_container);
        final androidx.recyclerview.widget.RecyclerView listView = binding.getRoot().findViewById(R.id.list_view);
        final View loadingView = binding.getRoot().findViewById(R.id.loading);
        final TextView hintView = binding.getRoot().findViewById(R.id.hint);
        // Constraints are adjusted right after inflation, before the paging helper takes the root
        // layout.
        adjustLayoutConstraints(binding.rootLayout);

        binding.close.setOnClickListener(view -> {
            dismiss();
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The argument order (id, bizId, bizType, lotteryId) matches the view model's constructor,
        // which takes bizId before bizType.
        viewModel = new LotteryResultViewModel(episode.getId(), episode.getBizId(), episode.getBizType(), lotteryId);

        listView.setBackgroundResource(R.drawable.video_lottery_award_user_list_bg);

        // An empty list shows the empty drawable with empty text in place of the default hint.
        pagingHelper.setStateCallback(new PagingStateCallback(container, loadingView, hintView) {
            @Override
            public void onEmpty(View hintView) {
                super.onEmpty(hintView);
                showHint(hintView, "", com.vallenix.android.paging.R.drawable.list_empty);
            }
        });
        pagingHelper.setRootView(binding.rootLayout);
        // The adapter asks for more rows through viewModel::loadNextPage. Its click listener
        // handles only result rows whose payload is a prize.
        adapter = new AwardAdapter(
                viewModel::loadNextPage,
                new AwardAdapter.AwardClickListener() {
                    @Override
                    public void onClick(LotteryRsp rsp) {
                        if (!(rsp.getPayloadObj() instanceof LotteryRsp.LotteryPrize)) {
                            return;
                        }
                        // If the prize already has an address, the address list opens. Otherwise
                        // this dialog is dismissed, an add-address dialog is opened, and saving
                        // applies the new address and shows this dialog again.
                        if (rsp.getPayloadObj().hasAddress) {
                            openAddressList
                                    (LotteryResultDialog.this, rsp);
                        } else {
                            dismiss();
                            final AddressAddDialog addressAddDialog = new AddressAddDialog(getActivityRef
                                    (LotteryResultDialog.this), getDialogManagerRef(LotteryResultDialog.this),
                                    null, null, address -> {
                                applyAddress(LotteryResultDialog.this, address);
                                show();
                            });
                            addressAddDialog.show();
                        }
                    }
                }
        );

        pagingHelper.bind(activity, viewModel, adapter, true);
        // The observer follows the activity's lifecycle. Results that arrive while this dialog is
        // hidden, for example while an address dialog is open, are dropped.
        viewModel.getResultLiveData().observe(activity, result -> {
            if (!isShowing()) {
                return;
            }
            lotteryRsp = result;
            // Payloads of the wrong type become null, so a missing receive payload counts as a
            // loss.
            final LotteryRsp.LotteryPrize prize = result.getPayloadObj()
                    instanceof LotteryRsp.LotteryPrize ? result.getPayloadObj() : null;
            final LotteryRsp.UserAward award = result.getReceivePayload() instanceof LotteryRsp.UserAward ?
                    result.getReceivePayload() : null;
            EventBuilder builder = EventTracker.create(
                    episode,
                    sourceType,
                    ScreenUtils.isPad(activity.getResources()) ? 12 : 11
            );
            builder.put("activity_type", "抽奖");
            boolean hasBingo = award != null && award.hasBingo;
            if (hasBingo) {
                binding.resultIcon.setImageResource(R.drawable.video_lottery_win_icon);
                // The address button is wired only for a winning physical prize. Otherwise it
                // keeps the visibility it has in the layout.
                if (prize != null && prize.isPhysicalProduct()) {
                    binding.addressBtn.setVisibility(View.VISIBLE);
                    binding.addressBtn.setOnClickListener(view -> {
                        // Because lotteryRsp and result are the same object, the flow runs like
                        // this. The first click with no address opens the list. Choosing an
                        // address stores it and relabels the button, and the next click submits
                        // that address's id together with lotteryId.
                        if (result.mallingAddress != null) {
                            submitMallingAddress(lotteryId, result.mallingAddress.getId());
                        } else {
                            showAddressListDialog(result);
                        }
                        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    // Fetching the default address in the background can fill mallingAddress
                    // before the user taps, so a single tap submits it.
                    loadDefaultAddress();
                }
                builder.put("win_price", "中奖");
            } else {
                binding.resultIcon.setImageResource(R.drawable.video_lottery_not_win_icon);
                builder.put("win_price", "没中奖");
            }
            // One show event is sent for each result observed while the dialog is showing.
            builder.send("fb_course_activity_show");
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A successful response goes through updateMallingAddress, so it refreshes the first row and
     * relabels the button just as a manual choice does.
     */
    public final void loadDefaultAddress() {
        AddressApi.getInstance().getDefaultAddress()
                .subscribe(new BaseRspObserver<Address>() {
                    @Override
                    public void onResult(@NonNull Address address) {
                        applyAddress(LotteryResultDialog.this, address);
                    }
                });
    }

    /**
     * A null result does nothing. Otherwise this dialog is dismissed while the list is open, and
     * the selection callback shows it again before applying the chosen address.
     */
    public final void showAddressListDialog(LotteryRsp result) {
        if (result == null) {
            return;
        }
        dismiss();
        AddressListDialog dialog = new AddressListDialog(activity, dialogManager, null, address -> {
            show();
            updateMallingAddress(address);
        });
        dialog.show();
    }

    /**
     * On a true response a toast is shown and the dialog closes. On false the server message is
     * shown, or a fallback text when that message is empty, and the dialog stays open for another
     * try.
     */
    public final void submitMallingAddress(long productId, long addressId) {
        EpisodeApi.getInstance().submitAddress(productId, addressId).subscribe(new BaseApiObserver<BaseRsp<Boolean>>() {
            @Override
            public void onSuccess(@NonNull final BaseRsp<Boolean> rsp) {
                if (rsp.getData()) {
                    ToastUtils.showLong("地址已填写");
                    dismiss();
                } else {
                    ToastUtils.showLong(CharSequenceUtils.isEmpty(rsp.getMsg()) ? "地址填写失败" : rsp.getMsg());
                }
            }
        });
    }

    /**
     * A null address is ignored. Otherwise lotteryRsp must already be set by the observer. Row 0
     * is refreshed because the first page places the result item ahead of the award rows.
     */
    public final void updateMallingAddress(Address address) {
        if (address != null) {
            lotteryRsp.mallingAddress = address;
            adapter.notifyItemChanged(0);
            binding.addressBtn.setText("确定");
        }
    }

    /**
     * These static helpers give the anonymous listener and lambdas in onCreate access to the
     * dialog's own members.
     */
    public static void openAddressList(final LotteryResultDialog dialog, LotteryRsp result) {
        dialog.showAddressListDialog(result);
    }

    public static DialogManager getDialogManagerRef(final LotteryResultDialog dialog) {
        return dialog.dialogManager;
    }

    public static FragmentActivity getActivityRef(final LotteryResultDialog dialog) {
        return dialog.activity;
    }

    public static void applyAddress(final LotteryResultDialog dialog, Address address) {
        dialog.updateMallingAddress(address);
    }

}
