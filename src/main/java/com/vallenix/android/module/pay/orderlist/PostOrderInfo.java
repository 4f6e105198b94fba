/*
 * Response data holding a prefix string, a user agreement record and a user form, each read
 * through a getter. UserAgreement defines three constants for its signStatus: no signing needed,
 * signing required and already signed. UserForm carries its own sign status alongside a content
 * id, a content type and an affiliated-items string.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

public class PostOrderInfo extends BaseData {

    public static class UserForm extends BaseData {

        public String type;
        public int contentId;
        public int contentType;
        public String affiliatedItems;
        public int signStatus;

        public String getAffiliatedItems() {
            return affiliatedItems;
        }

        public int getContentId() {
            return contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public String getType() {
            return type;
        }
    }

    public static class UserAgreement extends BaseData {
        /**
         * These are plain ints, so any other number in signStatus matches none of them.
         */
        public static final int NOT_NEED_SIGN = 0;
        public static final int NEED_SIGN_CONTRACT = 1;
        public static final int SIGNED_CONTRACT = 2;

        public int agreementId;
        public int signStatus;
        public int userAgreementId;

        public int getAgreementId() {
            return agreementId;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public int getUserAgreementId() {
            return userAgreementId;
        }
    }

    public String kePrefix;
    public UserAgreement userAgreement;
    public UserForm afterOrderUserForm;

    public UserForm getAfterOrderUserForm() {
        return afterOrderUserForm;
    }

    public String getKePrefix() {
        return kePrefix;
    }

    public UserAgreement getUserAgreement() {
        return userAgreement;
    }
}
