/*
 * A request body that names a content by id and type, plus the options chosen so far. create fills
 * all three fields and stores chosenOptions as given, null included.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** Asks which customer services a content offers. */
public class CustomerRequest extends BaseData {
    public long contentId;
    public int contentType;
    public List<Object> chosenOptions;

    public static CustomerRequest create(long contentId, int contentType, List<Object> chosenOptions) {
        CustomerRequest request = new CustomerRequest();
        request.contentId = contentId;
        request.contentType = contentType;
        request.chosenOptions = chosenOptions;
        return request;
    }
}
