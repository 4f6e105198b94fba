package com.vallenix.android.module.video.complain;

import com.vallenix.android.router.annotation.Route;

/**
 * The complaint screen for a comment under an episode: ComplainVideoActivity's screen, with the
 * complaint type and the id of what is complained about taken from the route's type and id.
 */
@Route("/ke/complain/comment")
public class ComplainCommentActivity extends ComplainVideoActivity {
}
