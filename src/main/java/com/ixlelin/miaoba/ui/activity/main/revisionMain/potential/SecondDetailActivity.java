/*
 * Shows the detail page for one entry opened by name and code. initData makes the status bar
 * transparent, sizes a spacer view to the status bar height, reads the intent extras and requests
 * the detail. The request's callback fills the views and the imageUrl, price and labelContent
 * fields, which then feed the buy screen and the share dialog.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.miaoba.ui.model.PotentialDetailModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SecondDetailActivity extends BaseActivity{

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.position_view)
    View positionView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.name)
    TextView name_txt;
    @Bind(R.id.price)
    TextView price_txt;
    @Bind(R.id.buy)
    TextView buy;
    @Bind(R.id.linear)
    LinearLayout mView;
    /**
     * Package-private so the callback and listeners can read and write them directly; name and
     * code come from the intent, the other three from the detail response.
     */
    String name;
    String code;
    String imageUrl;
    String price;
    String labelContent;

    private List<PotentialDetailModel.OBJECTBean.ContentListBean> contentList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_detail;
    }

    @Override
    protected void initData() {
        //判断版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lollipop and later draw under a transparent status bar through system UI flags;
            // KitKat uses the translucent status flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        adjustPositionViewHeight();

        name = getIntent().getStringExtra("name");
        code = getIntent().getStringExtra("code");

        // The code extra selects the entry; the request goes through addSubscription with a
        // callback that updates this activity.
        addSubscription(ApiClients.mainApi.getPotentialDetail(code), new DetailRequestCallback(SecondDetailActivity.this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    /**
     * 调整 position View Height
     * 用于透明状态栏
     */
    private void adjustPositionViewHeight() {
        // Below KitKat the spacer keeps its layout height, matching initData, which changes the
        // status bar only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = positionView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            positionView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        Class<?> c;
        Object obj;
        Field field;
        int x, height = 0;
        try {
            // Reads the status_bar_height resource id by reflection on the internal dimen class,
            // then resolves it to pixels; any failure is printed and the height stays 0, which
            // collapses the spacer.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            height = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return height;
    }


    @OnClick({R.id.ll_backimg, R.id.buy, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Back only hands this activity to ActivityStack.removeActivity.
                ActivityStack.removeActivity(SecondDetailActivity.this);
                break;
            case R.id.buy:
                // price is whatever the detail response last set, and null before it arrives;
                // isDetailsActivity is passed to BuyActivity as "1".
                Intent intent=new Intent();
                intent.putExtra("name", name);
                intent.putExtra("code", code);
                intent.putExtra("price", price);
                intent.putExtra("isDetailsActivity","1");
                intent.setClass(SecondDetailActivity.this, BuyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_share:
                // The share URL embeds the entry code, and labelContent becomes the share text.
                showShareDialog("http://m.shareapp.example/celebrityDetail?code="+code,labelContent);
                break;
        }
    }


    private void showShareDialog(final String url, final String type) {
        OneKeyShare oks = new OneKeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(name);
        oks.setTitleUrl(url);
        // 分享文本
        oks.setText(type);
        oks.setUrl(url);
        oks.setSilent(false);
        oks.setSite("示例应用");
        oks.setSiteUrl(url);
        // 添加群聊分享入口
        oks.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.group_share), "群聊",
                new GroupShareClickListener(this));
        // 设置自定义的外部回调
        oks.setShareContentCustomizeCallback(new ShareParamsSetter(this, type, url));
        oks.show(SecondDetailActivity.this);
    }
}
