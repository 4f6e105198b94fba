/*
 * A plain record of one bound pen, whose writing settings start as black at normal thickness.
 */
package com.vallenix.android.smartpen.manager;

/** A pen the user bound: its name, address, state and writing settings. */
public class Pen {
    public String alias;
    public String macAddress;
    public String model;
    public String firmwareVersion;
    public int battery;
    public PenColor penColor = PenColor.BLACK;
    public PenThickness penThickness = PenThickness.NORMAL;

    public String getAddress() {
        return macAddress;
    }

    public enum PenColor {
        /**
         * Each color is a packed ARGB int with full alpha; for example, 0xFF0000FF is opaque blue.
         */
        BLACK(0xFF000000), RED(0xFFFF0000), BLUE(0xFF0000FF);

        public final int color;

        PenColor(int color) {
            this.color = color;
        }
    }

    public enum PenThickness {
        THIN("细"), NORMAL("中"), THICK("粗");

        public final String desc;

        PenThickness(String desc) {
            this.desc = desc;
        }
    }
}
