/*
 * Starts a WeChat payment from server-supplied order data: pay checks that WeChat is installed and
 * new enough, stores the order, registers the app, then genPayReq copies the order fields into a
 * PayReq and sends it.
 */
package com.quabelio.qckj.pay.wx;

import android.content.Context;
import android.widget.Toast;

import com.quabelio.qckj.pay.model.PayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayWXUtil {
    PayReq req;
    private Context context;
    private IWXAPI iwxapi;
    private PayModel payModel;

    public PayWXUtil(Context context) {
        this.context=context;
        iwxapi = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID",false);
    }

    /**
     * If WeChat is missing or its API level is too low, this shows a toast and returns without
     * sending; payModel is only stored after both checks pass.
     */
    public void pay(PayModel payModel){
        req =new PayReq();
        if (!iwxapi.isWXAppInstalled()){
            Toast.makeText(context, "您还没有安装微信，请安装后再支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // minimum WeChat API level that supports payment
        boolean supportsPay=iwxapi.getWXAppSupportAPI()>=570425345;
        if (!supportsPay){
            Toast.makeText(context, "您当前的微信版本不支持支付功能，请升级版本后再支付", Toast.LENGTH_SHORT).show();
            return;
        }
        this.payModel=payModel;
        iwxapi.registerApp("YOUR_WX_APP_ID");
        genPayReq();
    }

    /**
     * Needs pay to have created req and set payModel first; packageValue is fixed, while sign
     * comes precomputed from payModel.
     */
    private void genPayReq() {
        req.appId = payModel.getAppId();
        req.partnerId = payModel.getPartnerid();
        req.prepayId = payModel.getPrepay_id();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payModel.getNonceStr();
        req.timeStamp = payModel.getTimestamp();
        req.sign = payModel.getPaySign();
        iwxapi.registerApp("YOUR_WX_APP_ID");
        iwxapi.sendReq(req);
    }
}
