/*
 * Shows the user's wallet figures and routes taps to recharge, withdrawal, wallet, depository and
 * pay-password screens. initData sets the pay-password entry's visibility from the logged-in
 * user's pay status, onResume asks the presenter to load again, and showMoneyManager, the
 * MoneyManagerView callback, writes the loaded figures. onClick dispatches on the view id;
 * recharge, withdraw and the wallet entry all require pay status "1" and otherwise show a toast
 * and open SetPayPasswordActivity. Pay status is read from two sources, the cached login model in
 * MyApplication and each loaded MoneyManagerModel, and both show or hide setPayPwd the same way.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.comment.view.MoneyManagerView;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;
import com.ixlelin.miaoba.ui.presenter.MoneyManagerPresenter;
import com.ixlelin.miaoba.ui.young.activity.AllDesposActivity;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.RightMenuPopupWindow;

public class MoneyManagerActivity extends BaseActivity implements MoneyManagerView, RightMenuPopupWindow.bindCardListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.price_number)
    TextView priceNumber;
    @Bind(R.id.have_number)
    TextView haveNumber;
    @Bind(R.id.price_recharge)
    LinearLayout priceRecharge;
    @Bind(R.id.price_withdraw_cash)
    LinearLayout priceWithdrawCash;
    @Bind(R.id.set_pay_pwd)
    LinearLayout setPayPwd;
    @Bind(R.id.canuse_number)
    TextView canuseNumber;
    @Bind(R.id.sina_qianbao)
    LinearLayout sinaQianbao;

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.blue));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_manager;
    }


    @Override
    protected void initData() {
        // Pay status "1" is the only value that hides the set-password entry; any other value, or
        // no login model at all, shows it.
        if (MyApplication.getInstance().getLoginModel()!=null&&"1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
            setPayPwd.setVisibility(View.GONE);
        } else {
            setPayPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MoneyManagerPresenter createPresenter() {
        return new MoneyManagerPresenter(this);
    }

    @Override
    protected void onResume() {
        // The presenter is asked to load on every resume, including the return from recharge,
        // withdrawal or SetPayPasswordActivity, so the load repeats without recreating the
        // activity.
        super.onResume();
        ((MoneyManagerPresenter) presenter).loadMoneyManager();
    }

    /**
     * The id list must match the views that receive listeners in bind; one Intent is built up
     * front and only used by the branches that start an activity.
     */
    @OnClick({R.id.ll_backimg, R.id.container_more, R.id.depository_linear, R.id.price_withdraw_cash, R.id.sina_qianbao, R.id.price_recharge, R.id.set_pay_pwd})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.container_more:
                b_2.H(context,"ManagerMore");
                // A new popup is created on each tap, with this activity as its listener.
                RightMenuPopupWindow rightMenuPopupWindow = new RightMenuPopupWindow(this);
                rightMenuPopupWindow.setListener(this);
                // Offsets of 15dp and 62dp are converted to pixels for the current density; at
                // density 2.0 that is 30 px and 124 px, and with RIGHT|TOP gravity x counts in
                // from the right edge and y down from the top.
                rightMenuPopupWindow.showAtLocation(containerMore, Gravity.RIGHT | Gravity.TOP,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, getResources().getDisplayMetrics()));
                break;
            case R.id.depository_linear:
                intent.setClass(MoneyManagerActivity.this, AllDesposActivity.class);
                startActivity(intent);
                break;
            case R.id.price_recharge:
                // Same gate as the withdraw and wallet branches: only status "1" proceeds;
                // otherwise a toast asks for a pay password and SetPayPasswordActivity opens with
                // this class's name in "fromPager".
                if (MyApplication.getInstance().getLoginModel()!=null&&"1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    b_2.H(context,"ManagerRecharge");
                    intent.setClass(MoneyManagerActivity.this, RechargeActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(MoneyManagerActivity.this, "请设置支付密码");
                    intent.setClass(MoneyManagerActivity.this, SetPayPasswordActivity.class);
                    intent.putExtra("fromPager", MoneyManagerActivity.class.getName());
                    startActivity(intent);
                }

                break;
            case R.id.price_withdraw_cash:
                if (MyApplication.getInstance().getLoginModel()!=null&&"1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    b_2.H(context,"ManagerWithDraw");
                    intent.setClass(MoneyManagerActivity.this, WithDrawActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(MoneyManagerActivity.this, "请设置支付密码");
                    intent.setClass(MoneyManagerActivity.this, SetPayPasswordActivity.class);
                    intent.putExtra("fromPager", MoneyManagerActivity.class.getName());
                    startActivity(intent);
                }
                break;
            case R.id.sina_qianbao:
                if (MyApplication.getInstance().getLoginModel()!=null&&"1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    b_2.H(context,"ManagerSina");
                    intent.setClass(MoneyManagerActivity.this, ToUserCardActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(MoneyManagerActivity.this, "请设置支付密码");
                    intent.setClass(MoneyManagerActivity.this, SetPayPasswordActivity.class);
                    intent.putExtra("fromPager", MoneyManagerActivity.class.getName());
                    startActivity(intent);
                }
                break;
            case R.id.set_pay_pwd:
                // Opens the same screen as the gated branches' fallback, but without the toast.
                intent.setClass(MoneyManagerActivity.this, SetPayPasswordActivity.class);
                intent.putExtra("fromPager", MoneyManagerActivity.class.getName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMoneyManager(MoneyManagerModel moneyManagerModel) {
        // Each figure is written only when StringUtils.isEmpty rejects it as empty, so an empty
        // value leaves the previous text in place.
        if (!StringUtils.isEmpty(moneyManagerModel.getOBJECT().getUserPurse())) {
            priceNumber.setText(moneyManagerModel.getOBJECT().getUserPurse());
        }
        if (!StringUtils.isEmpty(moneyManagerModel.getOBJECT().getPositionPrice())) {
            haveNumber.setText(moneyManagerModel.getOBJECT().getPositionPrice());
            // Values longer than ten characters drop to 12sp; for example "1,234,567.89" has 12
            // characters and shrinks, while "12,345.00" has 9 and keeps the layout's size.
            if (moneyManagerModel.getOBJECT().getPositionPrice().length() > 10) {
                haveNumber.setTextSize(12);
            }
        }
        if (!StringUtils.isEmpty(moneyManagerModel.getOBJECT().getWithDrawMoney())) {
            canuseNumber.setText(moneyManagerModel.getOBJECT().getWithDrawMoney());
            if (moneyManagerModel.getOBJECT().getWithDrawMoney().length() > 10) {
                canuseNumber.setTextSize(12);
            }
        }
        // The freshly loaded pay status overrides the visibility initData set from the login
        // model.
        if ("1".equals(moneyManagerModel.getOBJECT().getUserPayStats())) {
            setPayPwd.setVisibility(View.GONE);
        } else {
            setPayPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cardListener() {
    }


}
