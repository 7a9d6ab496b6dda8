package com.xiang.yun.major.adcore.global;

public enum AdSourceType {
    REWARD_VIDEO
}
