/*
 * Collects a written evaluation of a booking together with up to MAX_IMAGES photos, then submits
 * it. Photos come from SelectPictureActivity or the camera through startActivityForResult.
 * onActivityResult records each returned path in selectedImages and posts it to photoHandler.
 * resizeImage2 decodes a picture at reduced size, and saveMyBitmap writes that result to the path
 * given by scaledFile. uploadImage sends that copy if it exists, and the grid adapter, built over
 * imagePaths, draws the same copies. On submit, imageUrls are joined with commas and sent with the
 * order id, the code and the trimmed text.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;
import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 约见评价: text and up to six photos for a met booking (extras "orderId", "code", "headImg" as
 * the server's path, "name", "work", "time", "personNum"). Each photo is scaled, uploaded
 * (fileupload.do) and shown in the grid; submit sends bookingEvaluate.do.
 */
public class OrderEvaluateActivity extends BaseActivity {
    /**
     * The photo limit: the picker is told how many slots remain, and the grid drops its add cell
     * once this count is reached.
     */
    static final int MAX_IMAGES = 6;
    /**
     * These request codes tell the camera result apart from the album result in onActivityResult.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ALBUM = 2;

    /** The paths picked and not yet removed, in grid order. */
    static List<String> selectedImages = new ArrayList<>();

    LinearLayout llBackimg;
    ImageView evaluateHead;
    TextView evaluateName;
    TextView evaluateWork;
    TextView evaluateTime;
    TextView evaluatePersonNum;
    EditText evaluateContent;
    GridView enaluateGrid;
    TextView evaluateSubmit;

    String orderId;
    String code;
    /** Local paths of the uploaded photos, and their server addresses at the same index. */
    List<String> imagePaths = new ArrayList<>();
    List<String> imageUrls = new ArrayList<>();
    GridImageAdapter gridAdapter;
    /**
     * When true, getView shows a delete mark on every photo cell the next time the grid draws.
     */
    boolean deleteMode = false;
    EvaluateGridHandler handler = new EvaluateGridHandler(this);
    /**
     * photoHandler receives one message with what 1 per picked path.
     */
    EvaluatePhotoHandler photoHandler = new EvaluatePhotoHandler(this);
    /**
     * The camera is asked to write to this file, and the path is read back when REQUEST_CAMERA
     * returns, so it must be set before the camera starts.
     */
    private String cameraPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // selectedImages is static, so it outlives any one instance; clearing it here keeps
        // earlier picks out of a new evaluation.
        selectedImages.clear();
        orderId = getIntent().getStringExtra("orderId");
        code = getIntent().getStringExtra("code");
        // headImg is appended after AppConfig.imageBaseUrl, and the placeholder image also serves
        // as the error image.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(evaluateHead, AppConfig.imageBaseUrl + getIntent().getStringExtra("headImg"))
                .placeholder(R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .transformation(new GlideRoundTransform(this, 2)).build());
        evaluateName.setText(getIntent().getStringExtra("name"));
        evaluateWork.setText(getIntent().getStringExtra("work"));
        // getStringExtra returns null for a missing extra, so an absent "time" shows as null秒.
        evaluateTime.setText(getIntent().getStringExtra("time") + "秒");
        evaluatePersonNum.setText(getIntent().getStringExtra("personNum"));
        // The adapter keeps a reference to imagePaths rather than a copy, so the grid reads that
        // list directly.
        gridAdapter = new GridImageAdapter(this, imagePaths);
        enaluateGrid.setAdapter(gridAdapter);
        enaluateGrid.setOnItemClickListener(new ImageItemClickListener(this));
        enaluateGrid.setOnItemLongClickListener(new ImageLongClickListener(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.evaluate_submit:
                String content = evaluateContent.getText().toString().trim();
                // Text that is empty or only whitespace stops the submit with a toast; photos are
                // optional.
                if ("".equals(content)) {
                    ToastUtils.showShort(this, "请输入评价内容");
                    return;
                }
                StringBuilder images = new StringBuilder();
                for (String url : imageUrls) {
                    // Joins addresses with commas, so a and b give "a,b", and no photos give an
                    // empty string.
                    images.append(images.length() > 0 ? "," : "").append(url);
                }
                addSubscription(ApiClients.mainApi.addBookingEvaluate(orderId, code, content, images.toString()),
                        new EvaluateSubmitCallback(this));
                break;
        }
    }

    /**
     * 从照片库选取
     */
    void handleFirstSheetItem() {
        // Tells the picker how many more it may take; with two photos already added it gets 6 − 2
        // = 4. This static field must be set before the picker starts.
        SelectPictureActivity.maxPictureCount = MAX_IMAGES - imagePaths.size();
        startActivityForResult(new Intent(this, SelectPictureActivity.class), REQUEST_ALBUM);
    }

    /**
     * 拍摄新照片
     */
    void handleSecondSheetItem() {
        // Falls back to the internal cache when external storage is unavailable, and the
        // millisecond timestamp gives each shot its own name.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), System.currentTimeMillis() + ".jpg");
        cameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT, the camera writes the full-size photo to that file instead of
        // returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick adds nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> picked = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            picked.add(cameraPath);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getStringArrayListExtra("selectedPaths") != null) {
            picked.addAll(data.getStringArrayListExtra("selectedPaths"));
        }
        for (String path : picked) {
            selectedImages.add(path);
            // Each path is queued as its own message, so it is processed after this callback
            // returns rather than inside it.
            photoHandler.sendMessage(photoHandler.obtainMessage(1, path));
        }
    }

    /**
     * Decodes the picture at most about 1000 pixels on its longer side.
     */
    static Bitmap resizeImage2(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the dimensions, because inJustDecodeBounds is set and no
        // pixels are decoded.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longer side divided by it is at most 1000. For 4000×3000,
        // 4000 and 2000 exceed 1000 but 4000/4 = 1000 does not, so the sample is 4 and the result
        // is 1000×750. An unreadable file reports -1 and stays at 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1000) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The scaled copy of a picture, in the app's cache. */
    File scaledFile(String path) {
        // The copy's name comes from the file name alone, so /sdcard/DCIM/IMG_1.jpg becomes
        // evaluate_IMG_1.jpg in getCacheDir().
        return new File(getCacheDir(), "evaluate_" + new File(path).getName());
    }

    /**
     * Keeps the scaled picture as a JPEG in the app's cache; the upload sends that copy.
     */
    void saveMyBitmap(String path, Bitmap bitmap) {
        // A failed decode writes no copy, so uploadImage then sends the original file.
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(scaledFile(path))) {
            // The copy is written as a JPEG at quality 80, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void uploadImage(String path) {
        // The scaled copy is preferred, and the original is sent only when no copy exists.
        File file = scaledFile(path).exists() ? scaledFile(path) : new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("userFile", file.getName(), requestBody);
        // The callback gets the original path, the same string recorded in selectedImages, rather
        // than the copy's path.
        addSubscription(ApiClients.mainApi.uploadHeadImg("1", body), new HeadImgUploadCallback(this, path));
    }

    /**
     * Opens the image viewer on the given local picture.
     */
    void showImagePreview(int index, ArrayList<String> images) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putStringArrayListExtra("image_urls", images);
        intent.putExtra("image_index", index);
        intent.putExtra("flag", "1");
        startActivity(intent);
    }

    /**
     * The uploaded photos, then an add cell while fewer than six. In delete mode each photo shows
     * a delete mark.
     */
    class GridImageAdapter extends BaseAdapter {
        final OrderEvaluateActivity activity;
        final List<String> paths;

        GridImageAdapter(OrderEvaluateActivity activity, List<String> paths) {
            this.activity = activity;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            // Below the limit one extra cell is added: 3 photos give 4 cells, while 6 photos give
            // 6 cells and no add cell.
            return paths.size() < MAX_IMAGES ? paths.size() + 1 : paths.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item, so it returns null.
            return position < paths.size() ? paths.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are reused, so both branches below reset the image and the delete mark.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.gridview_item_evaluate, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.evaluate_image);
            ImageView delete = (ImageView) convertView.findViewById(R.id.evaluate_delete);
            if (position < paths.size()) {
                // The cached copy is decoded on every bind; if the copy is missing, decodeFile
                // returns null and the cell shows no image.
                image.setImageBitmap(BitmapFactory.decodeFile(activity.scaledFile(paths.get(position)).getAbsolutePath()));
                delete.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
                // A new listener is set on each bind, so a reused cell deletes its current
                // position.
                delete.setOnClickListener(new GridItemDeleteListener(this, position));
            } else {
                image.setImageResource(R.mipmap.option_add);
                delete.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
