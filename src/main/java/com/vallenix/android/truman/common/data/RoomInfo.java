/*
 * Holds a live room's state as public fields with getters. The speaker lookups and the video count
 * search microphoneList, and getSpeakerByUid falls back to teacherSpeaker. BaseEngine's
 * CallbackHandler keeps a single instance, which both getRoomInfo and onRoomInfo hand out.
 */
package com.vallenix.android.truman.common.data;

import java.util.ArrayList;
import java.util.List;

/** The state of a live room: the teacher, the microphones, the speakers and the chat rules. */
public class RoomInfo {
    public int teacherId;
    public Speaker teacherSpeaker;
    public Speaker currSpeaker;
    public int largeUid;
    public int micMode;
    public int micTime;
    public int micTimeRemain;
    public boolean micOpen;
    public boolean microphoneQueueOpen;
    public boolean videoMicOpen;
    public boolean teacherVideoOpened;
    public boolean banAllMessage;
    public int videoStyle;
    public int userCount;
    public long startTime;
    /**
     * The lists start empty, so lookups and counts work before any room data arrives. Any list
     * later set to null makes them throw.
     */
    public List<Speaker> microphoneList = new ArrayList<>();
    public List<Speaker> speakingUserList = new ArrayList<>();
    public List<GroupInfo> discGroupInfos = new ArrayList<>();
    public List<Integer> chatBannedUsers = new ArrayList<>();

    public int getTeacherId() {
        return teacherId;
    }

    /**
     * Compares with teacherId, whose default is 0, so user 0 counts as the teacher until teacherId
     * is set.
     */
    public boolean isTeacher(int userId) {
        return userId == teacherId;
    }

    public Speaker getTeacherSpeaker() {
        return teacherSpeaker;
    }

    public void setMockTeacherSpeaker(Speaker speaker) {
        teacherSpeaker = speaker;
    }

    public Speaker getCurrSpeaker() {
        return currSpeaker;
    }

    public int getLargeUid() {
        return largeUid;
    }

    public void setLargeUid(int largeUid) {
        this.largeUid = largeUid;
    }

    /**
     * Maps null to 0, e.g. null gives 0 and 7 gives 7. An int argument picks the primitive
     * overload instead.
     */
    public void setLargeUid(Integer largeUid) {
        this.largeUid = largeUid == null ? 0 : largeUid;
    }

    public int getMicMode() {
        return micMode;
    }

    public int getMicTime() {
        return micTime;
    }

    public int getMicTimeRemain() {
        return micTimeRemain;
    }

    public void setMicTimeRemain(int micTimeRemain) {
        this.micTimeRemain = micTimeRemain;
    }

    public boolean isMicOpen() {
        return micOpen;
    }

    public boolean isMicrophoneQueueOpen() {
        return microphoneQueueOpen;
    }

    public boolean isVideoMicOpen() {
        return videoMicOpen;
    }

    public boolean isTeacherVideoOpened() {
        return teacherVideoOpened;
    }

    public boolean isBanAllMessage() {
        return banAllMessage;
    }

    /**
     * Uses List.contains, so a stored 42 matches 42, and null gives false unless null is in the
     * list.
     */
    public boolean isUserChatBanned(Integer userId) {
        return chatBannedUsers.contains(userId);
    }

    public int getVideoStyle() {
        return videoStyle;
    }

    public void setVideoStyle(int videoStyle) {
        this.videoStyle = videoStyle;
    }

    public int getUserCount() {
        return userCount;
    }

    public Question question;
    public java.util.List<Integer> myAnswer;

    /** The question the teacher asks now, null when none. */
    public Question getQuestion() {
        return question;
    }

    public void setMyAnswer(java.util.List<Integer> myAnswer) {
        this.myAnswer = myAnswer;
    }

    /**
     * A start time of 0 or less means the class has not started.
     */
    public boolean isClassStart() {
        return startTime > 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<Speaker> getMicrophoneList() {
        return microphoneList;
    }

    public List<Speaker> getSpeakingUserList() {
        return speakingUserList;
    }

    public List<GroupInfo> getDiscGroupInfos() {
        return discGroupInfos;
    }

    public Speaker getSpeakerByIndex(int index) {
        // Out of range gives null instead of throwing; with three speakers, index 3 and index -1
        // both give null.
        return index >= 0 && index < microphoneList.size() ? microphoneList.get(index) : null;
    }

    /**
     * Searches the microphone list before the teacher, and the first match wins when ids repeat.
     * Returns null when neither holds the id.
     */
    public Speaker getSpeakerByUid(int userId) {
        for (Speaker speaker : microphoneList) {
            if (speaker.getId() == userId) {
                return speaker;
            }
        }
        return teacherSpeaker != null && teacherSpeaker.getId() == userId ? teacherSpeaker : null;
    }

    /** 1 when the user is on a microphone, 0 when not. */
    public int getSpeakerMicStatus(int userId) {
        // Because getSpeakerByUid also checks teacherSpeaker, the teacher reports 1 whenever
        // teacherSpeaker is set, including by setMockTeacherSpeaker.
        return getSpeakerByUid(userId) != null ? 1 : 0;
    }

    /**
     * Counts microphoneList only, so the teacher's speaker is not counted even when its video is
     * open.
     */
    public int getVideoSpeakerCount() {
        int count = 0;
        for (Speaker speaker : microphoneList) {
            if (speaker.isVideoOpen()) {
                count++;
            }
        }
        return count;
    }
}
