/*
 * Lists shenlun paper labels and routes a tapped label either to its paper list or to a further
 * list of its child labels. onActivityCreated reads the filter and an optional label list from the
 * arguments, picks a loader, and binds it to a LabelAdapter through RecyclerAdapterHelper. The
 * adapter reports each tap back through apply.
 */
package com.vallenix.android.module.shenlun.papers.label;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.common.fragment.FbFragment;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.RouteRequest;
import unnamed.Transformer;
import unnamed.PagedLoader;
import unnamed.AnswerFormatter;
import unnamed.Router;
import unnamed.RecyclerAdapterHelper;
import unnamed.DividerDecoration;
import unnamed.LabelAdapter;
import unnamed.LabelsViewModel;

public class LabelsFragment extends FbFragment implements Transformer<Label, Label> {

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public RecyclerAdapterHelper<Label, Integer, LabelViewHolder> adapterHelper = new RecyclerAdapterHelper<>();

    /**
     * Labels passed in by the caller. When this is null or empty, the loader gets only the filter.
     */
    public List<Label> labels;
    public String filter;

    @Override
    public Label apply(Label label) {
        return openLabel(label);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        filter = getArguments().getString("filter");

        labels = getArguments().getParcelableArrayList("key.paper.labels");
        PagedLoader loader;
        // When labels were passed in, the view model receives them as well as the filter.
        if (AnswerFormatter.isEmpty(labels)) {
            loader = new LabelsViewModel(filter);
        } else {
            loader = new LabelsViewModel(filter, labels);
        }
        LabelAdapter adapter = new LabelAdapter(loader::loadNextPage, this);
        adapterHelper.bind(this, loader, adapter);
        adapterHelper.refresh();

        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return adapterHelper.createView(inflater, container);
    }

    /**
     * Both routes start from this fragment. A leaf route carries the same filter argument and the
     * label. A parent route carries the label's name as the title and its child labels as the
     * list. The label is returned unchanged so apply can pass it back.
     */
    public Label openLabel(Label label) {
        RouteRequest request;
        Router router = Router.getInstance();

        // labels without children open their paper list, others open the child labels
        if (CollectionUtils.isEmpty(label.getChildrenLabels())) {
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/shenlun/label/paper/list");
            builder.param("filter", getArguments().getString("filter"));
            builder.param("label", label);
            request = builder.build();
            router.route(this, request);
        } else {
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.path("/shenlun/paper/labels");
            builder.param("title", label.getName());
            builder.param("labels", label.getChildrenLabels());
            request = builder.build();
            router.route(this, request);
        }
        return label;
    }
}
