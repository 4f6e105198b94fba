package com.vallenix.android.module.video.complain;

import android.os.Bundle;

import com.vallenix.android.module.share.complain.ComplainActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.Router;

/**
 * The complaint screen for a comment under an episode: the shared complaint screen, with the complaint type and the
 * id of what is complained about taken from the route's type and id.
 */
@Route("/ke/complain/comment")
public class ComplainCommentActivity extends ComplainActivity {
    @RequestParam
    public long type;
    @RequestParam
    public long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Router.getInstance().inject(getIntent().getExtras(), this);
        bizType = type;
        bizId = String.valueOf(id);
        super.onCreate(savedInstanceState);
    }
}
