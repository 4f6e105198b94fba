/*
 * Shows a local PDF as a vertical list of page images. onCreate rejects an empty path, sets up a
 * PageAdapter whose count starts at 0, and loads page 1 through PdfManager. When page 1 arrives,
 * the renderer's page count is stored and the list refreshed, and each row then loads its own page
 * when bound. onDestroy releases the PdfManager, which exists only if onCreate got past the path
 * check.
 */
package com.vallenix.android.pdf.viewer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import io.reactivex.observers.DisposableObserver;
import unnamed.PdfManager;
import unnamed.PdfSources;

/** The screen of route /pdf/view: shows the local PDF at {@code path}, one page below another. */
@Route("/pdf/view")
public class PdfViewActivity extends BaseActivity {

    @RequestParam
    public String path;
    @RequestParam
    public String title;

    public PdfManager pdfManager;
    public RecyclerView pageList;
    /**
     * Stays 0 until page 1 has loaded, so the list shows no rows before then.
     */
    public int pageCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a path there is nothing to open, so the screen reports an illegal call and
        // closes.
        if (TextUtils.isEmpty(path)) {
            showIllegalCallAndFinish();
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        pageList = new RecyclerView(this);
        pageList.setLayoutManager(new LinearLayoutManager(this));
        pageList.setAdapter(new PageAdapter());
        setContentView(pageList);
        pdfManager = new PdfManager(this, PdfSources.fromPath(path), true, false);
        // The first page opens the file; its page count then sizes the list.
        pdfManager.loadPage(1, true, new DisposableObserver<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                pageCount = pdfManager.renderer.getPageCount();
                pageList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A failure on the first page closes the screen the same way as a missing path.
                showIllegalCallAndFinish();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null when onCreate returned early on an empty path.
        if (pdfManager != null) {
            pdfManager.release();
        }
        super.onDestroy();
    }

    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // Cleared first so a reused row does not show its previous page while the new one
            // loads.
            imageView.setImageBitmap(null);
            // Pages are numbered from 1, so row 0 asks for page 1.
            pdfManager.loadPage(position + 1, true, new DisposableObserver<Bitmap>() {
                @Override
                public void onNext(Bitmap bitmap) {
                    // The row may be rebound to another page before this bitmap arrives, so the
                    // bitmap is set only if the holder still sits at the position it was loaded
                    // for.
                    if (holder.getAdapterPosition() == position) {
                        imageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }
    }
}
