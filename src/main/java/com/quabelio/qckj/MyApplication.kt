/*
 * On each process start, stores "1" under KEY_IS_OPEN_AD, then initialises SzlmUtil, installs a
 * NetworkConfig into NetWorkManager and sets up ServiceGenerator with the application context.
 */
package com.quabelio.qckj

import com.common.App
import com.common.utils.SPUtils
import com.quabelio.qckj.api.NetworkConfig
import com.quabelio.qckj.utils.SzlmUtil
import com.fuyu.service.ServiceGenerator
import com.fuyu.service.config.NetWorkManager

class MyApplication : App() {

    override fun init() {
        SPUtils.putString("KEY_IS_OPEN_AD", "1")
        SzlmUtil.init(this)


        NetWorkManager.initNetworkConfig(NetworkConfig());
        ServiceGenerator.init(context);
    }

}
