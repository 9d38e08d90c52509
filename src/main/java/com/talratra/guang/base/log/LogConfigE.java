package com.talratra.guang.base.log;

/** A log setting of an ad request config; only named as a type by its callers. */
public class LogConfigE {
}
