package com.vallenix.android.pickimage;

import java.io.Serializable;

/**
 * A picked or shown image, by its path or url. Lists of them pass between screens as a
 * Serializable extra named after this class.
 */
public class Image implements Serializable {
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
