/*
 * Settings screen whose content depends on login state. onResume shows or hides rows, sets the
 * password label from the logged-in user's model, and caches the pay status for later clicks. Row
 * clicks go through one switch: they open web pages or other screens, clear the cache and refresh
 * its size, start a version check on SettingPresenter, or confirm logout in a dialog.
 * showVersionCheck receives an AppVersionCheck and, depending on its strategy value, shows a toast
 * or an update dialog.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginPwdActivity;
import com.ixlelin.miaoba.ui.activity.money.AccoutManagerActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.comment.view.VersionView;
import com.ixlelin.miaoba.ui.model.AppVersionCheck;
import com.ixlelin.miaoba.ui.presenter.SettingPresenter;
import com.ixlelin.miaoba.utils.CacheFileUtil;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

public class SettingActivity extends BaseActivity implements VersionView {

    @Bind(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @Bind(R.id.ll_check_update)
    LinearLayout llCheckUpdate;
    @Bind(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @Bind(R.id.ll_login_out)
    LinearLayout llLoginOut;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.cache_size)
    TextView cacheSize;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.ll_whatis_sjs)
    LinearLayout llWhatisSjs;
    @Bind(R.id.phone_no_protect)
    TextView phoneNoProtect;
    @Bind(R.id.phone_is_protect)
    TextView phoneIsProtect;
    @Bind(R.id.ll_phone_protect)
    LinearLayout llPhoneProtect;
    @Bind(R.id.ll_miaoshuo_set)
    LinearLayout llMiaoshuoSet;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.view_line3)
    View viewLine3;
    @Bind(R.id.loginpwd)
    TextView loginpwd;
    @Bind(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @Bind(R.id.ll_pay_set)
    LinearLayout llPaySet;
    /**
     * Holds the most recently built update dialog. Each check that needs a dialog replaces it.
     */
    private com.qiangxi.checkupdatelibrary.b.a_2 updateDialog;
    /**
     * Pay status cached in onResume when logged in. The empty default is not "1", so until it is
     * read the pay row routes to the set-password screen.
     */
    private String payStatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // Shows the size as CacheFileUtil formats it; the clear-cache click refreshes this same
        // label.
        cacheSize.setText(CacheFileUtil.getCacheSize(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newSettingPresenter so a subclass can supply its own. The
        // check-update click casts presenter back to SettingPresenter, so whatever is returned
        // must be one.
        return newSettingPresenter();
    }

    protected SettingPresenter newSettingPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the rows follow the login state current at each
        // resume rather than at creation.
        super.onResume();
        if (MyApplication.getInstance().isLoggedIn()) {
            llLoginOut.setVisibility(View.VISIBLE);
            loginBtn.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
            // viewLine1 and the phone-protect row are hidden in both branches.
            viewLine1.setVisibility(View.GONE);
            llPhoneProtect.setVisibility(View.GONE);
            llPaySet.setVisibility(View.VISIBLE);
            llLoginPwd.setVisibility(View.VISIBLE);
            llMiaoshuoSet.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            // Assumes a logged-in user has a login model with a non-null OBJECT. The pay-row click
            // later reads this cached copy, not a fresh value.
            payStatus = MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats();
            // A PasswordEmpty of "0" selects the change-password label; any other value, including
            // null, selects the set-password label. The login-password click applies the same
            // test.
            if ("0".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getPasswordEmpty())) {
                loginpwd.setText("修改登录密码");
            } else {
                loginpwd.setText("设置登录密码");
            }
        } else {
            // Logged out: the pay, login-password and llMiaoshuoSet rows are hidden, and those are
            // the rows whose clicks read the login model; the login button is shown instead.
            llLoginOut.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
            loginBtn.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            llPhoneProtect.setVisibility(View.GONE);
            llMiaoshuoSet.setVisibility(View.GONE);
            llPaySet.setVisibility(View.GONE);
            llLoginPwd.setVisibility(View.GONE);
        }

    }

    /**
     * 登录
     */
    @OnClick(R.id.login_btn)
    public void onClick() {
        // Handles login_btn alone, apart from the row overload below. The intent carries this
        // class name under fromPager, the same extra the pay-password route sets.
        Intent intent = new Intent();
        intent.putExtra("fromPager", SettingActivity.class.getName());
        intent.setClass(SettingActivity.this, LoginActivity.class);
        startActivity(intent);

    }

    @OnClick({R.id.ll_backimg, R.id.ll_login_pwd, R.id.ll_pay_set, R.id.ll_miaoshuo_set,
            R.id.ll_whatis_sjs, R.id.ll_about_us, R.id.ll_check_update, R.id.ll_phone_protect, R.id.ll_clear_cache,
            R.id.ll_login_out})
    public void onClick(View view) {
        // One Intent is created up front and filled per case. The cases that only act locally
        // (update check, cache clear, back, logout) leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_whatis_sjs:
                // The appended time query takes the current millis, so every tap requests a
                // distinct address.
                intent.putExtra("roadlineThemeUrl", "http://m.app.example/html/tradingRules/rule.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "秒吧交易规则");
                intent.setClass(SettingActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about_us:
                b_2.H(context, "SetAboutUs");
                intent.setClass(SettingActivity.this, FindUsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_miaoshuo_set:
                b_2.H(context, "SetMiaoChatNot");
                intent.setClass(SettingActivity.this, SetMiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_check_update:
                ((SettingPresenter) presenter).checkVersion();
                break;
            case R.id.ll_phone_protect:
                intent.setClass(SettingActivity.this, ProtectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_clear_cache:
                b_2.H(context, "SetClear");
                // Cleans first, then re-reads the size, so the label shows what remains after
                // cleaning; the success toast is shown without checking what was removed.
                CacheFileUtil.cleanApplicationCache(this);
                ToastUtils.showShort(getApplicationContext(), "缓存清理成功");
                cacheSize.setText(CacheFileUtil.getCacheSize(this));
                break;
            case R.id.ll_backimg:
                // Back is handed to ActivityStack with this instance instead of calling finish()
                // here.
                ActivityStack.removeActivity(SettingActivity.this);
                break;
            case R.id.ll_login_pwd:
                // Same PasswordEmpty test as onResume: "0" sends type "1" and anything else sends
                // type "2", so the type sent agrees with the label already shown. The row is only
                // visible when logged in.
                if ("0".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getPasswordEmpty())) {
                    intent.putExtra("type", "1");
                } else {
                    intent.putExtra("type", "2");
                }
                intent.setClass(SettingActivity.this, LoginPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_pay_set:
                // Uses the value cached at the last onResume. Example: "1" opens account
                // management, while "0", "" or any other value opens set-password with fromPager
                // attached.
                if ("1".equals(payStatus)) {/*已设置*/
                    intent.setClass(SettingActivity.this, AccoutManagerActivity.class);
                } else {
                    intent.setClass(SettingActivity.this, SetPayPasswordActivity.class);
                    intent.putExtra("fromPager", SettingActivity.class.getName());
                }
                startActivity(intent);
                break;
            case R.id.ll_login_out:
                // 注销
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定退出登录?");
                builder.setRelationShip(false);
                // Both buttons get listeners holding this activity; what confirm and cancel then
                // do is decided by those listener classes.
                builder.setPositiveButton("确定", new SettingLogoutClickListener(this));
                builder.setNegativeButton("取消", new SettingLogoutCancelListener(this));
                builder.create().show();
                break;
        }
    }

    @Override
    public void showVersionCheck(AppVersionCheck check) {
        // STRATERY is compared as a string. Any value other than "0", "1" or "2", including null,
        // shows nothing and leaves updateDialog as it was.
        if ("0".equals(check.getOBJECT().getSTRATERY())) {//不更新
            ToastUtils.showShort(this, "最新版本不需要更新");
        } else if ("1".equals(check.getOBJECT().getSTRATERY())) {//提醒更新
            // The prompted and forced branches build the dialog from the same response fields.
            // They differ only in the constructor's boolean (false here, true below) and in the
            // order of the chained calls.
            updateDialog = new com.qiangxi.checkupdatelibrary.b.a_2(this, false);
            updateDialog.ao(check.getOBJECT().getRedirectlocation())//设置下载地址
                    .ap("秒吧有更新啦")//设置标题
                    .aq(check.getOBJECT().getVersion())//设置新版本name
                    .at("MiaoBa.apk")//设置保存本地名
                    //设置更新内容
                    .ar((
                            check.getOBJECT().getUpgradeDetails() != null
                                    && check.getOBJECT().getUpgradeDetails().length() > 0)
                            ? check.getOBJECT().getUpgradeDetails() : "暂无")
                    .as(Environment.getExternalStorageDirectory().getPath() + "/MiaoBa/").show();

        } else if ("2".equals(check.getOBJECT().getSTRATERY())) {//强制更新
            // Empty or null upgrade details, e.g. "", are replaced by the placeholder text,
            // exactly as in the branch above.
            updateDialog = new com.qiangxi.checkupdatelibrary.b.a_2(this, true);
            updateDialog.ao(check.getOBJECT().getRedirectlocation())//设置下载地址
                    .ap("秒吧有更新啦")//设置标题
                    .aq(check.getOBJECT().getVersion())//设置新版本name
                    //设置更新内容
                    .ar((
                            check.getOBJECT().getUpgradeDetails() != null
                                    && check.getOBJECT().getUpgradeDetails().length() > 0)
                            ? check.getOBJECT().getUpgradeDetails() : "暂无")
                    .at("MiaoBa.apk")//设置保存本地名
                    .as(Environment.getExternalStorageDirectory().getPath() + "/MiaoBa/").show();
        }
    }
}
