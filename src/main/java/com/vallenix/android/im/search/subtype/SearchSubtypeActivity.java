package com.vallenix.android.im.search.subtype;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.chat.ChatActivity;

/** A message screen; the messaging service is not signed in (see ChatActivity). */
public class SearchSubtypeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatActivity.showNotSignedIn(this);
    }
}
