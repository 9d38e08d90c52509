/*
 * Empty subclass of the parent WXEntryActivity, redeclaring IWXAPIEventHandler.
 */
package com.dallatro.show.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends com.talratra.guang.pack.activity.WXEntryActivity implements IWXAPIEventHandler {

}
