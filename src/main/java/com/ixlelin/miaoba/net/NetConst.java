/*
 * Gives the image address from AppConfig under a second name.
 */
package com.ixlelin.miaoba.net;

public class NetConst {
    public static final String IMAGE_URL = AppConfig.imageBaseUrl;
}
