/*
 * Shows a paged list of past shenlun papers for one label, with an optional banner fetched from
 * the network. onActivityCreated builds the view model and PaperAdapter and binds them through
 * RecyclerAdapterHelper. It then starts the first load, adds row spacing and requests the banner.
 * The adapter field is used by the row listener, the banner callback and the download-success
 * receiver, and it is set only in onActivityCreated.
 */
package com.vallenix.android.module.shenlun.papers.history;

import io.reactivex.schedulers.Schedulers;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.shenlun.papers.ShenlunPapersViewModel;
import com.vallenix.android.network.api2.data.ListResponse;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.ApiPath;
import unnamed.RequestObserver;
import unnamed.ApiRequest;
import unnamed.BroadcastRegistrar;
import unnamed.DensityUtils;
import unnamed.LoginLauncher;
import unnamed.PaperAdapter;
import unnamed.PdfDownloader;
import unnamed.PdfNavigator;
import unnamed.Analytics;
import unnamed.RecyclerAdapterHelper;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.UserManager;
import unnamed.FileUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HistoryPapersFragment extends FbFragment {

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    /**
     * Creates the list layout in createView and links the view model to the adapter once it is
     * bound in onActivityCreated.
     */
    public RecyclerAdapterHelper<Paper, Integer, RecyclerView.ViewHolder> listHelper = new RecyclerAdapterHelper<>();

    public PaperAdapter<Paper, RecyclerView.ViewHolder> adapter;

    /**
     * Requests banner data sized for the current resources, sending type 2 plus the width and
     * height from PaperAdapter.getBannerSize. The request runs on the IO scheduler and its result
     * arrives on the main thread, so setBanner touches the adapter on the UI thread. Only the
     * first item of a non-empty list is used; an empty list leaves the banner unchanged.
     */
    public final void loadBanner() {
        Pair<Integer, Integer> size = PaperAdapter.getBannerSize(getResources());
        BaseForm form = new BaseForm();
        form.addParam("type", 2);
        form.addParam("width", size.first.intValue());
        form.addParam("height", size.second.intValue());
        Type type = new TypeToken<ListResponse<HistoryPaperBanner>>() {
        }.getType();
        ApiRequest.create(() -> ApiRequest.<ListResponse<HistoryPaperBanner>>execute(ApiPath.resolve("shenlun"), form, type, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RequestObserver<ListResponse<HistoryPaperBanner>>() {
            @Override
            public void onNext(ListResponse<HistoryPaperBanner> response) {
                super.onNext(response);
                if (response != null && response.getDatas().size() > 0) {
                    adapter.setBanner(response.getDatas().get(0));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The label is read from the arguments under the Label class name and may be null. The
        // arguments themselves must be set.
        Label label = getArguments().getParcelable(Label.class.getName());
        ShenlunPapersViewModel viewModel = new ShenlunPapersViewModel(label, null);
        // The adapter fetches further pages through this method reference to the view model. The
        // listener field is already set here because field initialisers run when the fragment is
        // constructed.
        adapter = new PaperAdapter<>(viewModel::loadNextPage, listener);
        // A null label, or any id other than -1, is logged as "全部试卷". Only id -1 gives "推荐试卷".
        String labelName = label != null && label.getId() == -1 ? "推荐试卷" : "全部试卷";
        Analytics.logEvent(10020200L, "试卷类别", labelName);

        listHelper.bind(this, viewModel, adapter);
        listHelper.refresh();

        // Rows overlap upward by 15dp. When item 0 has view type 1, positions 0 and 1 get a 5dp
        // top gap and positions 2 onward get -15dp. Otherwise position 0 keeps no offset and
        // positions 1 onward get -15dp. For example, with type 1 first, position 3 gets
        // outRect.top = -dp2px(15).
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                    RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (adapter.getItemViewType(0) == 1) {
                    if (parent.getChildAdapterPosition(view) > 1) {
                        outRect.top = -DensityUtils.dp2px(15f);
                    } else {
                        outRect.top = DensityUtils.dp2px(5f);
                    }

                } else {
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = -DensityUtils.dp2px(15f);
                    }
                }
            }
        });

        // The banner is requested after the adapter exists, because its callback writes into the
        // adapter.
        loadBanner();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The banner size is computed from resources, so a new configuration sends a fresh request
        // with the new width and height.
        loadBanner();
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar eventListeners = super.createBroadcastRegistrar();
        // After a PDF download succeeds, every row is redrawn. The null check covers a broadcast
        // that arrives before onActivityCreated has set the adapter.
        eventListeners.addReceiver("pdf.action.download.succ", intent -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        return eventListeners;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listHelper.createView(inflater, container);
    }

    /**
     * Guests are sent to login and nothing is downloaded. Otherwise the request is described by
     * type, paper name, "shenlun" and paper id. The downloader's callback opens the file only when
     * it returns a paper PDF with a non-blank path.
     */
    public final void openPdf(@NonNull Paper paper) {
        if (UserManager.getInstance().isGuest()) {
            LoginLauncher.launch(getHostActivity());
            return;
        }
        PdfInfo.PaperPdfInfo ctx = new PdfInfo.PaperPdfInfo(PdfInfo.PDF_TYPE.PAPER_QUESTION, paper.getName(),
                "shenlun", paper.getId());
        adapter.notifyDataSetChanged();
        PdfDownloader.download(getHostActivity(), ctx,
                info -> {
                    if (info instanceof PdfInfo.PaperPdfInfo && FileUtils.isNotBlank(info.getPath())) {
                        // 打开pdf
                        PdfNavigator.open(getHostActivity(), info.getPath());
                    }
                });
    }

    /**
     * One listener instance is shared by every row the adapter creates.
     */
    public HistoryPaperViewHolder.OnPaperActionListener listener = new HistoryPaperViewHolder.OnPaperActionListener() {
        @Override
        public void onDownload(Paper paper) {
            if (paper != null) {
                openPdf(paper);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean onLongClick(int position) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            return true;
        }

        @Override
        public void onClick(Paper paper) {
            // The checks run in order. A detached fragment does nothing, and a busy adapter
            // ignores the tap. While a row is selected, a tap only clears the selection with -1
            // and does not open the paper.
            if (getActivity() == null) {
                return;
            }

            if (adapter.isBusy()) {
                return;
            }

            if (adapter.hasSelection()) {
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();
                return;
            }

            // With no checks stopping the tap, the solution route opens for this paper's id.
            Router router = Router.getInstance();
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/shenlun/solution");
            builder.param("paperId", paper.getId());
            router.open(getContext(), builder.build());
        }
    };
}
