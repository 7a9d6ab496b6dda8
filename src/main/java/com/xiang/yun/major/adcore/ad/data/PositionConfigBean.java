package com.xiang.yun.major.adcore.ad.data;

/** The ad core's configuration of ad positions. */
public class PositionConfigBean {

    /** One ad source's placement within a position. */
    public static class PositionConfigItem {
        public String posName;
        /** The bid token for server-side bidding; empty when there is none. */
        public String extraParam;
        public int videoMuteMode;
    }
}
