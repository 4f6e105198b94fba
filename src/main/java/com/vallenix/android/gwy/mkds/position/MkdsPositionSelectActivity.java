/*
 * Lets the user choose an enrollment position for a jam, then enrolls and returns the choice to
 * the calling screen as an activity result. onCreate checks the launch parameters, and init then
 * sets up the views for enrollMode before loading position data in a background task. In mode 2
 * the user types a position id string, which is looked up through PositionService. In mode 3 the
 * user works through a chain of spinners, one per level of the position tree, prefilled from the
 * last saved path when that path still matches the tree. Confirm or skip leads to submitEnroll,
 * which enrolls unless editMode, updates the position and finishes with jam_id and the chosen
 * position. The inherited selectedMeta, spinners and confirmRequested carry state between these
 * paths.
 */
package com.vallenix.android.gwy.mkds.position;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.dialog.ProgressDialogFragment;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.data.JamEnrollPosition;
import com.vallenix.android.gwy.mkds.data.JamEnrollPositionMeta;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.network.exception.RequestAbortedException;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.AnswerFormatter;
import unnamed.BroadcastRegistrar;
import unnamed.DialogBroadcastIntent;
import unnamed.EnrollApi;
import unnamed.Slf4jLog;
import unnamed.PositionListApi;
import unnamed.PositionService;
import unnamed.ToastHelper;
import unnamed.UpdatePositionApi;

/**
 * The route's {tiCourse} segment fills the tiCourse field, and the RequestParam fields come from
 * the launch parameters that checkLaunchParams validates.
 */
@Route({"/{tiCourse}/mkds/position/select"})
public class MkdsPositionSelectActivity extends BasePositionSelectActivity
{
    @RequestParam
    public int jamId;
    // Set to true in setupViews when status is 11 or 12. submitEnroll then skips the enroll call,
    // and skip closes the screen without a result.
    public boolean editMode = false;
    @RequestParam
    public int enrollMode;
    // Ordered path of previously chosen positions, where entry i is the choice at level i. If it
    // is empty at load time it is fetched from PositionService, and it is set to null when it no
    // longer matches the current tree.
    @RequestParam
    public List<JamEnrollPositionMeta> lastPositionInfo;
    @RequestParam
    public int status;
    @PathVariable
    public String tiCourse;
    @RequestParam
    public String subject;
    @BindView(R.id.position_info_desc)
    public TextView positionInfoDesc;
    @BindView(R.id.enroll_position_type)
    public TextView enrollPositionType;
    @BindView(R.id.skip)
    public TextView skip;
    // A type of 2 makes skip ask for confirmation first. checkLaunchParams rejects any value other
    // than 1 or 2.
    @RequestParam
    public int type;
    // Holds only the id-string lookup task, so cancelRequest can cancel a pending lookup before
    // loadPositionByIdStr starts a new one.
    public AsyncTask asyncTask;

    @Override
    public int getLayoutId() {
        return R.layout.mkds_position_select_activity;
    }

    // Sets labels, layout and input per enrollMode. Any mode other than 2 or 3 gets neither layout
    // nor input. In edit mode the skip button reads as cancel.
    public final void setupViews() {
        if (status == 11 || status == 12) {
            editMode = true;
            skip.setText(getString(R.string.cancel));
            btnFinish.setText(getString(R.string.mkds_add_position_confirm));
        }
        if (enrollMode == 2) {
            positionInfoDesc.setText(getResources().getString(R.string.mkds_position_info_desc_detail));
            enrollPositionType.setText(getResources().getString(R.string.mkds_enroll_position_detail));
            showDetailLayout();
        } else if (enrollMode == 3) {
            positionInfoDesc.setText(getResources().getString(R.string.mkds_position_info_desc_category));
            enrollPositionType.setText(getResources().getString(R.string.mkds_enroll_position_select));
            showCategoryLayout();
        }

        if (enrollMode == 2) {
            initDetailInput();
        } else if (enrollMode == 3) {
            initCategorySelect();
        }

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleConfirm();
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type 2 the confirmation dialog comes first. Its cancel broadcast is handled
                // in onBroadcast, which calls handleSkip.
                if (type == 2) {
                    dialogManager.showDialog(MkdsPositionSelectActivity.SkipConfirmDialog.class);
                } else {
                    handleSkip();
                }
            }
        });
        if (enrollMode == 2) {
            bindDetailInput();
        }
    }


    // noEnroll is true for a skip: the user is enrolled, but no position update is sent and no
    // position extras are returned. The progress dialog shown here, chosen by editMode, is
    // dismissed in onPostExecute.
    public final void submitEnroll(final boolean noEnroll) {
        if (this.editMode) {
            dialogManager.showDialog(AddPositionDialog.class);
        } else {
            Analytics.getInstance().logEvent(getBaseContext(), "mkds_enroll_enrolled");
            dialogManager.showDialog(EnrollDialog.class);
        }
        new AsyncTask<Void, Void, Boolean>() {
            public int errorCode = 0;
            public boolean positionUpdated = false;

            @Override
            public Boolean doInBackground(Void... voids) {
                // Becomes the task result. Edit mode counts as already enrolled, so only the
                // position update runs.
                boolean enrolled = false;
                if (!editMode) {
                    try {
                        new EnrollApi(jamId, tiCourse).syncCall(getActivity());
                        enrolled = true;
                    }
                    catch (HttpStatusException e) {
                        errorCode = e.getStatusCode();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    enrolled = true;
                }
                if (enrolled && !noEnroll) {
                    // An id of 0 means no position was chosen, so no update is sent and
                    // positionUpdated stays false. With noEnroll false, the user still leaves with
                    // a success result and an update-failed toast.
                    long id = selectedMeta.getPositionId();
                    if (id != 0) {
                        try {
                            // A failed update does not fail the whole result: enrollment already
                            // succeeded, so onPostExecute still finishes, after showing the
                            // update-failed toast.
                            new UpdatePositionApi(jamId, id, tiCourse).syncCall(getActivity());
                            positionUpdated = true;
                        }
                        catch (HttpStatusException e) {
                            e.printStackTrace();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return enrolled;
            }

            @Override
            public void onPostExecute(Boolean result) {
                if (editMode) {
                    dialogManager.dismissDialog(AddPositionDialog.class);
                } else {
                    dialogManager.dismissDialog(EnrollDialog.class);
                }
                if (result) {
                    if (!positionUpdated && !noEnroll) {
                        Toast.makeText(getBaseContext(), getString(R.string.mkds_enroll_position_update_failed), Toast.LENGTH_SHORT).show();
                    }
                    Intent data = new Intent();
                    data.putExtra("enroll_result", 1);
                    data.putExtra("jam_id", jamId);
                    if (!noEnroll) {
                        if (enrollMode == 2) {
                            data.putExtra("position_id", selectedMeta.getPositionId());
                            // Example: with position id 0 the caller receives position_id 0 and
                            // empty strings for the id string and name.
                            data.putExtra("position_id_str", selectedMeta.getPositionId() == 0 ? "" : selectedMeta.getPositionIdStr());
                            data.putExtra("position_name", selectedMeta.getPositionId() == 0 ? "" : selectedMeta.getPositionName());
                        } else if (enrollMode == 3) {
                            JamEnrollPosition cp = new JamEnrollPosition();
                            List<JamEnrollPositionMeta> list = new ArrayList<>();
                            // Spinners are read in level order, and levels with no selection are
                            // skipped. For example, three spinners with the last one unselected
                            // produce a two-entry path.
                            for (MkdsPositionSpinner spinner : spinners) {
                                JamEnrollPositionMeta meta = new JamEnrollPositionMeta();
                                JamEnrollPositionMeta dropDown = spinner.getSelectedPosition();
                                if (dropDown == null) {
                                    continue;
                                }
                                meta.setPositionId(dropDown.getPositionId());
                                meta.setPositionName(dropDown.getPositionName());
                                list.add(meta);
                            }
                            cp.setMetas(list);
                            data.putExtra("position_meta", cp);
                        }
                    }
                    setResult(RESULT_OK, data);
                    finish();
                } else if (errorCode == 403) {
                    Toast.makeText(getActivity(), getString(R.string.mkds_enroll_fail_expired), Toast.LENGTH_SHORT).show();
                } else if (errorCode == 404) {
                    Toast.makeText(getActivity(), getString(R.string.mkds_enroll_fail_not_exists), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.mkds_enroll_fail), Toast.LENGTH_SHORT).show();
                }
            }

        }.execute(new Void[0]);
    }

    // Progress dialogs that submitEnroll shows while its request runs: this one for a new
    // enrollment, AddPositionDialog for edit mode.
    public static class EnrollDialog extends ProgressDialogFragment
    {
        @Override
        public String getLoadingMessage() {
            return getString(R.string.mkds_dialog_enroll);
        }
    }

    public static class AddPositionDialog extends ProgressDialogFragment
    {
        @Override
        public String getLoadingMessage() {
            return getString(R.string.mkds_dialog_add_position);
        }
    }

    // Offers skip or stay. The skip choice reaches this activity as a DIALOG_CANCELED broadcast.
    public static class SkipConfirmDialog extends FbAlertDialogFragment
    {
        @Override
        public void onDialogCreated() {
            super.onDialogCreated();
        }

        @Override
        public String getMessage() {
            return getString(R.string.mkds_position_skip_tip);
        }

        @Override
        public String getPositiveButtonText() {
            return getString(R.string.mkds_skip);
        }

        @Override
        public String getNegativeButtonText() {
            return getString(R.string.mkds_position_skip_cancel);
        }
    }

    // Matches by position id only and returns true if any element shares the id. An empty list
    // gives false.
    public final boolean containsPosition(JamEnrollPositionMeta meta, List<JamEnrollPositionMeta> list) {
        for (JamEnrollPositionMeta jamEnrollPositionMeta : list) {
            if (jamEnrollPositionMeta.getPositionId() == meta.getPositionId()) {
                return true;
            }
        }
        return false;
    }

    // Shows a loading dialog and fills either the id text (mode 2) or the spinner chain (mode 3)
    // when the background load ends.
    public final void loadPositionData() {
        dialogManager.showDialog(LoadingDataDialog.class);
        new AsyncTask<Void, Void, Boolean>() {
            public List<List<JamEnrollPositionMeta>> pagedPositionLists = new ArrayList<>();

            @Override
            public Boolean doInBackground(Void... voids) {
                List<JamEnrollPositionMeta> positionList;
                boolean useLastPosition = false;
                try {
                    // The launch parameter wins, and the service is asked only when no path was
                    // passed in.
                    if (AnswerFormatter.isEmpty(MkdsPositionSelectActivity.this.lastPositionInfo)) {
                        MkdsPositionSelectActivity.this.lastPositionInfo = PositionService.getInstance().getLastPositions(jamId, tiCourse);
                    }
                    if (!AnswerFormatter.isEmpty(MkdsPositionSelectActivity.this.lastPositionInfo)) {
                        useLastPosition = true;
                    }
                    // Mode 2 needs only lastPositionInfo, so it reaches the true return below even
                    // when no saved path exists.
                    if (enrollMode == 3) {
                        // Top-level list. An empty list fails the whole load.
                        positionList = new PositionListApi(jamId, tiCourse).syncCall(getActivity());
                        if (AnswerFormatter.isEmpty(positionList)) {
                            return false;
                        }
                        if (useLastPosition) {
                            // Page 0 is the top level, and page i+1 holds the children of saved
                            // entry i.
                            this.pagedPositionLists.add(positionList);
                            // Stops at the first empty child list. For a saved path [A, B, C]
                            // where C has no children, the pages are top, children(A) and
                            // children(B), and the loop breaks at C.
                            for (int i = 0; i < MkdsPositionSelectActivity.this.lastPositionInfo.size(); i++) {
                                JamEnrollPositionMeta last = MkdsPositionSelectActivity.this.lastPositionInfo.get(i);
                                List<JamEnrollPositionMeta> list = new PositionListApi(jamId, last.getPositionId(), tiCourse).syncCall(getActivity());
                                if (AnswerFormatter.isEmpty(list)) {
                                    break;
                                } else {
                                    this.pagedPositionLists.add(list);
                                }
                            }
                            // Validates the saved path against the fetched pages. With three saved
                            // entries at least three pages are needed, and A must be in page 0, B
                            // in page 1 and C in page 2. Any miss discards the path.
                            if (this.pagedPositionLists.size() >= MkdsPositionSelectActivity.this.lastPositionInfo.size()) {
                                for (int i = 0; i < MkdsPositionSelectActivity.this.lastPositionInfo.size(); i++) {
                                    JamEnrollPositionMeta last = MkdsPositionSelectActivity.this.lastPositionInfo.get(i);
                                    if (!containsPosition(last, this.pagedPositionLists.get(i))) {
                                        useLastPosition = false;
                                        break;
                                    }
                                }
                            } else {
                                useLastPosition = false;
                            }
                            // For a stale path, the pages and the saved path are dropped so the
                            // screen starts from the top level only.
                            if (!useLastPosition) {
                                this.pagedPositionLists.clear();
                                MkdsPositionSelectActivity.this.lastPositionInfo = null;
                            }
                        }
                        if (!useLastPosition) {
                            this.pagedPositionLists.add(positionList);
                        }
                        // Both branches leave at least the top-level page in the list, so this
                        // returns true here.
                        return !AnswerFormatter.isEmpty(this.pagedPositionLists);
                    }
                    return true;
                } catch (ApiException e) {
                    e.printStackTrace();
                } catch (RequestAbortedException e2) {
                    e2.printStackTrace();
                }
                return false;
            }

            @Override
            public void onPostExecute(Boolean loadSuccess) {
                // On failure no views are populated. The dialog is closed and a toast is shown.
                if (!loadSuccess.booleanValue()) {
                    dialogManager.dismissDialog(LoadingDataDialog.class);
                    ToastHelper.toast("数据加载失败");
                    return;
                }
                int i;
                if (enrollMode == 2) {
                    // Mode 2 prefills the text with the first saved position, and finish is
                    // enabled only when that prefill exists.
                    if (MkdsPositionSelectActivity.this.lastPositionInfo == null || MkdsPositionSelectActivity.this.lastPositionInfo.size() == 0) {
                        setFinishEnabled(false);
                    } else {
                        selectedMeta = MkdsPositionSelectActivity.this.lastPositionInfo.get(0);
                        editText.setText(selectedMeta.getPositionIdStr());
                        setFinishEnabled(true);
                    }
                } else if (enrollMode == 3) {
                    if (!AnswerFormatter.isEmpty(MkdsPositionSelectActivity.this.lastPositionInfo)) {
                        int size = this.pagedPositionLists.size();
                        // Builds one spinner per page and preselects the saved entry for that
                        // level. selectedMeta ends up holding the deepest level's match.
                        for (i = 0; i < size; i++) {
                            List<JamEnrollPositionMeta> jamEnrollPositionMetas = this.pagedPositionLists.get(i);
                            JamEnrollPositionMeta selectedItem = null;
                            for (JamEnrollPositionMeta jamEnrollPositionMeta : jamEnrollPositionMetas) {
                                // The size guard covers pages beyond the saved path. For a saved
                                // path [A, B] where B has children, page 2 has no saved entry, so
                                // selectedMeta ends as null and finish stays disabled.
                                if (MkdsPositionSelectActivity.this.lastPositionInfo.size() > i && jamEnrollPositionMeta.getPositionId() == MkdsPositionSelectActivity.this.lastPositionInfo.get(i).getPositionId()) {
                                    selectedItem = jamEnrollPositionMeta;
                                    break;
                                }
                            }
                            MkdsPositionSpinner spinner = createSpinner(i);
                            spinner.setData(jamEnrollPositionMetas);
                            if (selectedItem != null) {
                                spinner.setSelectedPosition(selectedItem.getPositionId());
                            }
                            selectedMeta = selectedItem;
                            MkdsPositionSelectActivity.this.spinners.add(spinner);
                            MkdsPositionSelectActivity.this.selectContainer.addView(spinner);
                        }
                        // Finish is enabled only when the deepest restored position exists and has
                        // no children.
                        setFinishEnabled((selectedMeta == null || selectedMeta.isHasMore()) ? false : true);
                    } else {
                        setFinishEnabled(false);
                        // With no saved path only the top page exists, and it is shown as level 0.
                        showLevel(0, this.pagedPositionLists.get(0));
                    }
                }
                dialogManager.dismissDialog(LoadingDataDialog.class);
            }
        }.execute(new Void[0]);
    }

    // Zero values mean a missing int parameter. On failure the activity finishes and returns
    // false, so onCreate never calls init.
    public boolean checkLaunchParams() {
        if (jamId == 0 || status == 0 || enrollMode == 0 || !(type == 1 || type == 2)) {
            Slf4jLog.logger.warn(String.format("MkdsPositionSelectActivity illegal param. jamId:%s, status:%s, enrollMode:%s, type:%s", new Object[]{Integer.valueOf(jamId), Integer.valueOf(status), Integer.valueOf(enrollMode), Integer.valueOf(type)}));
            ToastHelper.toast("数据加载失败");
            finish();
            return false;
        }
        return true;
    }

    // Edit mode closes without setting a result. Otherwise the user is enrolled with no position.
    public void handleSkip() {
        if (this.editMode) {
            // 取消新增岗位
            finish();
        } else {
            submitEnroll(true);
        }
    }

    // In mode 2, confirmRequested makes the lookup submit as soon as it resolves. Only
    // 13-character id strings are looked up, and any other length shows not found without a
    // request.
    public final void handleConfirm() {
        if (enrollMode == 2) {
            this.confirmRequested = true;
            if (this.positionIdStr.length() == 13) {
                // 查询岗位
                loadPositionByIdStr();
            }
            else {
                showPositionNotFound();
            }
        } else if (enrollMode == 3) {
            submitEnroll(false);
        }
    }

    @Override
    public void cancelRequest() {
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
    }

    // Children already cached on meta are shown directly, and otherwise they are fetched. A failed
    // fetch (null) leaves the levels unchanged. A leaf removes the deeper levels and enables
    // finish. updateLevelsFrom runs right away, not after the fetch completes.
    @Override
    public void onPositionSelected(final int index, final JamEnrollPositionMeta meta) {
        selectedMeta = meta;
        if (meta.isHasMore()) {
            if (meta.getChildren() == null) {
                new AsyncTask<Void, Void, Boolean>() {
                    public List<JamEnrollPositionMeta> childPositions;

                    @Override
                    public Boolean doInBackground(Void... voids) {
                        try {
                            this.childPositions = new PositionListApi(jamId, meta.getPositionId(), tiCourse).syncCall(getActivity());
                        } catch (ApiException e) {
                            e.printStackTrace();
                        } catch (RequestAbortedException e2) {
                            e2.printStackTrace();
                        }
                        return this.childPositions != null;
                    }

                    @Override
                    public void onPostExecute(Boolean aBoolean) {
                        if (aBoolean.booleanValue()) {
                            showLevel(index + 1, this.childPositions);
                            setFinishEnabled(false);
                            return;
                        }
                    }
                }.execute(new Void[0]);
            } else {
                showLevel(index + 1, meta.getChildren());
                setFinishEnabled(false);
            }
        } else {
            removeLevelsAfter(index);
            setFinishEnabled(true);
        }
        updateLevelsFrom(index + 1);
    }

    public final void init() {
        setupViews();
        loadPositionData();
    }

    // Calls the superclass first so its own broadcast handling still runs.
    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        // A cancel broadcast from the skip confirmation dialog is treated as a skip. The action is
        // registered in createBroadcastRegistrar.
        if (intent.getAction().equals("DIALOG_CANCELED") && new DialogBroadcastIntent(intent).matches(this, SkipConfirmDialog.class)) {
            handleSkip();
        }
    }

    // Parameters are validated before any view setup, so an invalid launch never starts loading.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkLaunchParams()) {
            init();
        }
    }

    // Replaces any pending lookup. A null result or a caught exception clears selectedMeta and
    // shows not found, so an earlier selection cannot be submitted. A found position is submitted
    // only if confirm was pressed.
    @Override
    public void loadPositionByIdStr() {
        cancelRequest();
        asyncTask = new AsyncTask<Void, Void, JamEnrollPositionMeta>() {
            @Override
            public JamEnrollPositionMeta doInBackground(Void... voids) {
                try {
                    return PositionService.getInstance().getPositionByIdStr(jamId, positionIdStr, tiCourse);
                } catch (ApiException e) {
                    e.printStackTrace();
                } catch (RequestAbortedException e2) {
                    e2.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(JamEnrollPositionMeta jamEnrollPositionMeta) {
                selectedMeta = jamEnrollPositionMeta;
                if (selectedMeta == null) {
                    showPositionNotFound();
                    return;
                }
                showPositionFound();
                if (confirmRequested) {
                    submitEnroll(false);
                }
            }
        }.execute(new Void[0]);
    }

    // Extends the superclass registrar rather than replacing it, so its receivers stay registered.
    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar helper = super.createBroadcastRegistrar();
        helper.addReceiver("DIALOG_CANCELED", this);
        return helper;
    }
}
