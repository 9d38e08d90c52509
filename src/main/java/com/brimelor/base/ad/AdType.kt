/*
 * Four ad formats; every AdTag placement names exactly one of them.
 */
package com.brimelor.base.ad

/**
 * 广告形式：全屏（开屏）、插屏、激励视频、原生（信息流、弹窗里的广告位）
 */
enum class AdType {
    FULL, INSERT, MOTIVATIONAL, NATIVE
}
