// Stand-in for SVGAPlayer-Android's SVGAVideoEntity (com.opensource.svgaplayer), which no
// registry serves: holds the bytes of one loaded .svga file. No SVGA renderer is rebuilt.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
