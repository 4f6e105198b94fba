/*
 * An accessory with type code 115 that carries one text content, read through getContent.
 */
package com.vallenix.android.business.question.data.accessory;

public class PluginAccessory extends Accessory {

    public String content;

    public PluginAccessory() {
        type = 115;
    }

    public String getContent() {
        return content;
    }
}
