/*
 * Shows a finished image and lets the user save it, share it, send it to one of three named apps,
 * or pass it to a Set As chooser. The image comes from ImageHolder: its file if present, loaded
 * through Glide, else its bitmap. Each action handler checks the storage permission, then either
 * hands the existing file to shareImage with a string code or, through prepareShare and
 * saveTempBitmap, writes a PNG snapshot of Imgoutput and shares that; sendToApp turns the code
 * into an intent. saveBitmap writes a snapshot into a folder named after the app, and going back
 * restarts the main screen in a fresh task.
 */
package frame.studio.football.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import frame.studio.football.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdManager;
import unnamed.ImageHolder;

public class Activity_Save_Frame extends AppCompatActivity {
    public ImageView Imgback;
    public ImageView Imgoutput;
    public TextView TvTitle;
    /**
     * When ImageHolder supplies a file, sharing uses it as it is and downloadBitmap reports it as
     * already downloaded; when null, each action writes a fresh snapshot of Imgoutput.
     */
    public File imageFile = null;
    public Bitmap bitmap;
    /**
     * Set true by the first shareImage or saveBitmap call; both methods make the same call
     * afterwards either way.
     */
    public boolean saveStarted = false;


    /**
     * Request code 1 is what onRequestPermissionsResult checks; a grant only returns there, so the
     * user has to tap the action again for it to run.
     */
    public void requestStoragePermission() {
        // Runtime permissions only exist from API 23 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches requestStoragePermission. An empty result array, as from a
        // cancelled request, throws here; it is caught and returns without a dialog. Denials and
        // any other request code fall through to the dialog.
        if (requestCode == 1) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // 'Give Permission' asks again, which can lead back here; 'Not now' only closes the
        // dialog. The Material alert theme is applied from API 21 on.
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        builder.setTitle("Permission alert").setMessage("If you don't give permission you can't save or share it.").setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Activity_Save_Frame.this.requestStoragePermission();
            }
        }).setNegativeButton("Not now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Checked before any file is written or shared.
     */
    public final boolean hasStoragePermission() {
        return this.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share_frame);
        // Binding through Activity_Save_Frame_ViewBinding fills Imgoutput and TvTitle, which the
        // lines below use, so it must come after setContentView and before them.
        ButterKnife.bind(this);
        LinearLayout llBannerAd = findViewById(R.id.llbanner);
        AdManager.loadBanner(this, llBannerAd);
        try {
            // A file takes priority over the bitmap. Glide skips its disk and memory caches, so a
            // file rewritten at the same path is shown as it is now, not from an older cached
            // copy.
            this.imageFile = ImageHolder.getInstance().file;
            if (this.imageFile == null) {
                this.bitmap = ImageHolder.getInstance().bitmap;
                Imgoutput.setImageBitmap(this.bitmap);
            } else {
                Glide.with(this).load(this.imageFile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(Imgoutput);
            }
            TvTitle.setText("Save Image");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click target for Imgback; onBackPressed below leaves for the main screen.
     */
    public void callonback() {
        onBackPressed();
    }

    /**
     * Code "1" sends the image through the system share chooser.
     */
    public void Imgshare() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else if (this.imageFile != null) {
            shareImage("1", this.imageFile);
        } else {
            prepareShare("1");
        }
    }

    /**
     * Maps a code to an intent: 1 is the generic share chooser, 2, 3 and 4 target one named app
     * package each, 7 is a Set As chooser, and any other code does nothing. Each branch gets a
     * content URI from the FileProvider whose authority is the package name plus ".provider";
     * getUriForFile throws when the file lies outside that provider's paths, which lands in the
     * branch's catch.
     */
    public void sendToApp(String item, File file) {
        Uri uri;
        Intent intent = null;
        if (item.equals("1")) {
            try {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/png");
                startActivityForResult(Intent.createChooser(intent, "Share File"), 33);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.equals("2")) {
            try {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // startActivity throws ActivityNotFoundException when the targeted package is not
                // installed, which leads to the toast.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Whatsapp App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (item.equals("3")) {
            try {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                intent.setPackage("com.facebook.katana");
                intent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Facebook App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (item.equals("4")) {
            try {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                intent.setPackage("com.instagram.android");
                intent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Instagram App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (item.equals("7")) {
            try {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                intent = new Intent("android.intent.action.ATTACH_DATA");
                intent.setDataAndType(uri, "image/png");
                intent.putExtra("mimeType", "image/png");
                // This lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Set As"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void shareImage(String item, File file) {
        if (!saveStarted) {
            saveStarted = true;
            sendToApp(item, file);
        } else {
            sendToApp(item, file);
        }
    }

    public void prepareShare(String item) {
        saveTempBitmap(item);
    }

    /**
     * Writes the current ImageView contents under "Share Images/sent" in external storage and
     * shares the written file. Names have second resolution, so two calls in the same second reuse
     * a name and the later write replaces the earlier file.
     */
    public void saveTempBitmap(String item) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            // The cache bitmap is copied before caching is switched off, because switching it off
            // discards that bitmap.
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap snapshot = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);
            File myDir = new File((Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator));
            // The result of mkdirs is not checked. If the folder is missing, the FileOutputStream
            // throws and the catch below tells the user.
            myDir.mkdirs();
            String fname = "tempImg" + timeStamp + ".png";
            File file = new File(myDir, fname);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Only a completed write reaches shareImage; any exception before it shows the toast
            // instead.
            shareImage(item, file);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as Imgshare, with code "2".
     */
    public void callwhtup() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else if (this.imageFile != null) {
            shareImage("2", this.imageFile);
        } else {
            prepareShare("2");
        }
    }

    /**
     * Same flow as Imgshare, with code "7", the Set As chooser.
     */
    public void setwallpaper() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else if (this.imageFile != null) {
            shareImage("7", this.imageFile);
        } else {
            prepareShare("7");
        }
    }

    /**
     * Same flow as Imgshare, with code "3".
     */
    public void callfb() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else if (this.imageFile != null) {
            shareImage("3", this.imageFile);
        } else {
            prepareShare("3");
        }
    }

    /**
     * Same flow as Imgshare, with code "4".
     */
    public void callinsta() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else if (this.imageFile != null) {
            shareImage("4", this.imageFile);
        } else {
            prepareShare("4");
        }
    }

    /**
     * Click target for the download button; downloadBitmap does the work.
     */
    public void saveBitmap() {
        if (!this.saveStarted) {
            this.saveStarted = true;
            downloadBitmap();
        } else {
            downloadBitmap();
        }
    }

    /**
     * Three outcomes: an existing file only gets a notice and an interstitial, a missing
     * permission starts the request, and otherwise a snapshot is written to a folder named after
     * app_name.
     */
    public void downloadBitmap() {
        if (this.imageFile != null) {
            Toast.makeText(this, "Already downloaded", Toast.LENGTH_SHORT).show();
            AdManager.showInterstitial(this);
        } else if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            try {
                Imgoutput.setDrawingCacheEnabled(true);
                Bitmap snapshot = Bitmap.createBitmap(Imgoutput.getDrawingCache());
                Imgoutput.setDrawingCacheEnabled(false);
                String path = Environment.getExternalStorageDirectory().toString() + ("/" + getResources().getString(R.string.app_name) + "/");
                File myDir = new File(path);
                myDir.mkdirs();
                // Same per-second naming as saveTempBitmap, so saves within one second overwrite
                // each other.
                String fname = "Example_Apps_Photo" + timeStamp + ".png";
                File file = new File(myDir, fname);
                FileOutputStream out = new FileOutputStream(file);
                snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // The media scan makes the new PNG visible to gallery apps; the completion
                // callback does nothing.
                MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                // The toast shows the folder path, not the file name.
                Toast.makeText(this, "Download Completed at " + path, Toast.LENGTH_SHORT).show();
                AdManager.showInterstitial(this);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; the main screen is then started explicitly rather than
        // revealed from the back stack.
        super.onBackPressed();
        Intent mainIntent = new Intent(this, Activity_Main_Frame.class);
        // The main screen becomes the only activity in the task.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        AdManager.showInterstitialForIntent(this, mainIntent);
    }
}
