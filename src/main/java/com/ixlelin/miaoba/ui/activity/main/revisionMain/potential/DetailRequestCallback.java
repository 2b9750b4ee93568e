/*
 * Receives the detail response for one entry and fills SecondDetailActivity from it. On a success
 * status it stores the image URL, price and label text in the activity's fields, where the
 * activity's buy and share handlers read them later. It then loads the header image and builds one
 * row per content item inside the activity's mView container.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.PotentialDetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.net.AppConfig;

class DetailRequestCallback extends HttpCallback<PotentialDetailModel> {
  final SecondDetailActivity activity;

  DetailRequestCallback(SecondDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onFinish() {
  }

  @Override public void onSuccess(PotentialDetailModel data) {
    handleDetail(data);
  }

  @Override public void onFailure(int i, String s) {
  }

  public void handleDetail(PotentialDetailModel model) {
    // Only status "0" counts as success; any other status shows the server's message as a short
    // toast and leaves the views untouched.
    if ("0".equals(model.getSTATUS())) {
      activity.imageUrl = model.getOBJECT().getImageUrl();
      activity.price = model.getOBJECT().getPrice();
      activity.labelContent = model.getOBJECT().getLabelContent();
      // The image path is relative, so AppConfig.imageBaseUrl is prefixed; the fail image serves
      // as both placeholder and error image.
      ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.image,
          AppConfig.imageBaseUrl + activity.imageUrl).placeholder(R.mipmap.fail_image)
          .error(R.mipmap.fail_image)
          .build());

      activity.name_txt.setText(activity.name);
      // The price text gets a fixed unit suffix appended, so "5" is shown as "5" followed by that
      // suffix.
      activity.price_txt.setText(activity.price + "元/秒");
      activity.title.setText(activity.name);
      if (model.getOBJECT().getContentList().size() > 0) {
        for (int i = 0; i < model.getOBJECT().getContentList().size(); i++) {
          // Inflated with attachToRoot false so layout params come from mView, then added
          // explicitly below; rows are only appended, so a second call adds another full set.
          View view = LayoutInflater.from(activity)
              .inflate(R.layout.listview_item_potential_detail, activity.mView, false);
          ImageView img = (ImageView) view.findViewById(R.id.img);
          TextView txt = (TextView) view.findViewById(R.id.txt);
          // Each row loads the same content string both as an image path and, below, as HTML text;
          // the type then decides which view stays visible.
          ImageLoaderManager.INSTANCE.showImage(
              new ImageLoaderOptions.Builder(img, AppConfig.imageBaseUrl + model.getOBJECT()
                  .getContentList()
                  .get(i)
                  .getContent()).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
          txt.setText(Html.fromHtml(model.getOBJECT().getContentList().get(i).getContent()));
          // Type "1" shows the text and "2" shows the image; any other type leaves both views with
          // their inflated visibility.
          if ("1".equals(model.getOBJECT().getContentList().get(i).getType())) {
            txt.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
          } else if ("2".equals(model.getOBJECT().getContentList().get(i).getType())) {
            txt.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
          }
          activity.mView.addView(view);
        }
      }
    } else {
      ToastUtils.showShort(activity, model.getMSG());
    }
  }
}
