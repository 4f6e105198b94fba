package com.vallenix.android.business.sales_view.group;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.salecenter.data.ProductDescription;

import unnamed.SalesViewListener;

/**
 * Shows the modules of a product description: a tab and a section each. Tapping a tab selects
 * its module; tapping a section opens it; each section reports that it was shown.
 */
public final class SalesGroupView {

    private SalesGroupView() {
    }

    public static void render(Activity activity, ViewGroup groupContainer, ViewGroup tabContainer,
                              ProductDescription description, SalesViewListener listener) {
        groupContainer.removeAllViews();
        tabContainer.removeAllViews();
        if (description == null || description.getModules() == null) {
            return;
        }
        int position = 0;
        for (ProductDescription.SaleElementGroup group : description.getModules()) {
            SalesElement element = new SalesElement(group, position++);
            TextView tab = new TextView(activity);
            tab.setText(group.title);
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(v -> listener.onElementSelect(element));
            tabContainer.addView(tab);
            TextView section = new TextView(activity);
            section.setText(group.title);
            section.setPadding(24, 24, 24, 24);
            section.setOnClickListener(v -> {
                if (group.hasDetail) {
                    listener.onElementDetail(element);
                } else {
                    listener.onElementClick(element);
                }
            });
            groupContainer.addView(section);
            listener.onElementShow(element);
        }
    }
}
