/*
 * Switches the picture grid to the album tapped in the folder list and shows that album's name in
 * the header.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * 相册选择listview点击监听器
 */
class SelectAlbumItemClickListener implements AdapterView.OnItemClickListener {
    final SelectPictureActivity activity;

    SelectAlbumItemClickListener(SelectPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes folderList directly, so the list view must show folders in the same
        // order.
        activity.currentFolder = activity.folderList.get(position);

        Log.d("picker", position + "-------" + activity.currentFolder.getName() + "----" + activity.currentFolder.images.size());
        // The folder's images are refreshed before notifyDataSetChanged, so the adapter redraws
        // with the new album.
        activity.refreshFolderImages();
        activity.pictureAdapter.notifyDataSetChanged();
        activity.folderNameText.setText(activity.currentFolder.getName());

    }
}
