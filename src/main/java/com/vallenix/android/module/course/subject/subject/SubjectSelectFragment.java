/*
 * Shows a subject picker with two lists. Subscribed subjects appear in a vertical list that the
 * user can reorder by long-press dragging, and all subjects appear in a three-column grid.
 * onActivityCreated first obtains a SubjectViewModel scoped to the host activity, then runs
 * initView, which wires both buttons, both adapters and two LiveData observers and then asks the
 * view model to load subjects. Drag moves are applied to the view model and mirrored in the
 * subscribed-list adapter. Save goes through the view model, and its result is handed to the
 * callback.
 */
package com.vallenix.android.module.course.subject.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.SubjectViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AllSubjectAdapter;
import unnamed.SubjectSelectCallback;
import unnamed.SubscribeAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

public class SubjectSelectFragment
  extends FbFragment
{
  @BindView(R.id.all_subject_list)
  public RecyclerView allSubjectList;
  @BindView(R.id.title_all)
  public View allSubjectTitle;
  @BindView(R.id.back_icon)
  public ImageView backIcon;
  /**
   * The back and save handlers read this field when they fire. It is handed to AllSubjectAdapter
   * only once, in initView, so setCallback must run before onActivityCreated for that adapter to
   * see it.
   */
  public SubjectSelectCallback callback;
  @BindView(R.id.save_btn)
  public TextView saveBtn;
  @BindView(R.id.subscribe_list)
  public RecyclerView subscribeList;
  public AllSubjectAdapter allSubjectAdapter;
  public SubscribeAdapter subscribeAdapter;
  public SubjectViewModel viewModel;
  
  public static SubjectViewModel getViewModel(SubjectSelectFragment fragment)
  {
    return fragment.viewModel;
  }
  
  public static SubscribeAdapter getSubscribeAdapter(SubjectSelectFragment fragment)
  {
    return fragment.subscribeAdapter;
  }
  
  public final void initView()
  {
    backIcon.setOnClickListener(view -> {
      SubjectSelectCallback currentCallback = callback;
      if (currentCallback != null) {
        currentCallback.onBack();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    saveBtn.setOnClickListener(view -> {
      SubjectViewModel currentViewModel = viewModel;
      if (currentViewModel != null) {
        // The callback is looked up when the save completes, not when the button is tapped. A
        // callback set in between therefore still receives the result.
        currentViewModel.save(result -> {
          SubjectSelectCallback currentCallback = callback;
          if (currentCallback != null) {
            currentCallback.onSaveFinished(result);
          }
        });
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    // The adapter asks per item whether it is subscribed, and the answer is false whenever the
    // view model is still null.
    subscribeAdapter = new SubscribeAdapter(integer -> {
      SubjectViewModel currentViewModel = viewModel;
      return currentViewModel != null && currentViewModel.isSubscribed(integer);
    });
    subscribeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    subscribeList.setAdapter(subscribeAdapter);
    subscribeList.setNestedScrollingEnabled(false);
    // Drag handling for reordering the subscribed subjects
    new ItemTouchHelper(new ItemTouchHelper.Callback()
    {
      @Override
      public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder)
      {
        // Only up and down drags are allowed, and the swipe flags are zero, so rows cannot be
        // swiped away. This is also why onSwiped can stay empty.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
      }
      
      @Override
      public boolean isLongPressDragEnabled()
      {
        return true;
      }
      
      @Override
      public boolean isItemViewSwipeEnabled()
      {
        return false;
      }
      
      @Override
      public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target)
      {
        // Both positions are read before anything moves. For example, dragging the row at 3 onto
        // the row at 1 calls moveSubject(3, 1) and then animates the same move in the adapter.
        // Returning false means ItemTouchHelper does not follow up with onMoved.
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        SubjectSelectFragment.getViewModel(SubjectSelectFragment.this).moveSubject(from, to);
        SubjectSelectFragment.getSubscribeAdapter(SubjectSelectFragment.this).notifyItemMoved(from, to);
        return false;
      }
      
      @Override
      public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
      {
        super.onSelectedChanged(viewHolder, actionState);
        // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG, so the rounded white background is
        // applied only to the row that was picked up for dragging.
        if ((viewHolder != null) && (actionState == 2)) {
          viewHolder.itemView.setBackgroundResource(R.drawable.course_btn_round_white);
        }
      }
      
      @Override
      public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {}
    }).attachToRecyclerView(subscribeList);
    // Observed with the view's lifecycle owner, so updates stop once the fragment's view is
    // destroyed. Each emission shows the list and save button and replaces the adapter data.
    viewModel.getSubscribedSubjects().observe(getViewLifecycleOwner(), list -> {
      subscribeList.setVisibility(View.VISIBLE);
      saveBtn.setVisibility(View.VISIBLE);
      subscribeAdapter.setData(list);
    });
    allSubjectAdapter = new AllSubjectAdapter(callback);
    allSubjectList.setLayoutManager(new GridLayoutManager(getContext(), 3));
    allSubjectList.setAdapter(allSubjectAdapter);
    allSubjectList.setNestedScrollingEnabled(false);
    viewModel.getAllSubjects().observe(getViewLifecycleOwner(), list -> {
      allSubjectTitle.setVisibility(View.VISIBLE);
      allSubjectList.setVisibility(View.VISIBLE);
      allSubjectAdapter.setData(list);
    });
    // Runs after both observers are registered. Loaded results reach the UI only through those two
    // LiveData streams.
    viewModel.loadSubjects();
  }
  
  @Override
  public void onActivityCreated(Bundle bundle)
  {
    super.onActivityCreated(bundle);
    // Scoped to the activity, so any fragment of the same activity that requests SubjectViewModel
    // shares this instance and its state. It must be assigned before initView, which dereferences
    // it directly.
    viewModel = new ViewModelProvider(getActivity()).get(SubjectViewModel.class);
    initView();
  }
  
  public void setCallback(SubjectSelectCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    return inflater.inflate(R.layout.course_select_subject_fragment, container, false);
  }
}
