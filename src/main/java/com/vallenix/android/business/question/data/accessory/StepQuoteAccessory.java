/*
 * An accessory with type code 107 that carries one text content, read through getContent.
 */
package com.vallenix.android.business.question.data.accessory;

public class StepQuoteAccessory extends Accessory {

    public String content;

    public StepQuoteAccessory() {
        type = 107;
    }

    public String getContent() {
        return content;
    }
}
