/*
 * Lists the five display forms an ad source can take.
 */
package com.talratra.guang.adcore.global;

/**
 * 广告源的展示形式。
 */
public enum AdSourceType {
    SPLASH, FEED, INTERACTION, FULL_VIDEO, REWARD_VIDEO
}
