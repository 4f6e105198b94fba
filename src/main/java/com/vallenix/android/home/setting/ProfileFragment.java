/*
 * Runs the profile page as a fragment. onViewCreated puts an adapter over the shared items list
 * and registers a binder for each row class. onResume rebuilds the rows through the three abstract
 * hooks, then loads the avatar urls off the main thread and rebuilds once more with them.
 * Subclasses append rows from the hooks and can read avatarUrl and picUrls, which hold the last
 * load's result.
 */
package com.vallenix.android.home.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.PicUrls;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.home.setting.view.ProfileAdapter;
import com.vallenix.android.home.setting.view.ProfileDivideViewBinder;
import com.vallenix.android.home.setting.view.ProfileMeCardTitleBinder;
import com.vallenix.android.setting.databinding.ProfileActivityMeBinding;
import com.vallenix.android.setting.wallet.data.UserHomeBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AvatarUrlRepository;
import unnamed.LoginLauncher;
import unnamed.ProfileHeaderBinder;
import unnamed.Router;
import unnamed.UserManager;

/**
 * The "me" page: a list of the header, the cards and the menu rows that a subclass adds, built
 * again each time the page shows and once the user's avatar is known. The gear opens the settings.
 */
public abstract class ProfileFragment extends FbFragment {
    /**
     * The adapter holds this same list, so render clears and refills it in place and only then
     * notifies.
     */
    public final List<Object> items = new ArrayList<>();
    public ProfileAdapter adapter;
    public UserHomeBean userHome;
    public String avatarUrl;
    /**
     * Starts empty so builders have an object before the first load returns.
     */
    public PicUrls picUrls = new PicUrls();

    /**
     * Each hook appends to items and runs with the list already holding the earlier hooks' rows.
     */
    public abstract void addHeader();

    public abstract void addCardItem();

    public abstract void addMenuItems();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ProfileActivityMeBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the root that createView inflated, rather than inflating again.
        ProfileActivityMeBinding binding = ProfileActivityMeBinding.bind(view);
        adapter = new ProfileAdapter(items);
        adapter.registerBinder(ProfileDivideViewBinder.Divide.class, new ProfileDivideViewBinder());
        adapter.registerBinder(ProfileMeCardTitle.class, new ProfileMeCardTitleBinder());
        // A tap on the header row goes to openAccountPage.
        adapter.registerBinder(ProfileMeHeaderData.class, new ProfileHeaderBinder(this, this::openAccountPage));
        binding.list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.list.setAdapter(adapter);
        binding.settingsBtn.setOnClickListener(v -> Router.getInstance().open(this, "/profile/settings"));
    }

    @Override
    public void onResume() {
        super.onResume();
        render();
        // The first render shows what is known now, while the avatar urls load on an io thread and
        // arrive on the main thread. A failed load is only printed, and the page keeps its first
        // render and the previous urls.
        Observable.fromCallable(() -> AvatarUrlRepository.getInstance().loadPicUrls(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> {
                    picUrls = urls;
                    avatarUrl = urls.getLocalAvatarUrl();
                    // The load can finish after the view is gone or the fragment is detached.
                    // Rendering is then skipped, but the urls are still kept for the next render.
                    if (adapter != null && isAdded()) {
                        render();
                    }
                }, Throwable::printStackTrace);
    }

    /** Builds the list again: header, cards, then menu rows. */
    public void render() {
        items.clear();
        addHeader();
        addCardItem();
        addMenuItems();
        adapter.notifyDataSetChanged();
    }

    /** A guest is asked to log in; a user gets the settings, where the account is. */
    public void openAccountPage() {
        if (UserManager.getInstance().isGuest()) {
            LoginLauncher.launch(getActivity());
        } else {
            Router.getInstance().open(this, "/profile/settings");
        }
    }

    /**
     * A host that is not a BaseActivity throws ClassCastException here; a detached fragment gets
     * null.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
