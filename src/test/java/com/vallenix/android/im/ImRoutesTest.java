/*
 * Walks a table of routes and their expected activity classes through the shared Router, all from
 * one plain host activity. For each row it checks three things: the router accepts the path, the
 * next started intent names the expected class, and building that screen from the intent puts the
 * same fixed text view first in its content frame. A failing check names its route, because the
 * path is also the assertion message.
 */
package com.vallenix.android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.im.chat.input.emoticon.ViewEmoticonActivity;
import com.vallenix.android.im.chat.subpage.image.ImagePreviewActivity;
import com.vallenix.android.im.chat.subpage.phrase.edit.PhraseEditActivity;
import com.vallenix.android.im.chat.subpage.phrase.list.PhraseListActivity;
import com.vallenix.android.im.chat.subpage.text.ViewLongTextActivity;
import com.vallenix.android.im.chat.subpage.video.IMVideoActivity;
import com.vallenix.android.im.group.file.download.DownloadGroupFileListActivity;
import com.vallenix.android.im.group.memberlist.GroupMemberActivity;
import com.vallenix.android.im.group.profile.GroupProfileActivity;
import com.vallenix.android.im.search.chat.SearchChatActivity;
import com.vallenix.android.im.search.detail.SearchMessageActivity;
import com.vallenix.android.im.search.home.SearchSummaryActivity;
import com.vallenix.android.im.search.subtype.SearchSubtypeActivity;
import com.vallenix.android.im.vacation.VacationHistoryActivity;
import com.vallenix.android.im.vacation.VacationSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ImRoutesTest {

    @Test
    public void eachMessageRouteOpensItsScreenSignedOut() {
        // Each row pairs a path with the class it has to start. Rows such as "/im/group/42/member"
        // and "/im/searchChat/7" carry an id segment, so the router has to match a variable part
        // as well as fixed paths.
        Object[][] routes = {
                {"/im/chat/emoticon/view", ViewEmoticonActivity.class},
                {"/im/group/42/member", GroupMemberActivity.class},
                {"/im/group/42/profile", GroupProfileActivity.class},
                {"/im/image/preview", ImagePreviewActivity.class},
                {"/im/phrase/edit", PhraseEditActivity.class},
                {"/im/phrase/list", PhraseListActivity.class},
                {"/im/search/message", SearchMessageActivity.class},
                {"/im/search/subtype", SearchSubtypeActivity.class},
                {"/im/search/summary", SearchSummaryActivity.class},
                {"/im/searchChat/7", SearchChatActivity.class},
                {"/im/vacation/history", VacationHistoryActivity.class},
                {"/im/vacation/setting", VacationSettingActivity.class},
                {"/im/video", IMVideoActivity.class},
                {"/im/viewLongText", ViewLongTextActivity.class},
                {"/download/group/file", DownloadGroupFileListActivity.class},
        };
        // One host serves every row. getNextStartedActivity takes the intent off the host's queue,
        // so each pass reads only the intent that its own open call started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        for (Object[] route : routes) {
            assertTrue((String) route[0], Router.getInstance().open(home, (String) route[0]));
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) route[1], started).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // The first child of android.R.id.content is cast to TextView, so each screen's
            // content has to start with that text view or the cast fails.
            assertEquals("消息服务未登录", ((TextView) content.getChildAt(0)).getText().toString());
        }
    }
}
