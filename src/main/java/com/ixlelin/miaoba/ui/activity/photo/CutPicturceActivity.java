/*
 * Loads the picture from the "picPath" extra scaled down near the screen width, shows it, and on
 * confirm crops its centre square into a JPEG in the app's cache directory. The file path goes
 * back to the activity named by the "topageFrom" extra as its "resultPic" extra. CLEAR_TOP
 * together with SINGLE_TOP brings an existing instance of that activity forward instead of
 * stacking a new one. The bitmap is decoded once in initViews and reused by onClick.
 */
package com.ixlelin.miaoba.ui.activity.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 裁剪: shows the picture "picPath"; confirming saves its centre square (the avatar view rounds it
 * for shape "circle") and returns the file to the "topageFrom" screen as its "resultPic" extra.
 */
public class CutPicturceActivity extends BaseActivity implements View.OnClickListener {
    String picPath;
    Bitmap picture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_picture;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        picPath = getIntent().getStringExtra("picPath");
        picture = decodeSampled(picPath);
        ((ImageView) findViewById(R.id.cut_image)).setImageBitmap(picture);
        findViewById(R.id.cut_confirm).setOnClickListener(this);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any click other than confirm comes from the back view.
        if (view.getId() != R.id.cut_confirm) {
            ActivityStack.removeActivity(this);
            return;
        }
        Bitmap source = picture;
        if (source == null) {
            ToastUtils.showShort(this, "图片生成错误,请重试");
            return;
        }
        // E.g. a 1200×800 bitmap gives side 800, a left offset of 200 and a top offset of 0.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // The timestamped name gives each crop its own file.
        File out = new File(getCacheDir(), "cut_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            ToastUtils.showShort(this, "图片生成错误,请重试");
            return;
        }
        try {
            // An unknown class name is only logged; the screen still finishes, and no screen
            // receives the result.
            startActivity(new Intent(this, Class.forName(getIntent().getStringExtra("topageFrom")))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("resultPic", out.getAbsolutePath()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }

    private Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = getResources().getDisplayMetrics().widthPixels;
        options.inSampleSize = 1;
        // Doubles the sample size while the halved short side still reaches the screen width, so
        // the decoded short side stays at least that width. E.g. a 4000×3000 photo on a 1080 px
        // wide screen stops at 2 (3000/4 = 750 < 1080) and decodes to 2000×1500.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
