/*
 * Drives the login screen for both password and SMS-code login. bindListeners wires the submit
 * button, the resend hint and the SMS code label to listeners that call doLogin, doFastLogin and
 * requestFastLoginCode. The login paths read the form through validateInput, which stores the
 * trimmed values in fields that the requests then send. codeSending, set by LoginCodeTimer while
 * its countdown runs, decides whether password login also needs a verification code.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.RegisterFormView;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.List;

public class LoginPresenter extends BasePresenter<RegisterFormView> {

    Context mContext = null;
    String userTel;
    private String pwd;
    private String mCode = "";
    String fastTel;
    private String fastCode = "";

    private String uuid;

    /**
     * True while LoginCodeTimer is ticking; cleared when it finishes or by ResendCodeListener.
     * validateInput demands a code only while this is true.
     */
    boolean codeSending = false;

    LoginCodeTimer codeTimer;
    FastLoginTimer fastCodeTimer;

    public LoginPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void bindListeners(final String loginType, final String fastLoginType, final int type) {

        // LoginClickListener and ResendCodeListener both take loginType as their tel argument, so
        // both pass loginType on to doLogin.
        getView().getSubmitButton().setOnClickListener(new LoginClickListener(this,type,loginType,fastLoginType));
        getView().getHintView().setOnClickListener(new ResendCodeListener(this,loginType));
        getView().getLabelView().setOnClickListener(new FastLoginCodeListener(this, fastLoginType));
    }

    final void doLogin(final String loginType) {
        if (validateInput(1)) {
            getActivity().showLoading();
            // The password is hashed with MD5 before sending, and the same hash goes to
            // LoginCallback.
            String md5Pwd=Md5Utils.MD5(pwd);

            // uuid, userTel and mCode come from the validateInput call just above.
            addSubscription(mainApi.loginUser(userTel, md5Pwd, uuid, mCode,"", "Android",
                            MyApplication.getInstance().getAppVersion()),
                    new LoginCallback(this,md5Pwd,loginType)
            );
        }
    }

    //快捷登陆
    final void doFastLogin(final String loginType, final String fastLoginType) {
        if (validateInput(2)) {
            getActivity().showLoading();
            // fastLoginType is the first loginBySms argument, while loginType goes to
            // LoginWithRedirectCallback.
            addSubscription(mainApi.loginBySms(fastLoginType, fastTel, fastCode,"android"),
                    new LoginWithRedirectCallback(this,loginType));
        }
    }

    //获取验证码
    final void requestFastLoginCode(String typeStr, String loginType, String tel) {
        // Does no validation of its own; FastLoginCodeListener only checks that tel is non-empty.
        addSubscription(mainApi.requestVerificationCode(typeStr, tel, MyApplication.getInstance().getUuid(), loginType),
                new SmsCodeCallback(this));
    }

    //上传pushId
    public void uploadRegistrationId() {
        // Sends this device's JPush registration id through addNoLoginJPush.
        addSubscription(mainApi.addNoLoginJPush(JPushInterface.getRegistrationID(mContext)),
                new PushRegistrationCallback(this));
    }

    // 1: 密码登录, 2: 快捷登录
    private boolean validateInput(int type) {
        // uuid is refreshed from the application on every call, whatever the type.
        uuid = MyApplication.getInstance().getUuid();
        if (type == 1) {
            userTel = getView().getPhoneInput().getText().toString().trim();
            pwd = getView().getCodeInput().getText().toString().trim();
            mCode = getView().getPasswordInput().getText().toString().trim();
            // Checks run in order, and the first failure shows one toast and returns false. An
            // empty phone, for example, stops before the code and length checks.
            if (userTel.length() == 0) {
                ToastUtils.showShort(mContext, "手机号为空");
                return false;
            }
            // With codeSending true, a 5-character code fails and a code of 6 or more passes. With
            // it false, the code is not checked at all.
            if (codeSending) {
                if (mCode.length() == 0) {
                    ToastUtils.showShort(mContext, "请输入验证码");
                    return false;
                } else if (mCode.length() < 6) {
                    ToastUtils.showShort(mContext, "验证码最少6位");
                    return false;
                }
            }
            // An 11-character phone passes and a 12-character one fails; the password needs at
            // least 6 characters.
            if (userTel.length() > 11) {
                ToastUtils.showShort(mContext, "手机号不能超过11位");
                return false;
            } else if (pwd.length() < 6) {
                ToastUtils.showShort(mContext, "密码最少6位");
                return false;
            }
        } else {
            fastTel = getView().getRepeatInput().getText().toString().trim();
            fastCode = getView().getNewInput().getText().toString().trim();
            // SMS login requires a phone of 1 to 11 characters and a code of at least 6.
            if (fastTel.length() == 0) {
                ToastUtils.showShort(mContext, "手机号为空");
                return false;
            } else if (fastTel.length() > 11) {
                ToastUtils.showShort(mContext, "手机号不能超过11位");
                return false;
            } else if (fastCode.length() == 0) {
                ToastUtils.showShort(mContext, "验证码不能为空");
                return false;
            } else if (fastCode.length() < 6) {
                ToastUtils.showShort(mContext, "验证码为6位");
                return false;
            }
        }

        return true;
    }

    /**
     * Countdown for the password-login code hint. While ticking it sets codeSending, disables the
     * hint and shows the seconds left; on finish it restores the hint text and makes it clickable
     * again.
     */
    class LoginCodeTimer extends CountDownTimer {

        public LoginCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            if (isViewAttached()) {
                codeSending = false;
                getView().getHintView().setText("获取验证码");
                getView().getHintView().setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isViewAttached()) {
                codeSending = true;
                getView().getHintView().setClickable(false);
                // Integer division floors the seconds, so 59999 ms left shows 59.
                getView().getHintView().setText("" + millisUntilFinished / 1000 + "秒");
                getView().getHintView().setTextColor(mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }

    /**
     * Runs the same countdown for the SMS login label, but it never touches codeSending.
     */
    class FastLoginTimer extends CountDownTimer {

        public FastLoginTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            if (isViewAttached()) {
                getView().getLabelView().setText("重新获取验证码");
                getView().getLabelView().setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isViewAttached()) {
                getView().getLabelView().setClickable(false);
                getView().getLabelView().setText("" + millisUntilFinished / 1000 + "秒");
                getView().getLabelView().setTextColor(mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }

    /**
     * Looks for serviceName among at most 300 running services by exact class name. Returns false
     * when the list is empty or nothing matches.
     */
    final boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(300);
        if (serviceList.size() <= 0) {
            return isRunning;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(serviceName) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
