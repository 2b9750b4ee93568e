/*
 * Fills PersonValueFragment's card row from a chart response. onSuccess hands the model to
 * showHotList. When the status is "0" and the list is non-empty, showHotList removes the old
 * cards, stores the list on the fragment and inflates one card per item with index-based click
 * listeners. Any other status shows the response message as a short toast; onFailure and onFinish
 * are empty.
 */
package com.ixlelin.miaoba.ui.fragment.price.hot;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.HotModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.approve.GlideCircleTransform;

import java.util.List;

class PersonValueLoadCallback extends HttpCallback<HotModel> {

    final PersonValueFragment fragment;

     PersonValueLoadCallback(PersonValueFragment personValueFragment) {
        this.fragment=personValueFragment;
    }

    @Override
    public void onSuccess(HotModel model) {
        showHotList(model);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
    public void showHotList(HotModel hotModel) {
        // Success is status "0" only; every other value, including null, leads to the toast
        // branch.
        if ("0".equals(hotModel.getSTATUS())) {
            List<HotModel.LISTBean> hotList = hotModel.getLIST();
            int size = hotList.size();
            // An empty list changes nothing, so the earlier cards and hotList remain.
            if (size > 0) {
                fragment.hotFragmentLinear.removeAllViews();
                if (fragment.hotList.size()>0){
                    fragment.hotList.clear();
                }
                // Listeners keep only row indices, so from now on they read this response list.
                fragment.hotList = hotList;
                for (int i = 0; i < fragment.hotList.size(); i++) {
                    // The container serves as parent only for layout params; attaching is left to
                    // the addView call below.
                    View itemView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.listview_item_hot, fragment.hotFragmentLinear, false);
                    RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
                    ImageView personAvatar = (ImageView) itemView.findViewById(R.id.person_avatar);
                    TextView name = (TextView) itemView.findViewById(R.id.name);
                    TextView value = (TextView) itemView.findViewById(R.id.value);
                    TextView textArea = (TextView) itemView.findViewById(R.id.text_area);
                    TextView confirmBuy = (TextView) itemView.findViewById(R.id.confirm_buy);
                    View paddingView = itemView.findViewById(R.id.padding_view);
                    // Only the final item gets the other background and a visible padding view;
                    // with 2 items, only i == 1 is styled this way.
                    if (i == fragment.hotList.size() - 1) {
                        relativeLayout.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.boder_solid_white_gruy_right_5));
                        paddingView.setVisibility(View.VISIBLE);
                    }

                    // The avatar URL joins the configured image base URL and the item's avatar
                    // path, with the default head image as placeholder and error image and
                    // GlideCircleTransform applied.
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(personAvatar, AppConfig.imageBaseUrl + fragment.hotList.get(i).getInvestorsAvatar())
                            .placeholder(R.mipmap.default_head_img)
                            .error(R.mipmap.default_head_img).transformation(new GlideCircleTransform(fragment.getContext())).build());
                    name.setText(fragment.hotList.get(i).getInvestorsName());
                    textArea.setText(fragment.hotList.get(i).getDescribe());

                    // The money value is wrapped in a font tag between a fixed label and a unit
                    // suffix, and Html.fromHtml turns it into styled text.
                    value.setText(Html.fromHtml("身价:  <font color='#ff2d41' >" + fragment.hotList.get(i).getMoney() +"</font>亿元"));

                    // The listeners receive i, the same index used for hotList.get(i) in this
                    // iteration.
                    fragment.setTextClickListener(confirmBuy,i);
                    fragment.hotFragmentLinear.addView(itemView);
                    fragment.setViewClickListener(itemView,i);
                }
            }
        } else {

            // Shown only when the status is not "0"; the existing cards are left unchanged.
            ToastUtils.showShort(fragment.getContext(), hotModel.getMSG());
        }
    }

}
