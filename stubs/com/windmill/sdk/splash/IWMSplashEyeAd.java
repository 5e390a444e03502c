// Stand-in for the WindMill ad SDK (not served by any registry): the splash "eye" (small follow-up) ad; the stand-in never makes one.
package com.windmill.sdk.splash;

/** A splash follow-up ad; always null in the stand-in. */
public interface IWMSplashEyeAd {
}
