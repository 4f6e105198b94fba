/*
 * Renders one address row as a custom linear layout. init inflates the address_item layout into
 * this view and binds its four child views. bind fills in name, phone and address text and picks
 * the trailing action icon by show mode. buildAddressText puts a colored default marker in front
 * of the full address when the address is the default.
 */
package com.vallenix.android.module.address.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;

public class AddressItemView extends FbLinearLayout {

    @BindView(R.id.address_name)
    public TextView nameView;
    @BindView(R.id.address_phone)
    public TextView phoneView;
    @BindView(R.id.address_detail)
    public TextView addressView;
    @BindView(R.id.address_action_icon)
    public ImageView actionImageView;

    public AddressItemView(Context context) {
        super(context);
    }

    public AddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.address_item, this, true);
        // Binding must come after the inflate, since the annotated fields are looked up among the
        // children just attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * For a default address, the prefix [默认], four characters, is colored text_yellow over range 0
     * to 4. Any other address returns the plain full address string.
     */
    public final CharSequence buildAddressText(Address address) {
        if (address.isDefaultAddress()) {
            String defaultText = "[默认]";
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(defaultText + address.getFullyAddress());
            stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_yellow)), 0, defaultText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return stringBuilder;
        } else {
            return address.getFullyAddress();
        }
    }

    public void bind(Address address, int showMode) {
        nameView.setText(address.getName());
        phoneView.setText(address.getPhone());
        addressView.setText(buildAddressText(address));
        // Mode 1 always shows the edit icon. Any other mode shows a checked box only for the
        // selected address and otherwise uses INVISIBLE, which keeps the icon's space in the
        // layout.
        if (1 == showMode) {
            actionImageView.setVisibility(View.VISIBLE);
            actionImageView.setImageResource(R.drawable.address_edit);
        } else {
            if (address.isSelected()) {
                actionImageView.setVisibility(View.VISIBLE);
                actionImageView.setImageResource(R.drawable.checkbox_checked);
            } else {
                actionImageView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
