package com.vallenix.android.smartpen.db;

/** A written point kept until it is uploaded; uploadStatus 0 is not yet uploaded. */
public class PointServerBean {
    public float x;
    public float y;
    public int pressure;
    public long timestamp;
    public int page;
    public int uploadStatus;
}
