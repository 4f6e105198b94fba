/*
 * Shows the paged paper list for one Label and turns row actions into navigation. A row tap checks
 * membership before opening an exercise, and a download tap fetches the paper's PDF and opens it.
 * onActivityCreated builds the loader and the PaperAdapter and binds them through listHelper, so
 * adapter is null before that and the broadcast handler checks for it. Results from the exercise
 * screen come back through openExercise's launcher and update the matching row.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.graphics.Rect;
import android.os.Bundle;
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
import com.vallenix.android.question.common.pdf.PdfInfo;

import unnamed.DensityUtils;
import unnamed.LoginLauncher;
import unnamed.MemberStateService;
import unnamed.PagedLoader;
import unnamed.PaperAdapter;
import unnamed.PdfDownloader;
import unnamed.PdfNavigator;
import unnamed.RecyclerAdapterHelper;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.BroadcastRegistrar;
import unnamed.FileUtils;
import unnamed.UserManager;

public class ShenlunLabelPapersFragment extends FbFragment {

    /**
     * Creates the list layout in createView and is bound to the loader and adapter in
     * onActivityCreated.
     */
    public RecyclerAdapterHelper<Paper, Integer, PaperViewHolder> listHelper =
            new RecyclerAdapterHelper<>();

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    /**
     * Also switched by ShenlunLabelPapersActivity's download button, which sets its mode directly.
     */
    public PaperAdapter adapter;

    public PaperViewHolder.OnPaperActionListener actionListener =
            new PaperViewHolder.OnPaperActionListener() {
                @Override
                public void onItemClick(Paper paper) {
                    if (getActivity() == null) {
                        return;
                    }

                    // Taps are ignored while a download is in progress.
                    if (adapter.isDownloading()) {
                        return;
                    }
                    // In download mode a tap only sets the list back to mode -1 and redraws it,
                    // without opening anything.
                    if (adapter.isDownloadMode()) {
                        adapter.setMode(-1);
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    requestMembership(paper);
                }

                @Override
                public boolean onItemLongClick(int index) {
                    adapter.setMode(index);
                    adapter.notifyDataSetChanged();
                    return true;
                }

                @Override
                public void onDownloadClick(Paper paper) {
                    if (paper != null) {
                        openPaper(paper);
                    }
                    adapter.notifyDataSetChanged();
                }
            };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listHelper.createView(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the Label stored under its class-name key by ShenlunLabelPapersActivity.
        Label label = getArguments().getParcelable(Label.class.getName());
        // The loader always asks for the "review" set, whatever filter the activity received.
        PagedLoader<Paper, Integer> viewModel = new ShenlunPapersViewModel(label, "review");
        adapter = new PaperAdapter(viewModel::loadNextPage, actionListener);
        listHelper.bind(this, viewModel, adapter);
        listHelper.refresh();

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row after the first is pulled up 15dp by a negative top offset, so rows
                // overlap; e.g. position 0 gets 0 and position 1 gets -dp2px(15). A view with no
                // adapter position reports -1 and gets no offset.
                int p = parent.getChildAdapterPosition(view);
                if (p > 0) {
                    outRect.top = -DensityUtils.dp2px(15.0F);
                }
            }
        });
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar registrar = super.createBroadcastRegistrar();
        // A successful PDF download broadcast redraws all rows; the null check covers a broadcast
        // that arrives before onActivityCreated.
        registrar.addReceiver("pdf.action.download.succ", intent -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        return registrar;
    }

    /**
     * Shows a progress dialog, then subscribes ShenlunLabelPapersFragment$2 to the member state;
     * that observer dismisses the progress and opens the exercise or the dialog. Returns the paper
     * it was given.
     */
    @NonNull
    public final Paper requestMembership(Paper paper) {
        getDialogManager().showProgress(getFbActivity(), "");
        long paperId = paper.getId();
        long exerciseId = 0;
        // Only an unsubmitted exercise is resumed; otherwise exerciseId stays 0, which
        // openExercise treats as creating a new exercise.
        if (paper.getExercise() != null && !paper.getExercise().isSubmitted()) {
            exerciseId = paper.getExercise().getId();
        }
        MemberStateService.getInstance().getMemberState().subscribe(
                new ShenlunLabelPapersFragment$2(ShenlunLabelPapersFragment.this, ShenlunLabelPapersFragment.this,
                        paperId, exerciseId));
        return paper;
    }

    public final void openPaper(@NonNull Paper paper) {
        if (UserManager.getInstance().isLoginStateReady()) {
            LoginLauncher.launch(getFbActivity());
            return;
        }
        // Describes the paper's question PDF by name and id under the shenlun course; the callback
        // opens the file only for a paper descriptor with a non-empty path.
        PdfInfo.PaperPdfInfo pdfInfo = new PdfInfo.PaperPdfInfo(PdfInfo.PDF_TYPE.PAPER_QUESTION,
                paper.getName(), "shenlun", paper.getId());
        adapter.notifyDataSetChanged();

        PdfDownloader.download(getFbActivity(), pdfInfo,
                info -> {
                    if (info instanceof PdfInfo.PaperPdfInfo) {
                        if (FileUtils.isNotEmpty(info.getPath())) {
                            PdfNavigator.open(getFbActivity(), info.getPath());
                        }
                    }
                });
    }

    public final void openPaymentPage(long paperId) {
        // The source tag is tjpg_practice_shenlun_ followed by the paper id; e.g. paper 42 gives
        // tjpg_practice_shenlun_42.
        String fbSource = String.format("tjpg_practice_%s_%s",
                "shenlun", paperId);
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.uri("/member/pay");
        builder.addParam("tiCourse", "shenlun");
        builder.addParam("fb_source", fbSource);
        RouteRequest request = builder.build();
        Router.getInstance().open(getContext(), request);
    }

    public final void openExercise(long paperId, long exerciseId) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // A positive id resumes that exercise, e.g. 7 opens /shenlun/exercise/7; zero or below
        // goes to the create route with the paper id, that exerciseId and sheetType 1.
        if (exerciseId > 0) {
            String uri = "/shenlun/exercise/" + exerciseId;
            builder.uri(uri);
        } else {
            String uri = "/shenlun/exercise/create";
            builder.uri(uri);
            builder.addParam("paperId", paperId);
            builder.addParam("exerciseId", exerciseId);
            builder.addParam("sheetType", 1);
        }
        builder.requestCode(18);

        RouteRequest request = builder.build();
        // The result is used only when it carries data with a non-zero exercise_id; the paper's
        // row is then updated with that exercise and its submitted flag, which sets the row's
        // badge on the next bind.
        getResultLauncher().launch(getActivity(), request, result -> {
            if (result.getData() == null) {
                return;
            }
            long exerciseId1 = result.getData().getLongExtra("exercise_id", 0);
            if (exerciseId1 == 0) {
                return;
            }
            boolean exerciseSubmitted = result.getData().getBooleanExtra("exercise_submitted", false);
            if (adapter != null) {
                adapter.updateExercise(paperId, exerciseId1, exerciseSubmitted);
            }
        });
    }
}
