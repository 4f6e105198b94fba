/*
 * Fills the im route table by appending one RouteMeta per chat, search, group, phrase, vacation or
 * media path. Each entry ties a pattern and a number to a target class and a RouteMeta.Type. Most
 * targets are activities; UserQuickQuestionRouter and ForwardImageRouter are entered with Type
 * ROUTING. Nothing is kept between calls.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.im.chat.ChatActivity;
import com.vallenix.android.im.chat.input.emoticon.ViewEmoticonActivity;
import com.vallenix.android.im.chat.subpage.image.ImagePreviewActivity;
import com.vallenix.android.im.chat.subpage.phrase.edit.PhraseEditActivity;
import com.vallenix.android.im.chat.subpage.phrase.list.PhraseListActivity;
import com.vallenix.android.im.chat.subpage.text.ViewLongTextActivity;
import com.vallenix.android.im.chat.subpage.video.IMVideoActivity;
import com.vallenix.android.im.group.file.download.DownloadGroupFileListActivity;
import com.vallenix.android.im.group.memberlist.GroupMemberActivity;
import com.vallenix.android.im.group.profile.GroupProfileActivity;
import com.vallenix.android.im.relation.FriendGroupListActivity;
import com.vallenix.android.im.search.chat.SearchChatActivity;
import com.vallenix.android.im.search.detail.SearchMessageActivity;
import com.vallenix.android.im.search.home.SearchSummaryActivity;
import com.vallenix.android.im.search.subtype.SearchSubtypeActivity;
import com.vallenix.android.im.vacation.VacationHistoryActivity;
import com.vallenix.android.im.vacation.VacationSettingActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.ForwardImageRouter;
import unnamed.RouteListProvider;
import unnamed.UserQuickQuestionRouter;

/**
 * Route table for the im module. It uses the same pattern syntax and entry layout as the other
 * VallenixRouter tables.
 */
public class VallenixRouter_im implements RouteListProvider {

  /**
   * Returns a new ArrayList on each call, so callers may change it without affecting the next
   * call; entries keep the order in which they are added.
   */
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> routeMetas = new ArrayList<>();
    routeMetas.add(new RouteMeta("/im/vacation/setting", Integer.MAX_VALUE, VacationSettingActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/vacation/history", Integer.MAX_VALUE, VacationHistoryActivity.class, RouteMeta.Type.ACTIVITY));
    // Lies outside the /im prefix, is entered as ROUTING, and takes a single {askId} placeholder.
    routeMetas.add(new RouteMeta("/userQuickQuestion/{askId}", Integer.MAX_VALUE, UserQuickQuestionRouter.class, RouteMeta.Type.ROUTING));
    // ChatActivity is reached from two patterns, and both name their variable segment identify.
    routeMetas.add(new RouteMeta("/im/chat/{identify}", Integer.MAX_VALUE, ChatActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/quickAsk/chat/{identify}", Integer.MAX_VALUE, ChatActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/video", Integer.MAX_VALUE, IMVideoActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/image/preview", Integer.MAX_VALUE, ImagePreviewActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/viewLongText", Integer.MAX_VALUE, ViewLongTextActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/phrase/list", Integer.MAX_VALUE, PhraseListActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/phrase/edit", Integer.MAX_VALUE, PhraseEditActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/chat/emoticon/view", Integer.MAX_VALUE, ViewEmoticonActivity.class, RouteMeta.Type.ACTIVITY));
    // A ROUTING entry with no placeholder segment.
    routeMetas.add(new RouteMeta("/im/forwardMessage/image", Integer.MAX_VALUE, ForwardImageRouter.class, RouteMeta.Type.ROUTING));
    // Both the friend group list path and the conversation list path pass 1 rather than
    // Integer.MAX_VALUE and target the same FriendGroupListActivity.
    routeMetas.add(new RouteMeta("/im/friendGroupList", 1, FriendGroupListActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/conversation/list", 1, FriendGroupListActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/search/message", Integer.MAX_VALUE, SearchMessageActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/search/subtype", Integer.MAX_VALUE, SearchSubtypeActivity.class, RouteMeta.Type.ACTIVITY));
    // Uses the same identify placeholder as the chat paths above.
    routeMetas.add(new RouteMeta("/im/searchChat/{identify}", Integer.MAX_VALUE, SearchChatActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/search/summary", Integer.MAX_VALUE, SearchSummaryActivity.class, RouteMeta.Type.ACTIVITY));
    // Names its group segment identify, while the member path below names it groupId.
    routeMetas.add(new RouteMeta("/im/group/{identify}/profile", Integer.MAX_VALUE, GroupProfileActivity.class, RouteMeta.Type.ACTIVITY));
    // Unlike the entries around it, this path does not start with /im.
    routeMetas.add(new RouteMeta("/download/group/file", Integer.MAX_VALUE, DownloadGroupFileListActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/im/group/{groupId}/member", Integer.MAX_VALUE, GroupMemberActivity.class, RouteMeta.Type.ACTIVITY));
    // The list holds every entry appended above, in insertion order.
    return routeMetas;
  }
}
