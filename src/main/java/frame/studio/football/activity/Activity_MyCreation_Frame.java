/*
 * Shows the images saved in the app's folder on external storage as a two-column grid, newest
 * first, and lets the user delete them. loadFiles rebuilds the shared files list and a new
 * FileAdapter, which reads that list and the inSelectionMode flag for each row. In selection mode
 * each row shows a checkbox in place of its delete button, and the selected flags on CreationFile
 * mark what calltodeleteall removes. Back leaves selection mode before it leaves the screen. The
 * view fields are filled by ButterKnife.bind, so loadFiles may run only after it.
 */
package frame.studio.football.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import frame.studio.football.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.AdManager;
import unnamed.CreationFile;
import unnamed.DeleteClickListener;
import unnamed.SelectionChangeListener;
import unnamed.ThumbnailClickListener;
import unnamed.ThumbnailLongClickListener;

public class Activity_MyCreation_Frame extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind; loadFiles replaces its layout manager and adapter on every call.
     */
    public RecyclerView Rvfilelist;

    public FileAdapter adapter;

    public ImageView imgdelete;

    /**
     * One entry per image file with its selected flag. The adapter reads it by position, so
     * changes show only after a notifyDataSetChanged or a reload.
     */
    public ArrayList<CreationFile> files = new ArrayList<>();

    public void callonback() {
        onBackPressed();
    }

    /**
     * Read by the adapter at each bind to choose between checkbox and delete button; onBackPressed
     * turns it off.
     */
    public boolean inSelectionMode = false;

    /**
     * Asks for confirmation, then deletes every file whose entry is selected.
     */
    public void calltodeleteall() {

        new AlertDialog.Builder(this)

                .setTitle("Alert!!")
                .setMessage("Are you sure to delete selected image ?")

                // Specifying a listener allows you to take an action before dismissing the dialog.

                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boolean deleted = false;
                        for (int j = 0; j < files.size(); j++) {
                            try {
                                // An exception ends the handler here, before the reload below.
                                if (files.get(j).selected) {
                                    files.get(j).file.delete();
                                    deleted = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        // Reload once, after every selected image has been deleted
                        try {
                            if (deleted) {
                                // The reload rebuilds the list from disk, so deleted files drop
                                // out and every selected flag resets. onBackPressed then leaves
                                // selection mode, or closes the screen if selection mode was
                                // already off.
                                files.clear();
                                loadFiles();
                                onBackPressed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        dialog.dismiss();
                    }
                })


                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // In selection mode back only leaves that mode: the bulk delete image is hidden and a
        // rebind swaps checkboxes back to delete buttons. Selected flags are not cleared here.
        if (inSelectionMode) {
            inSelectionMode = false;

            imgdelete.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_createtion_frame);

        AdManager.loadBanner(Activity_MyCreation_Frame.this, findViewById(R.id.ll_Ads));

        // bind must come before loadFiles, which uses Rvfilelist and ll_Nodata.
        ButterKnife.bind(this);
        loadFiles();
    }

    /**
     * Shown only when the folder holds no matching images.
     */
    public LinearLayout ll_Nodata;

    public void loadFiles() {

        files.clear();
        // The folder is named after the app_name string and sits at the root of external storage;
        // mkdirs creates it on first run and does nothing if it already exists.
        String rootPath = Environment.getExternalStorageDirectory().toString();
        String folder = "/" + getResources().getString(R.string.app_name) + "/";
        String path = rootPath + folder;
        File directory = new File(path);
        directory.mkdirs();


        File[] imageFiles = directory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Extensions are matched case-sensitively, so a name ending in .JPG is left out.
                return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            }
        });

        if (imageFiles.length > 0) {
            try {
                if (imageFiles.length > 1) {
                    // Newest first
                    Arrays.sort(imageFiles, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    long firstModified = ((File) o1).lastModified();
                                    long secondModified = ((File) o2).lastModified();
                                    // Orders by modification time in reverse. Example: o1 modified
                                    // at 100 and o2 at 200 gives 1, so o1 sorts after o2 and the
                                    // newer file comes first; equal times give 0.
                                    return (secondModified < firstModified) ? -1 : ((firstModified == secondModified) ? 0 : 1);
                                }
                            }
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every file starts unselected.
        for (File file : imageFiles) {
            CreationFile creationFile = new CreationFile();
            creationFile.file = file;
            creationFile.selected = false;
            files.add(creationFile);
        }

        // A new layout manager and adapter are set on each load, so the grid starts again from the
        // top.
        Rvfilelist.setLayoutManager(new GridLayoutManager(Activity_MyCreation_Frame.this, 2));
        Rvfilelist.setHasFixedSize(true);
        adapter = new FileAdapter(Activity_MyCreation_Frame.this);
        Rvfilelist.setAdapter(adapter);
        if (adapter.getItemCount() > 0) {
            ll_Nodata.setVisibility(View.GONE);
        } else {
            ll_Nodata.setVisibility(View.VISIBLE);
        }

    }

    public class FileAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;


        public FileAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FileViewHolder(inflater.inflate(R.layout.item_mycreation_frame, parent, false));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            FileViewHolder viewHolder = (FileViewHolder) holder;
            try {
                // The thumbnail URI comes from the FileProvider with authority packageName plus
                // ".provider". If the file is outside that provider's configured paths,
                // getUriForFile throws and the catch skips the rest of this row's setup.
                viewHolder.thumbnail.setImageURI(FileProvider.getUriForFile(Activity_MyCreation_Frame.this, getPackageName() + ".provider", files.get(position).file));
                viewHolder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, position));

                if (inSelectionMode) {
                    viewHolder.checkBox.setVisibility(View.VISIBLE);
                    viewHolder.deleteLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.checkBox.setVisibility(View.GONE);
                    viewHolder.deleteLayout.setVisibility(View.VISIBLE);
                }

                // The new listener is attached before setChecked, so restoring the saved state
                // reaches this row's listener rather than one left over from a recycled row.
                viewHolder.checkBox.setOnCheckedChangeListener(new SelectionChangeListener(this, position));
                if (files.get(position).selected) {
                    viewHolder.checkBox.setChecked(true);
                } else {
                    viewHolder.checkBox.setChecked(false);
                }


                viewHolder.deleteLayout.setOnClickListener(new DeleteClickListener(this, position));

                viewHolder.thumbnail.setOnLongClickListener(new ThumbnailLongClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * deleteLayout is the per-row delete button, looked up by the imgdelete id in the row
         * layout, and is a different view from the activity's imgdelete.
         */
        public class FileViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public CheckBox checkBox;
            public RelativeLayout deleteLayout;

            public FileViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.imgShape);
                deleteLayout = view.findViewById(R.id.imgdelete);
                checkBox = view.findViewById(R.id.checkbox);
            }
        }
    }
}
