/*
 * Empty subclass; all behavior comes from the parent WXEntryActivity.
 */
package com.dallatro.show.wxapi;

public class WXPayEntryActivity extends com.talratra.guang.pack.activity.WXEntryActivity {
}
