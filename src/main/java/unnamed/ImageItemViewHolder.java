/*
 * View holder that inflates the image item binding for its parent and loads an image URL into the
 * bound image view with Glide.
 */
package unnamed;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.vallenix.android.module.snmanage.databinding.SnManageImageItemBinding;

public final class ImageItemViewHolder extends BaseViewHolder<SnManageImageItemBinding> {
    public ImageItemViewHolder(ViewGroup parent) {
        super(parent, SnManageImageItemBinding.class);
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    public final void bindImage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The Glide request is scoped to the image view and replaces any earlier load into that
        // same view.
        Glide.with(binding.image).load(url).into(binding.image);
    }
}
