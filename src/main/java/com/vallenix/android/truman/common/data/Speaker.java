/*
 * Describes one microphone holder. It is created either empty or from a UserInfo, which supplies
 * only its identity. Every permission and state flag starts false and changes through the setters.
 * RoomInfo finds speakers by id and counts them by videoOpen.
 */
package com.vallenix.android.truman.common.data;

/** A user on a microphone of the room, with the audio and video states. */
public class Speaker {
    public int id;
    public int micId;
    public String name;
    public int type;
    public boolean audioPermission;
    public boolean videoPermission;
    public boolean audioOpen;
    public boolean videoOpen;
    public boolean audioFiltered;
    public boolean videoFiltered;
    public boolean device;

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public Speaker() {
    }

    /**
     * Copies id, name and type but not avatar. micId stays 0, every flag stays false, and userInfo
     * must not be null.
     */
    public Speaker(UserInfo userInfo) {
        this.id = userInfo.id;
        this.name = userInfo.name;
        this.type = userInfo.type;
    }

    /**
     * RoomInfo.getSpeakerByUid and RoomInfoUtil.isSpeakerInList match users by this id.
     */
    public int getId() {
        return id;
    }

    public int getMicId() {
        return micId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean hasAudioPermission() {
        return audioPermission;
    }

    public boolean hasVideoPermission() {
        return videoPermission;
    }

    public boolean isAudioOpen() {
        return audioOpen;
    }

    public boolean isVideoOpen() {
        return videoOpen;
    }

    public boolean isAudioFiltered() {
        return audioFiltered;
    }

    public boolean isVideoFiltered() {
        return videoFiltered;
    }

    public void setAudioPermission(boolean value) {
        this.audioPermission = value;
    }

    public void setVideoPermission(boolean value) {
        this.videoPermission = value;
    }

    public void setVideoOpen(boolean value) {
        this.videoOpen = value;
    }

    public void setAudioFiltered(boolean value) {
        this.audioFiltered = value;
    }

    public void setAudioOpen(boolean audioOpen) {
        this.audioOpen = audioOpen;
    }

    /**
     * Null maps to false, so null gives false and TRUE gives true. A plain boolean argument picks
     * the primitive overload.
     */
    public void setAudioOpen(Boolean audioOpen) {
        this.audioOpen = audioOpen != null && audioOpen;
    }

    /** Whether the speaker is a classroom device rather than a person. */
    public boolean isDevice() {
        return device;
    }
}
