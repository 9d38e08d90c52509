/*
 * Passes each intent WeChat delivers to an IWXAPI built with the order service's app id. Only pay
 * responses are forwarded to OrderService, and every path ends by finishing the Activity.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.OrderService;

/**
 * The Activity the WeChat app answers through: it hands the answer of a payment to the pending
 * payment and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent when the Activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // When the SDK cannot handle the intent, no callback will come, so the Activity closes
        // here.
        if (!WXAPIFactory.createWXAPI(this, OrderService.getAppId()).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are dropped but still close the Activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            OrderService.onPayResp(resp);
        }
        finish();
    }
}
