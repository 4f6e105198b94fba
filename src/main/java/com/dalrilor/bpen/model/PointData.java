package com.dalrilor.bpen.model;

/** One point written with the pen: position, pressure and time. */
public class PointData {
    public float x;
    public float y;
    public int pressure;
    public long timestamp;
}
