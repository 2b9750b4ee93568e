/*
 * Runs the "mine" tab. On each resume it asks the AvatarPresenter to reload the profile and
 * switches between a logged-in header and a login prompt, based on the application's login model.
 * showMine, the MineView callback, then fills in the header, money totals, growth level and
 * referrer. Most entries in onClick first send a logged-out user to LoginActivity. Changing the
 * avatar spans several calls: an action sheet, a runtime permission, a camera capture (result code
 * 108), cropping in another activity, and, on a later resume, compression of the cropped file
 * named in the host activity's intent. Permission requests use codes 100 (camera), 101 (storage)
 * and 102 (phone), and onPermissionGranted and onFailed branch on those same numbers.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.permission.PermissionCallback;
import com.ixlelin.miaoba.permission.PermissionUtil;
import com.ixlelin.miaoba.ui.activity.customerchat.OrdinaryChatActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.AccountActivity;
import com.ixlelin.miaoba.ui.activity.main.HaveStrokeActivity;
import com.ixlelin.miaoba.ui.activity.main.KaQuanActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.SettingActivity;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.BookingOrderActivity;
import com.ixlelin.miaoba.ui.activity.photo.CutPicturceActivity;
import com.ixlelin.miaoba.ui.activity.photo.PhoneimageActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.MineFgModel;
import com.ixlelin.miaoba.ui.presenter2.AvatarPresenter;
import com.ixlelin.miaoba.ui.information.MineView;
import com.ixlelin.miaoba.utils.BitmapUtil;
import com.ixlelin.miaoba.utils.CacheFileUtil;
import com.ixlelin.miaoba.utils.DateUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.approve.GlideCircleTransform;
import com.ixlelin.miaoba.widget.approve.RoundImageView;
import com.ixlelin.miaoba.widget.compressor.Compressor;
import com.ixlelin.miaoba.widget.dialog.ActionSheetDialog;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

import java.io.File;
import java.util.Date;

/**
 * One object plays three roles: the click listener for every entry, the PermissionCallback that
 * receives PermissionUtil results, and the MineView that the presenter fills.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, PermissionCallback, MineView {
    private LinearLayout totalPersonLayout;
    private LinearLayout orderLayout;
    private LinearLayout bindLayout;
    private LinearLayout helpLayout;
    private LinearLayout kaQuanLayout;
    private LinearLayout growUpLayout;
    private LinearLayout commentLayout;
    private LinearLayout managerLayout;
    private LinearLayout settingLayout;
    private TextView notLoginText;
    private RelativeLayout loginLayout;
    RoundImageView avatarImage;
    private TextView personValueText;
    private TextView buyPersonNumText;
    private TextView totalTimeText;
    TextView isBindPersonText;
    EditText nameEdit;
    TextView growUpText;
    private TextView totalGrowUpText;
    private LinearLayout nameLayout;
    private LinearLayout totalMoneyLayout;
    TextView mName;
    /**
     * These three totals are set only by showMine and passed on to AccountActivity when the money
     * entry is clicked, so they stay null until the first showMine arrives.
     */
    private String totalWorth;
    private String totalRecharge;
    private String totalWithdraw;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newMinePresenter so the value is always an AvatarPresenter. Every
        // "(AvatarPresenter) presenter" cast in this class depends on that.
        return newMinePresenter();
    }

    protected AvatarPresenter newMinePresenter() {
        return new AvatarPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        // bindViews must run before setClickListeners, which dereferences each view field. Reading
        // isYoung back from the arguments restores it when the system rebuilds the fragment
        // through the empty constructor.
        bindViews(view);
        if (getArguments() != null) {
            isYoung = getArguments().getBoolean("isYoung");
        }
        setClickListeners(); // 初始化控件
        // The name row gets its own listener object instead of this, so onClick has no case for
        // it.
        nameLayout.setOnClickListener(new MineNameEditClickListener(this));
    }

    /**
     * Read only in onClick, where it is forwarded to HaveStrokeActivity.
     */
    private boolean isYoung;

    /**
     * The system recreates fragments through the empty constructor; isYoung is kept in the
     * arguments, so initView reads it back.
     */
    @SuppressLint("ValidFragment")
    public MineFragment(boolean isYoung) {

        // Setting the field directly makes the value usable before initView runs; the Bundle copy
        // is the one that survives recreation.
        this.isYoung = isYoung;
        Bundle args = new Bundle();
        args.putBoolean("isYoung", isYoung);
        setArguments(args);
    }

    public MineFragment() {

    }

    /**
     * 设置昵称
     */
    final void setName(final String name) {
        ((AvatarPresenter) presenter).addSubscription(ApiClients.mainApi
                .modifyUserMessage("0", name), new NicknameUpdateCallback(this, name));
    }

    private void bindViews(View view) {
        managerLayout = (LinearLayout) view.findViewById(R.id.mine_manager);
        settingLayout = (LinearLayout) view.findViewById(R.id.mine_setting);
        loginLayout = (RelativeLayout) view.findViewById(R.id.login_relative);
        notLoginText = (TextView) view.findViewById(R.id.tv_notlogin);
        isBindPersonText = (TextView) view.findViewById(R.id.is_bind_person);
        growUpText = (TextView) view.findViewById(R.id.grow_up_txt);
        totalGrowUpText = (TextView) view.findViewById(R.id.total_growup_value);
        avatarImage = (RoundImageView) view.findViewById(R.id.person_avatar);
        mName = (TextView) view.findViewById(R.id.tv_person_name);
        personValueText = (TextView) view.findViewById(R.id.tv_person_value);
        buyPersonNumText = (TextView) view.findViewById(R.id.buy_person_num);
        totalTimeText = (TextView) view.findViewById(R.id.total_time_value);
        nameEdit = (EditText) view.findViewById(R.id.ed_name);
        nameLayout = (LinearLayout) view.findViewById(R.id.iv_name_img);
        totalMoneyLayout = (LinearLayout) view.findViewById(R.id.ll_total_money);
        totalPersonLayout = (LinearLayout) view.findViewById(R.id.ll_total_person);

        orderLayout = (LinearLayout) view.findViewById(R.id.mine_order);
        bindLayout = (LinearLayout) view.findViewById(R.id.mine_bind);
        helpLayout = (LinearLayout) view.findViewById(R.id.mine_help);
        kaQuanLayout = (LinearLayout) view.findViewById(R.id.mine_kaquan);

        growUpLayout = (LinearLayout) view.findViewById(R.id.ll_grow_up);
        commentLayout = (LinearLayout) view.findViewById(R.id.mine_comment);
    }

    private void setClickListeners() {
        managerLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        notLoginText.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        totalMoneyLayout.setOnClickListener(this);
        totalPersonLayout.setOnClickListener(this);
        // mineContact is the only view bound by the @Bind annotation rather than by bindViews, so
        // it must already be injected when this line runs.
        mineContact.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        bindLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        kaQuanLayout.setOnClickListener(this);
        growUpLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
    }

    /**
     * openCamera appends a timestamped file name to this directory.
     */
    private String photoDir = CacheFileUtil.carmePaht;

    /**
     * Stays null until openCamera runs; onActivityResult reads it to find the captured photo.
     */
    private String photoPath = null;
    /**
     * "0" (or an empty brokerName) means no referrer is bound; the mine_bind click uses that to
     * choose between the bind dialog and showing the referrer.
     */
    String brokerNo = "0";
    String brokerName = "0";


    @Override
    public void onResume() {
        super.onResume();
        ((AvatarPresenter) presenter).loadData();
        // Both checks must pass; a logged-in flag with a null login model falls through to the
        // logged-out branch.
        if (MyApplication.getInstance().isLoggedIn() && MyApplication.getInstance().getLoginModel() != null) {
            notLoginText.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            // A non-empty broker number from the login model becomes the current referrer.
            // Otherwise only brokerName is reset to "0", which is enough for the bind entry to
            // treat it as unbound. showMine may overwrite both later.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo() != null
                    && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo())) {
                brokerNo=MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo();
                brokerName=MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerRealName();
            }else {
                brokerName="0";
            }
            if (!StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar())) {
                avatarImage.setImageUrl(AppConfig.imageBaseUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
            }
            // With no user name on record, the editable field replaces the name label. type
            // records the choice: 1 means editing, 0 means a name is shown.
            if (StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName())) {
                nameEdit.setVisibility(View.VISIBLE);
                mName.setVisibility(View.GONE);
                type = 1;
            } else {
                nameEdit.setVisibility(View.GONE);
                mName.setVisibility(View.VISIBLE);
                type = 0;
            }
            mName.setText(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
            growUpText.setVisibility(View.VISIBLE);
        } else {
            // Logged out: the referrer name is cleared, the referrer tag and growth label are
            // hidden, and the default head image is drawn round through the image loader.
            brokerName="0";
            isBindPersonText.setVisibility(View.GONE);
            notLoginText.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            growUpText.setVisibility(View.GONE);
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions
                    .Builder(avatarImage, R.mipmap.default_head_img) // 头像
                    .transformation(new GlideCircleTransform(getContext())) // 圆形
                    .build());
        }
        // The cropped avatar path comes back as the "resultPic" extra on the host activity's
        // intent, and that intent is checked on every resume.
        if (getActivity().getIntent().getStringExtra("resultPic") != null) {
            final String url = getActivity().getIntent().getStringExtra("resultPic");
            if (!StringUtils.isEmpty(url)) {
                String picPath = url;
                if (!StringUtils.isEmpty(picPath)) {
                    ((AvatarPresenter) presenter).showLoading();
                    if (url != null && !"".equals(url)) {
                        // saveMyBitmap gets this path together with resizeImage2's output for it;
                        // this happens before the compressor reads the same file.
                        BitmapUtil.saveMyBitmap(url, BitmapUtil.resizeImage2(url));
                    }
                    // Compression runs on the io scheduler and its result is observed on the main
                    // thread, so AvatarFileAction and AvatarErrorAction may touch views. The error
                    // action also receives the original path.
                    Compressor.getDefault(getActivity())
                            .compressToFileAsObservable(new File(url))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new AvatarFileAction(this),

                                    new AvatarErrorAction(this, url));
                }
                // The local file is shown as a preview right away, before compression and upload
                // finish.
                avatarImage.setImageURI(Uri.parse("file://" + picPath));
            }
        }

    }

    int type;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        // A cancelled or failed capture is ignored, and only request 108 from openCamera is
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 108:
                    // An empty photoPath means openCamera did not run in this fragment instance,
                    // for example when the fragment was rebuilt while the camera was open; the
                    // user then gets a retry toast instead of a crop screen.
                    if (photoPath != null && !"".equals(photoPath)) {
                        intent.putExtra("picPath", photoPath);
                        // The crop screen gets the same "topageFrom" and circle "shape" extras as
                        // the gallery picker opened under request 101.
                        intent.putExtra("topageFrom", MainActivity.class.getName());
                        intent.putExtra("shape", "circle");
                        intent.setClass(getActivity(), CutPicturceActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getActivity(), "图片生成错误,请重试");
                    }
                    break;
            }
        }
    }
    @Bind(R.id.mine_contact)
    LinearLayout mineContact;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Each case checks the login state itself. Logged-out users are sent to LoginActivity with
        // "fromPager" set to MainActivity's class name, so login knows where it came from. Help
        // and settings skip the check.
        switch (v.getId()) {
            //头像
            case R.id.person_avatar:
                // "拍摄新照片" (take a new photo) is handled by MineSheetOptionTwoListener and "从照片库选取"
                // (choose from the photo library) by MineSheetOptionOneListener; both get this
                // fragment.
                if (MyApplication.getInstance().isLoggedIn()) {
                    new ActionSheetDialog(getActivity()).builder().setTitle("您希望如何设置头像?").setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍摄新照片", ActionSheetDialog.SheetItemColor.Blue, new MineSheetOptionTwoListener(this))
                            .addSheetItem("从照片库选取", ActionSheetDialog.SheetItemColor.Blue, new MineSheetOptionOneListener(this)).show();
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //登录
            case R.id.tv_notlogin:
                intent.putExtra("fromPager", MainActivity.class.getName());
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_total_person:
                if (MyApplication.getInstance().isLoggedIn()) {
                    com.c.a.b_2.H(getContext(),"MinePeople");
                    intent.putExtra("isChat", "0");
                    intent.putExtra("isYoung", isYoung);
                    intent.setClass(getActivity(), HaveStrokeActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //资金
            case R.id.ll_total_money:
                if (MyApplication.getInstance().isLoggedIn()) {
                    com.c.a.b_2.H(getContext(),"MineTotal");
                    // These hold whatever the last showMine delivered and are null if no profile
                    // has arrived yet. Note the key spelling "totalWithDraw".
                    intent.putExtra("totalWorth", totalWorth);
                    intent.putExtra("totalWithDraw", totalWithdraw);
                    intent.putExtra("totalRecharge", totalRecharge);
                    intent.setClass(getActivity(), AccountActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.ll_grow_up:
                if (MyApplication.getInstance().isLoggedIn()) {
                    // The session id from the login model is appended to the page address, which
                    // assumes the model is non-null whenever isLoggedIn is true.
                    intent.putExtra("roadlineThemeUrl", "https://m.app.example/growthValue?form=android&&sessionid=" + MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId());
                    intent.putExtra("roadlineTitle", "用户成长体系");
                    intent.putExtra("roadlineImgUrl", MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
                    intent.putExtra("roadlineThemeTitle", "用户成长体系");
                    intent.setClass(getActivity(), InformationWebViewActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.mine_manager:
                if (MyApplication.getInstance().isLoggedIn()) {
                    com.c.a.b_2.H(getContext(),"MineMoneyManager");
                    intent.setClass(getActivity(), MoneyManagerActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //卡券
            case R.id.mine_kaquan:
                if (MyApplication.getInstance().isLoggedIn()) {
                    com.c.a.b_2.H(getContext(),"MineKaQuan");
                    intent.setClass(getActivity(), KaQuanActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //约见
            case R.id.mine_order:
                if (MyApplication.getInstance().isLoggedIn()) {
                    com.c.a.b_2.H(getContext(),"MineMeetOrder");
                    intent.setClass(getActivity(), BookingOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);

                }
                break;
            case R.id.mine_contact:
                if (MyApplication.getInstance().isLoggedIn()) {
                    com.c.a.b_2.H(getContext(),"MineCustomer");
                    // The chat partner id comes from AppConfig.customerKey, and the display name
                    // is fixed.
                    intent.setClass(getActivity(), OrdinaryChatActivity.class)
                            .putExtra("userId", AppConfig.customerKey)
                            .putExtra("name", "客服");
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    startActivity(intent);
                }
                break;
            case R.id.mine_comment:
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.setClass(getActivity(), BookingOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mine_bind:
                if (MyApplication.getInstance().isLoggedIn()){
                    com.c.a.b_2.H(getContext(),"MineTuiJiang");
                    // With no referrer, a dialog asks for a referrer number to bind. With one, the
                    // phone permission is requested first, and its grant (code 102) shows the
                    // referrer with a call button.
                    if("".equals(brokerName)||"0".equals(brokerName)){
                        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                        builder.setBindPerson(true);
                        builder.setTitle("请输入推荐人编号");
                        builder.setRelationShip(false);
                        builder.setBindListener(new MineBindPersonListener(this));
                        builder.setPositiveButton("确定", new MineDialogDismissListener(this));
                        builder.setNegativeButton("取消", new MineDialogCancelListener(this));
                        builder.create().show();
                    }else {
                        requestCallPermission();

                    }
                }else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // 帮助
            case R.id.mine_help:
                com.c.a.b_2.H(getContext(),"MineHelp");
                // The current time in milliseconds is appended as a query value, so the help
                // address differs on every open.
                intent.putExtra("roadlineThemeUrl", "http://m.app.example/html/app_help/help_router.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "帮助");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                break;
            // 设置
            case R.id.mine_setting:
                com.c.a.b_2.H(getContext(),"MineSetting");
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * 我的信息反馈
     */
    @Override
    public void showMine(MineFgModel model) {
        // The avatar from the fresh profile wins; if it is empty, the one in the login model is
        // used; if both are empty, the current image is left as is.
        if (!StringUtils.isEmpty(model.getOBJECT().getUserAvatar())) {
            avatarImage.setImageUrl(AppConfig.imageBaseUrl + model.getOBJECT().getUserAvatar());
        } else if (MyApplication.getInstance().getLoginModel() != null
                && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar())) {
            avatarImage.setImageUrl(AppConfig.imageBaseUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
        }
        // The name label is updated only when the profile has a name; otherwise the edit/label
        // state chosen in onResume stays.
        if (!StringUtils.isEmpty(model.getOBJECT().getUserName())) {
            mName.setText(model.getOBJECT().getUserName());
            mName.setVisibility(View.VISIBLE);
            nameEdit.setVisibility(View.GONE);
        }
        // A null, empty or "0" broker number all count as no referrer. In that case the bound tag
        // is hidden and brokerName is set back to the "0" marker.
        if (model.getOBJECT().getBrokerNo() != null && !"0".equals(model.getOBJECT().getBrokerNo()) && !"".equals(model.getOBJECT().getBrokerNo())) {
            isBindPersonText.setVisibility(View.VISIBLE);
            brokerNo=model.getOBJECT().getBrokerNo();
            brokerName=model.getOBJECT().getBrokerRealName();
        } else {
            isBindPersonText.setVisibility(View.GONE);
            brokerName="0";
        }

        // A null value from the profile clears the text, since TextView shows null as empty.
        personValueText.setText(model.getOBJECT().getTotalWorth());//个人总价值
        buyPersonNumText.setText(model.getOBJECT().getInvestmentNumber());
        totalTimeText.setText(model.getOBJECT().getPositionPrice());
        totalWorth=model.getOBJECT().getTotalWorth();
        // Growth data can be missing as a whole or in part, so each field is checked separately
        // and an old value is kept when the new one is empty.
        if (model.getOBJECT().gettUserGrowth() != null &&
                !StringUtils.isEmpty(model.getOBJECT().gettUserGrowth().getUserLevelValue())) {
            totalGrowUpText.setText(model.getOBJECT().gettUserGrowth().getUserLevelValue());
        }
        if (model.getOBJECT().gettUserGrowth() != null &&
                !StringUtils.isEmpty(model.getOBJECT().gettUserGrowth().getUserLevel())) {
            growUpText.setText(model.getOBJECT().gettUserGrowth().getUserLevel());
        }
       // Saved only for the money entry's click; these values are not shown on this screen.
       totalRecharge=model.getOBJECT().getTotalRechargeMoney();//充值
       totalWithdraw=model.getOBJECT().getTotalWithdrawMoney();//提现

    }

    @Override
    public void showMessage(String message) {
        // "erro" marks a failure; any other non-empty message is taken as the new avatar path. It
        // is sent with type "22" (setName uses "0" for the nickname) and written into the login
        // model, so the next onResume already shows it.
        if (!"erro".equals(message) && !StringUtils.isEmpty(message)) {
            uploadAvatar(message);
            MyApplication.getInstance().getLoginModel().getOBJECT().setUserAvatar(message);

        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(final String url) {
        ((AvatarPresenter) presenter).addSubscription(ApiClients.mainApi.modifyUserMessage("22", url),
                new AvatarUploadCallback(this, url));
    }

    /**
     * 打开相机
     */
    protected void openCamera() {
        // Launches the system camera, which writes the full image to EXTRA_OUTPUT instead of
        // returning a thumbnail.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The cache directory is created on first use so the camera has somewhere to write.
        File vFile = new File(photoDir);
        if (!vFile.exists()) {
            vFile.mkdirs();
        }
        // Plain concatenation, so photoDir must end with a separator for the file to land inside
        // it.
        photoPath = photoDir + getFileName() + ".png";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
        // 1 asks for high quality under the standard video-quality extra.
        intent.putExtra("android.intent.extra.videoQuality", 1);
        // 108 is the code onActivityResult matches before opening the crop screen.
        startActivityForResult(intent, 108);
    }

    /**
     * 用当前时间给取得的图片命名
     */
    public static String getFileName() {
        // Gives a 14-digit stamp accurate to the second, so two captures within the same second
        // get the same file name.
        return DateUtils.dateFormat(new Date(), "yyyyMMddHHmmss");
    }

    /**
     * 请求相机权限
     */
    final void requestCameraPermission() {
        // Once granted, onPermissionGranted opens the camera.
        PermissionUtil.with(this).requestCode(100).permission(Manifest.permission.CAMERA).send();
    }

    /**
     * 请求读写SD卡权限
     */
    final void requestStoragePermission() {
        // Read and write storage are asked for together under one code; once granted,
        // onPermissionGranted opens the gallery picker.
        PermissionUtil.with(this).requestCode(101).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).permission(Manifest.permission.READ_EXTERNAL_STORAGE).send();
    }
    /**
     * 拨打电话权限
     */
    private void requestCallPermission() {
        // Once granted, onPermissionGranted shows the referrer dialog with a call button.
        PermissionUtil.with(this).requestCode(102).permission(Manifest.permission.CALL_PHONE).send();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes this fragment as the callback, so results come back through onPermissionGranted
        // or onFailed with the original request code.
        PermissionUtil.handleResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {

        // Each code maps to the action that needed it: 100 opens the camera, 101 opens the
        // gallery, and 102 shows the referrer.
        if (requestCode == 100) {
            openCamera();

        } else if (requestCode == 101) {
            // Gallery picking asks for a circular crop and returns to MainActivity, the same as
            // the camera path.
            Intent intent = new Intent(getActivity(), PhoneimageActivity.class);
            intent.putExtra("topageFrom", MainActivity.class.getName());
            intent.putExtra("shape", "circle");
            startActivity(intent);
        } else if (requestCode == 102) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            // Shows the referrer name and number from the last onResume or showMine;
            // CallPhoneClickListener handles the call button.
            builder.setMessage("我的推荐人: " + brokerName +"\n\n"+brokerNo);
            builder.setRelationShip(true);
            builder.setPositiveButton("呼叫", new CallPhoneClickListener(this));
            builder.setNegativeButton("取消", new DismissClickListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onFailed(int requestCode) {
        // A false rationale is taken to mean the user denied with "don't ask again", so the dialog
        // points to system settings instead of a toast. 102 is the call request; the others are
        // the avatar's.
        String avatarPermission = requestCode == 101 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.CAMERA;
        String avatarPermissionName = requestCode == 101 ? "存储" : "相机";
        if (requestCode != 102 && PermissionUtil.shouldShowRationale(this, avatarPermission)) {
            ToastUtils.showShort(getActivity(), "获取" + avatarPermissionName + "权限失败");
        } else if (requestCode != 102) {
            new AlertDialog.Builder(getActivity()).setTitle("友好提醒").setMessage("您已拒绝了" + avatarPermissionName + "权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权" + avatarPermissionName + "权限。！").setPositiveButton("知道了", new CancelClickListener(this)).show();
        }
        // The call permission gets the same split as the avatar permissions: a toast while the
        // system would still ask again, otherwise a dialog pointing to system settings.
        if (requestCode == 102 && PermissionUtil.shouldShowRationale(this, Manifest.permission.CALL_PHONE)) {
            ToastUtils.showShort(getActivity(), "获取拨打电话失败");
        } else if (requestCode == 102) {
            new AlertDialog.Builder(getActivity()).setTitle("友好提醒").setMessage("您已拒绝了拨打电话权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权拨打电话权限。！").setPositiveButton("知道了", new CancelDialogClickListener(this)).show();
        }
    }

}
