/*
 * Lets the user pick pictures from the device's image store, browsed by folder. loadFolders
 * queries MediaStore once, newest first, and builds folderList with a combined folder at index 0
 * followed by one folder per directory. Each PictureItem object is shared by the combined folder
 * and its directory folder. The grid reads the pictures list, which refreshFolderImages refills
 * from currentFolder. Folder taps go to SelectAlbumItemClickListener and check-mark taps go to
 * PictureCheckListener. selectedPaths is read by every cell for its mark and returned when done is
 * pressed.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks up to maxPictureCount pictures from the device's albums: a folder list, the folder's
 * pictures with check marks, and "完成n/max", which returns the paths as "selectedPaths".
 */
public class SelectPictureActivity extends BaseActivity {
    /** How many pictures may be picked; set by the opener. */
    static int maxPictureCount = 6;

    LinearLayout llBackimg;
    TextView folderNameText;
    ListView folderListView;
    GridView pictureGrid;
    Button doneButton;

    /**
     * Read by every grid cell to draw its check mark, and placed as is into the result intent.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    List<PictureFolder> folderList = new ArrayList<>();
    PictureFolder currentFolder;
    /**
     * This is the one list the grid adapter reads, so it is refilled in place rather than
     * replaced.
     */
    final List<PictureItem> pictures = new ArrayList<>();
    PictureViewHolder pictureAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        loadFolders();
        List<String> names = new ArrayList<>();
        for (PictureFolder folder : folderList) {
            // Each entry reads as name(count), for example 所有图片(120).
            names.add(folder.getName() + "(" + folder.images.size() + ")");
        }
        folderListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        folderListView.setOnItemClickListener(new SelectAlbumItemClickListener(this));
        pictureAdapter = new PictureViewHolder(this);
        pictureGrid.setAdapter(pictureAdapter);
        // Index 0 always exists, because loadFolders adds the combined folder first even when the
        // query finds nothing.
        currentFolder = folderList.get(0);
        folderNameText.setText(currentFolder.getName());
        refreshFolderImages();
        doneButton.setEnabled(false);
        // With four slots left, the button reads 完成0/4.
        doneButton.setText("完成0/" + maxPictureCount);
    }

    /**
     * All pictures first, then one folder per directory holding pictures.
     */
    private void loadFolders() {
        PictureFolder all = new PictureFolder("所有图片");
        folderList.add(all);
        Map<String, PictureFolder> byDir = new LinkedHashMap<>();
        // Only the file path column is read, ordered newest first by DATE_ADDED.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves only the empty combined folder.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                PictureItem item = new PictureItem(path);
                all.images.add(item);
                String dir = new File(path).getParent();
                // LinkedHashMap keeps directories in the order their newest picture appears, so
                // folders are listed by most recent picture.
                if (!byDir.containsKey(dir)) {
                    byDir.put(dir, new PictureFolder(new File(dir).getName()));
                }
                // The same PictureItem goes into both the combined list and its directory's list.
                byDir.get(dir).images.add(item);
            }
            cursor.close();
        }
        folderList.addAll(byDir.values());
    }

    /** Shows the pictures of the current folder. */
    void refreshFolderImages() {
        // The list is refilled in place because the adapter reaches it through the activity.
        pictures.clear();
        pictures.addAll(currentFolder.images);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Back sets no result, so the opener does not receive RESULT_OK.
                ActivityStack.removeActivity(this);
                break;
            case R.id.done_button:
                // The opener reads the paths under "selectedPaths".
                setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedPaths", selectedPaths));
                finish();
                break;
        }
    }

    static class PictureFolder {
        final String name;
        final List<PictureItem> images = new ArrayList<>();

        PictureFolder(String name) {
            this.name = name;
        }

        String getName() {
            return name;
        }
    }

    static class PictureItem {
        final String path;

        PictureItem(String path) {
            this.path = path;
        }
    }

    static class PictureCheckViewHolder {
        ImageView imageView;
        View checkView;
    }

    /**
     * The current folder's pictures, each with its check mark.
     */
    static class PictureViewHolder extends BaseAdapter {
        final SelectPictureActivity activity;

        PictureViewHolder(SelectPictureActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PictureCheckViewHolder viewHolder;
            // The holder is created once per new view and fetched from the tag when a view is
            // reused, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.gridview_item_picture, parent, false);
                viewHolder = new PictureCheckViewHolder();
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.picture_image);
                viewHolder.checkView = convertView.findViewById(R.id.picture_check);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PictureCheckViewHolder) convertView.getTag();
            }
            PictureItem item = activity.pictures.get(position);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 8 decodes each side at one eighth of its size, so 4000×3000 becomes
            // 500×375 for the thumbnail.
            options.inSampleSize = 8;
            viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(item.path, options));
            // The checked state is recomputed from selectedPaths on every bind, so a reused cell
            // never keeps an old mark.
            boolean checked = activity.selectedPaths.contains(item.path);
            viewHolder.checkView.setSelected(checked);
            viewHolder.checkView.setBackgroundDrawable(activity.getResources().getDrawable(checked ? R.drawable.check_checked : R.drawable.check_normal));
            // A new listener on each bind carries this cell's current item and holder.
            viewHolder.checkView.setOnClickListener(new PictureCheckListener(this, item, viewHolder));
            return convertView;
        }
    }
}
