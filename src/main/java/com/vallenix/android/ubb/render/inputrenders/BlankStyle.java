package com.vallenix.android.ubb.render.inputrenders;

/** How a blank shows its value: as typed, or marked right or wrong once judged. */
public enum BlankStyle {
    IDLE,
    CORRECT,
    WRONG
}
