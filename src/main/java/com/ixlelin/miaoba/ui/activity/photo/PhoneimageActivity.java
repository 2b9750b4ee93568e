/*
 * Queries the media store for the file paths of all external images, newest added first, and lists
 * them as plain text rows. The adapter is built over the same paths list, so a row position
 * indexes straight into it when a tap forwards the chosen path, with the caller's "topageFrom" and
 * "shape" extras, to CutPicturceActivity. This screen then finishes, so the crop screen does not
 * lead back to it.
 */
package com.ixlelin.miaoba.ui.activity.photo;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册: the phone's pictures, newest first; a tap hands the picture to CutPicturceActivity with
 * the caller's "topageFrom" and "shape".
 */
public class PhoneimageActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    final List<String> paths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_image;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // Only the DATA column is requested, so column 0 holds the path; a null cursor leaves the
        // list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        ListView list = (ListView) findViewById(R.id.image_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(this);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(this, CutPicturceActivity.class).putExtra("picPath", paths.get(position))
                .putExtra("topageFrom", getIntent().getStringExtra("topageFrom")).putExtra("shape", getIntent().getStringExtra("shape")));
        finish();
    }

    /**
     * Only the back view is registered with this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View view) {
        ActivityStack.removeActivity(this);
    }
}
