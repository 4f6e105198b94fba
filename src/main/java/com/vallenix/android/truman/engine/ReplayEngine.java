package com.vallenix.android.truman.engine;

/** The replay engine; a stand-in (see BaseEngine): nothing plays, so the progress stays at its start. */
public class ReplayEngine extends BaseEngine {
    private int progress;
    private float speed = 1f;

    public void play() {
        reportNoEngine();
    }

    public void pause() {
    }

    public void seek(int seconds) {
        progress = Math.max(0, seconds);
    }

    public int getPlayProgress() {
        return progress;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void enterVideoTrafficSavingMode(boolean enter) {
    }
}
