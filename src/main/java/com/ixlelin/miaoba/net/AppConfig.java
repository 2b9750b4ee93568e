package com.ixlelin.miaoba.net;

import com.orhanobut.logger.LogLevel;

/**
 * 应用配置: the server and image addresses, the names and codes of the tabs, and the keys the app
 * reads. The server address comes from the system property miaoba.server and always ends in "/".
 */
public class AppConfig {

    public static final String baseUrl = withSlash(System.getProperty("miaoba.server", "http://127.0.0.1:18765/"));

    // 图片地址
    public static final String imageBaseUrl = baseUrl + "img/";
    public static final String imageBaseUrlAlt = imageBaseUrl;
    public static final String headImageBaseUrl = imageBaseUrl;
    public static final String imageSuffix = "";
    public static final String indexLogoName = "logo.png";

    // 行情分类与商品分类, filled from queryInvestorsType.do at start
    public static String[] sortTypeNames = new String[0];
    public static String[] sortTypeCodes = new String[0];
    public static String[] tabNames = new String[0];
    public static String[] tabCodes = new String[0];

    // 详情页标签, one per page of YoungDetailFragmentList
    public static String[] columnNames = {"简介", "视频", "行情", "商品", "资讯", "评论"};

    // 消息扩展字段
    public static final String redPacketKey = "redPacket";
    public static final String redIdKey = "redId";
    public static final String SHARE_TYPE = "shareType";
    public static final String shareUrlKey = "shareUrl";
    public static final String shareTitleKey = "shareTitle";
    public static final String shareImgKey = "shareImg";
    public static final String shareGoodsIdKey = "shareGoodsId";
    public static final String shareDesKey = "shareDes";
    public static final String shareCodeKey = "shareCode";
    public static final String shareCaseIdKey = "shareCaseId";

    // 客服账号
    public static final String customerKey = "customer_service";

    public static final LogLevel logConfig = LogLevel.FULL;
    public static final String analyticsAppId = "analytics-app-id";
    public static final String APP_ID = "wechat-app-id";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
