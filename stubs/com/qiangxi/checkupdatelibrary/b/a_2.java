// Stand-in for the update-check library's update dialog (called under its obfuscated name): shows the new version; downloads nothing.
package com.qiangxi.checkupdatelibrary.b;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 extends Dialog {
    /** Request code of the storage permission asked before a download. */
    public static final int PERMISSION_REQUEST_CODE = 1;

    private final boolean forced;
    private String downloadUrl, title, versionName, updateDesc, savePath, fileName;
    private boolean downloadRequested;

    public a_2(Context context, boolean forced) {
        super(context);
        this.forced = forced;
        setCancelable(!forced);
        setCanceledOnTouchOutside(!forced);
    }

    /** Download address. */
    public a_2 ao(String url) {
        downloadUrl = url;
        return this;
    }

    /** Dialog title. */
    public a_2 ap(String title) {
        this.title = title;
        return this;
    }

    /** New version name. */
    public a_2 aq(String versionName) {
        this.versionName = versionName;
        return this;
    }

    /** What the update brings. */
    public a_2 ar(String desc) {
        updateDesc = desc;
        return this;
    }

    /** Folder the file is saved in. */
    public a_2 as(String path) {
        savePath = path;
        return this;
    }

    /** Name of the saved file. */
    public a_2 at(String name) {
        fileName = name;
        return this;
    }

    @Override
    public void show() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        TextView versionView = new TextView(context);
        versionView.setText(versionName);
        root.addView(versionView);
        TextView descView = new TextView(context);
        descView.setText(updateDesc);
        root.addView(descView);
        Button update = new Button(context);
        update.setText("立即更新");
        update.setOnClickListener(v -> requestDownload());
        root.addView(update);
        if (!forced) {
            Button later = new Button(context);
            later.setText("以后再说");
            later.setOnClickListener(v -> dismiss());
            root.addView(later);
        }
        setContentView(root);
        super.show();
    }

    /** Asks the activity for the storage permission first; its result hands on to download(). */
    private void requestDownload() {
        Context context = getContext();
        if (context instanceof Activity && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            download();
        }
    }

    /** Records the download of downloadUrl to savePath + fileName; the stand-in fetches nothing. */
    public void download() {
        downloadRequested = true;
        if (!forced) dismiss();
    }

    public boolean isDownloadRequested() {
        return downloadRequested;
    }
}
