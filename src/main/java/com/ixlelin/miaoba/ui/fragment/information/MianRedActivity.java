/*
 * Offers the free-fee red packet. initViews only sets the title. onViewClicked either sends
 * grabFreeSpecial through MianRedReceiveCallback or posts MianRedFinisher 100 ms later. The close
 * button's text selects between the two.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.AppUtils;

/**
 * The free-fee red packet pop-up: the image receives it (grabFreeSpecial.do); once received the
 * button reads "立即查看" and closes; tapping outside closes.
 */
public class MianRedActivity extends BaseActivity {
    LinearLayout contentView;
    ImageView adImage;
    TextView title;
    TextView close;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mian_red;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("免手续费红包");
    }

    public void onViewClicked(View view) {
        // The request is sent from the image at any time, or from jump_txt while its label is not
        // yet "立即查看". Every other click, including jump_txt once it reads "立即查看", takes the close
        // path.
        if (view.getId() == R.id.ad_image || (view.getId() == R.id.jump_txt && !"立即查看".equals(close.getText().toString()))) {
            addSubscription(ApiClients.mainApi.grabFreeSpecial(), new MianRedReceiveCallback(this));
        } else {
            AppUtils.runOnUIDelayed(new MianRedFinisher(this), 100L);
        }
    }
}
