/*
 * Image loader contract: init takes a context, and afterwards showImage displays what each options
 * object describes.
 */
package com.ixlelin.miaoba.utils.imageloder;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IImageLoder {

  /**
   * 初始化
   */
  void init(Context context);

  /**
   * 展示网络图片
   *
   * @param options ImageLoaderOptions类型的配置
   */
  void showImage(@NonNull ImageLoaderOptions options);
}
