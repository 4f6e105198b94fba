/*
 * Declares each event a classroom engine can report, each with an empty default body, so a
 * listener overrides only what it handles. addCallbackListener ignores duplicates, and engines
 * call listeners over a copy of the list, so a callback may remove its own listener. release
 * clears every listener. In the engines shown, the only events raised are onError, onMediaInfo,
 * onRoomInfo and onDataLoaded.
 */
package com.vallenix.android.truman.engine;

import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GeneralMessage;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.KickUserMessage;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.common.data.MediaInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RGBData;
import com.vallenix.android.truman.common.data.ResourceClose;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.ResourcePageTo;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.common.data.RoomExtraInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;

/** What a classroom engine reports: the room, its people, microphones, media and class events. */
public interface CallbackListener {
    default void onActivityEnd(LotteryBrief lottery) {
    }

    default void onActivityStart(LotteryBrief lottery) {
    }

    default void onAddQuestion(Question question) {
    }

    default void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo info) {
    }

    default void onAllUserBanned() {
    }

    default void onAllUserUnBanned() {
    }

    default void onAnswerSummary(QuestionSummary summary) {
    }

    default void onBizAttrAction(BizAttr bizAttr) {
    }

    default void onChatMessagedReceived(Message msg) {
    }

    default void onConnected() {
    }

    /**
     * ReplayEngine.openMedia calls this last for each listener, after onMediaInfo and onRoomInfo,
     * so by then the length and room are known.
     */
    default void onDataLoaded() {
    }

    default void onDataLoading() {
    }

    default void onDeviceEvent(int userId, boolean audioOpen, boolean videoOpen) {
    }

    default void onEndClass() {
    }

    /**
     * questionId is a long like Question.questionId, so it can be matched against the question
     * from onAddQuestion.
     */
    default void onEndQuestion(long questionId) {
    }

    default void onEraseStroke(int studentId, int page, int strokeId) {
    }

    /**
     * Receives ERROR_NO_ENGINE (-1) from every LiveEngine request, and from ReplayEngine.openMedia
     * when the duration is 0 or less. It is delivered before that method returns, on the caller's
     * thread.
     */
    default void onError(int code) {
    }

    default void onExerciseEnd() {
    }

    default void onExerciseStart(TrumanZixiRoomInfo roomInfo) {
    }

    /**
     * LiveEngine.filterMedia reports failure through onError and returns ERROR_NO_ENGINE rather
     * than calling this.
     */
    default void onFilterMedia(int result, int userId, boolean audioFiltered, boolean videoFiltered) {
    }

    default void onGeneralMsgPkt(GeneralMessage msg) {
    }

    default void onGraphDelete(GraphDelete graphDelete) {
    }

    default void onGraphSync(Graph graph) {
    }

    default void onGroupAction(GroupActionInfo groupActionInfo) {
    }

    default void onGroupCreate(GroupCreateInfo groupCreateInfo) {
    }

    default void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
    }

    default void onKeynoteInfo(KeynoteInfo keynoteInfo) {
    }

    default void onKickUserPkt(KickUserMessage msg) {
    }

    /**
     * From ReplayEngine.openMedia, duration is the durationMillis given to its constructor, e.g.
     * 90500 for 90.5 s, and pageToPoints is left null.
     */
    default void onMediaInfo(MediaInfo mediaInfo) {
    }

    default void onMicApplied(UserInfo userInfo) {
    }

    default void onMicApplyPause(byte[] data) {
    }

    /**
     * Speaker(UserInfo) copies only id, name and type, so micId and the audio and video states
     * come as separate arguments here.
     */
    default void onMicApproved(UserInfo userInfo, int micId, boolean audioOpen, boolean videoOpen, boolean queued, boolean scrambled) {
    }

    default void onMicCancelAll() {
    }

    default void onMicCanceled(int type, int userId) {
    }

    default void onMicQueueClosed() {
    }

    default void onMicQueueOpened() {
    }

    default void onMicrophoneSetTime(int userId, int micTime) {
    }

    default void onMuteMic(int userId, boolean muted) {
    }

    default void onMyAnswer(QuestionAnswer answer) {
    }

    default void onNetStatistics(int seqId, float packetLost, int audioBitrate, int videoWidth, int videoBitrate) {
    }

    default void onPageTo(int pageIndex) {
    }

    default void onPublishExerciseResult() {
    }

    default void onQAStart() {
    }

    default void onRemoveQuestion(long id) {
    }

    default void onResourceClose(ResourceClose resourceClose) {
    }

    default void onResourcePageTo(ResourcePageTo resourcePageTo) {
    }

    default void onResourceReady(ResourceInfo resourceInfo) {
    }

    default void onRespondents(byte[] respondents) {
    }

    default void onRoomEvent(RoomEvent eventType) {
    }

    default void onRoomExtraInfo(RoomExtraInfo roomExtraInfo) {
    }

    /**
     * roomInfo is the engine's own instance, not a copy, so changes made here also show in the
     * engine's getRoomInfo. From ReplayEngine it is the default room, with teacherId 0 and empty
     * lists.
     */
    default void onRoomInfo(RoomInfo roomInfo) {
    }

    default void onStartClass(long classId) {
    }

    default void onStudentEndExercise(TrumanUserInfo userInfo) {
    }

    default void onStudyRoomInfo(TrumanZixiRoomInfo studyRoomInfo) {
    }

    default void onSyncMedia() {
    }

    default void onSyncStroke(Stroke stroke) {
    }

    default void onSyncUserCount(int userCount) {
    }

    default void onSystemMessage(Message msg) {
    }

    default void onTopMessageCanceled() {
    }

    default void onUploadAudioStatsInfo(String info) {
    }

    default void onUserBanned(int userId) {
    }

    default void onUserEntered(int userId) {
    }

    default void onUserQuited(int userId) {
    }

    default void onUserUnBanned(int userId) {
    }

    default void onUserVideoSwitchChanged(int userId, boolean open) {
    }

    default void onVideoBitmap(int studentId, int micV, RGBData rgb) {
    }

    default void onVideoMicEvent(boolean open) {
    }

    default void onVideoStyleEvent(int userId, int videoStyle) {
    }

    /**
     * frame carries width, height and the y, u and v planes but no Position; YUVData is what pairs
     * a frame with where to draw it.
     */
    default void onVideoYUV(int streamId, int userId, YUVData.Frame frame) {
    }
}
