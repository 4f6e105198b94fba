package com.vallenix.android.module.vip.ebook.read;

import android.widget.TextView;

import java.io.File;

/**
 * Route /epub/view. Stand-in for the EPUB reader, whose rendering engine this build does not
 * hold: it fetches the book as EbookViewActivity does and shows where the file lies.
 */
public class EpubViewActivity extends EbookViewActivity {

    @Override
    public File bookFile() {
        return new File(super.bookFile().getPath().replaceAll("\\.pdf$", ".epub"));
    }

    @Override
    public void show(File file) {
        getDialogManager().dismissProgress();
        TextView text = new TextView(this);
        text.setText(file.getAbsolutePath());
        setContentView(text);
    }
}
