// Stand-in for ShareSDK's WeChat message: the media object that WeChat handed over.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
