/*
 * Builds the sale page for a product description in two places at once: a tab per module in
 * tabContainer and a section per module in a RecyclerView. Each module is wrapped once in a
 * SalesElement holding its position, and tabs and sections share those objects, so listener calls
 * from either side carry the same element. Tabs report selection, sections report detail or click
 * depending on hasDetail, and every bind reports a show.
 */
package com.vallenix.android.business.sales_view.group;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.salecenter.data.ProductDescription;

import java.util.ArrayList;
import java.util.List;

import unnamed.SalesViewListener;

/**
 * Shows the modules of a product description: a tab and a section each. Tapping a tab selects
 * its module; tapping a section opens it; each section reports that it was shown.
 */
public final class SalesGroupView {

    private SalesGroupView() {
    }

    public static void render(Activity activity, RecyclerView groupContainer, ViewGroup tabContainer,
                              ProductDescription description, SalesViewListener listener) {
        // Old tabs are cleared so that calling render again does not duplicate them; the adapter
        // below is replaced as a whole.
        tabContainer.removeAllViews();
        List<SalesElement> elements = new ArrayList<>();
        // A null description or a null module list leaves no tabs and an empty list.
        if (description != null && description.getModules() != null) {
            for (ProductDescription.SaleElementGroup group : description.getModules()) {
                // The position is the index in the module list, 0 for the first module.
                SalesElement element = new SalesElement(group, elements.size());
                elements.add(element);
                TextView tab = new TextView(activity);
                tab.setText(group.title);
                // Padding here is in raw pixels, not dp.
                tab.setPadding(24, 12, 24, 12);
                tab.setOnClickListener(v -> listener.onElementSelect(element));
                tabContainer.addView(tab);
            }
        }
        // An existing layout manager is kept, so a caller may set its own before calling render.
        if (groupContainer.getLayoutManager() == null) {
            groupContainer.setLayoutManager(new LinearLayoutManager(activity));
        }
        groupContainer.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView section = new TextView(parent.getContext());
                section.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(section) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SalesElement element = elements.get(position);
                TextView section = (TextView) holder.itemView;
                section.setText(element.group.title);
                section.setOnClickListener(v -> {
                    if (element.group.hasDetail) {
                        listener.onElementDetail(element);
                    } else {
                        listener.onElementClick(element);
                    }
                });
                // This runs on every bind, so scrolling a section out of view and back reports it
                // again; the listener sees repeat calls, not one per module.
                listener.onElementShow(element);
            }

            @Override
            public int getItemCount() {
                return elements.size();
            }
        });
    }
}
