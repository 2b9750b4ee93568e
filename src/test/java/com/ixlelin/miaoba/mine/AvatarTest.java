package com.ixlelin.miaoba.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.trade.ScreenTest;
import com.ixlelin.miaoba.trade.Screens;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.fragment.MineFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.AppServer;
import stubserver.ServerState;

/**
 * The avatar: the mine tab shows the cropped photo at once (ImageView.setImageURI, which needs the
 * native graphics of Robolectric), then uploads it and saves it to the profile.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest extends ScreenTest {
    private static String setting;

    /**
     * Native graphics run in a sandbox of their own, with a server of their own: it gets the next
     * port, and the app of this sandbox is pointed at it.
     */
    @BeforeClass
    public static void ownServer() {
        setting = System.getProperty("miaoba.server");
        System.setProperty("miaoba.server", "http://127.0.0.1:" + (AppServer.configuredPort() + 1) + "/");
    }

    @AfterClass
    public static void sharedServer() {
        if (setting == null) System.clearProperty("miaoba.server");
        else System.setProperty("miaoba.server", setting);
    }

    private ActivityController<MainActivity> main;

    private View mineTab() {
        main = Screens.mainScreen();
        tap(((RadioGroup) main.get().findViewById(R.id.main_rgp)).getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.fragment(main.get(), MineFragment.class).getView();
    }

    @Test
    public void aPickedPhotoIsCroppedUploadedAndSavedAsTheAvatar() throws Exception {
        ServerState.User user = Screens.trader(this, server, "13933330010", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View page = mineTab();
        tap(page.findViewById(R.id.person_avatar));
        Screens.clickInDialog("从照片库选取");
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent gallery = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("PhoneimageActivity", gallery.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("circle", gallery.getStringExtra("shape"));
        // The gallery lists the device's photos (none on this host): the photo picked there goes to
        // the crop screen with the gallery's own extras.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        main.pause();
        android.content.Intent pick = new android.content.Intent(RuntimeEnvironment.getApplication(), com.ixlelin.miaoba.ui.activity.photo.CutPicturceActivity.class)
                .putExtra("picPath", photo.getAbsolutePath()).putExtra("topageFrom", gallery.getStringExtra("topageFrom"))
                .putExtra("shape", gallery.getStringExtra("shape"));
        android.app.Activity cut = Robolectric.buildActivity(com.ixlelin.miaoba.ui.activity.photo.CutPicturceActivity.class, pick).setup().get();
        tap(cut.findViewById(R.id.cut_confirm));
        android.content.Intent back = shadowOf(cut).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        main.newIntent(back).resume();
        waitUntil("the avatar saved", () -> !user.userAvatar.isEmpty());
        assertTrue(user.userAvatar, server.uploads.containsKey(user.userAvatar));
    }

    @Test
    public void aCameraShotGoesToTheCropScreen() throws Exception {
        Screens.trader(this, server, "13933330011", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Starting a capture with a file:// output makes the framework ask the system's media
        // provider to scan that file and hands the camera the content:// address it answers
        // (Intent.migrateExtraStreamToClipData, for apps targeting below 30). Robolectric has no
        // media provider: this one stands in for it.
        Robolectric.setupContentProvider(MediaScan.class, android.provider.MediaStore.AUTHORITY);
        View page = mineTab();
        tap(page.findViewById(R.id.person_avatar));
        Screens.clickInDialog("拍摄新照片");
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent camera = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its shot where EXTRA_OUTPUT says (the scanned file), and answers OK with no data.
        assertEquals(MediaScan.SHOT, camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
        java.io.File shot = new java.io.File(MediaScan.scanned);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main.get()).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        android.content.Intent crop = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("CutPicturceActivity", crop.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals(shot.getAbsolutePath(), crop.getStringExtra("picPath"));
        assertEquals("circle", crop.getStringExtra("shape"));
        assertEquals(MainActivity.class.getName(), crop.getStringExtra("topageFrom"));
    }

    /** The system's media provider as far as a capture needs it: its scan gives the file a content:// address. */
    public static class MediaScan extends android.content.ContentProvider {
        static final android.net.Uri SHOT = android.net.Uri.parse("content://media/external/images/media/1");
        static String scanned;

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            scanned = arg;
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(android.content.Intent.EXTRA_STREAM, SHOT);
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
