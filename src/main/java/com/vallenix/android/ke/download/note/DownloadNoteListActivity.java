package com.vallenix.android.ke.download.note;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * The downloaded notes.
 */
@Route("/download/note")
public class DownloadNoteListActivity extends BaseActivity {

}
