package com.vallenix.android.module.video.play.common.lottery;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.address.data.Address;

/** The user's result of a lottery: the prize drawn, whether the user won it, and the address it goes to. */
public class LotteryRsp extends BaseData {
    public LotteryPrize payload;
    public UserAward receivePayload;
    public Address mallingAddress;

    public LotteryPrize getPayloadObj() {
        return payload;
    }

    public UserAward getReceivePayload() {
        return receivePayload;
    }

    /** The prize: its name, and whether it is a thing to be sent (type 1) and an address is known. */
    public static class LotteryPrize extends BaseData {
        public String name;
        public int productType;
        public boolean hasAddress;

        public boolean isPhysicalProduct() {
            return productType == 1;
        }
    }

    public static class UserAward extends BaseData {
        public boolean hasBingo;
    }
}
