package com.vallenix.android.truman.common.data;

/** A video frame and where it is drawn. */
public class YUVData {
    public Frame frame;
    public Position position;

    public YUVData(Frame frame, Position position) {
        this.frame = frame;
        this.position = position;
    }

    /** One video frame in YUV 420: its size and planes. */
    public static class Frame {
        public int width;
        public int height;
        public byte[] y;
        public byte[] u;
        public byte[] v;
    }

    /** Where a frame is drawn. */
    public static class Position {
        public final float x;
        public final float y;
        public final int width;
        public final int height;

        public Position(float x, float y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
