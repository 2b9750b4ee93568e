/*
 * Presenter for the profile screen. loadData fetches the user's totals only when logged in, and
 * uploadAvatar posts an image file as multipart form data. Each reply goes to its own callback,
 * which reaches the view through this presenter.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.information.MineView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarPresenter extends BasePresenter<MineView> {

    Context mContext;

    public AvatarPresenter(Context context) {
        mContext = context;
    }

    public void loadData() {
        if (MyApplication.getInstance().isLoggedIn()) {
            addSubscription(mainApi.getTotalWorth(), new UploadProfileCallback(this));
        }
    }

    public void uploadAvatar(File file) {
        // The file is sent as raw octet-stream bytes under form field "userFile", with its own
        // file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("userFile", file.getName(), requestBody);
        addSubscription(mainApi.uploadHeadImg("0", body), new UploadImageCallback(this));
    }
}
