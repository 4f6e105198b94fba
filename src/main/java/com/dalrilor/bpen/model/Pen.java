package com.dalrilor.bpen.model;

/** A pen found by a scan: its name, its Bluetooth address and whether it waits in firmware-update mode. */
public class Pen {
    private final String name;
    private final String address;
    private final boolean indfu;

    public Pen(String name, String address, boolean indfu) {
        this.name = name;
        this.address = address;
        this.indfu = indfu;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isIndfu() {
        return indfu;
    }
}
