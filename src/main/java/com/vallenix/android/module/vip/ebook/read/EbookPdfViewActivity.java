/*
 * Replaces loadBook so the title and file url come from a lookup by bookId rather than from the
 * route; a failed lookup just closes the screen.
 */
package com.vallenix.android.module.vip.ebook.read;

import androidx.annotation.NonNull;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.EBookService;

/** Route /vip/ebook/{bookId}: looks up the book by its id, then reads it as EbookViewActivity does. */
public class EbookPdfViewActivity extends EbookViewActivity {

    @Override
    public void loadBook() {
        EBookService.getInstance().fetchEbookItem(bookId).subscribe(new BaseRspObserver<EBookItemBean>(this) {
            @Override
            public void onSuccess(@NonNull EBookItemBean item) {
                // Set before openBook, since show later passes bookTitle to the PDF reader as its
                // title.
                bookTitle = item.getTitle();
                openBook(item.getEBookUrl());
            }

            @Override
            public void onFailed(int code, Throwable e) {
                finish();
            }
        });
    }
}
