/*
 * Lists eight fixed quote categories in a one-column list and passes a chosen quote back to
 * whoever started this screen. ButterKnife.bind fills RvCatlist and wires the back image to
 * callonback. Each row gets a CategoryClickListener with the adapter and its position. A result
 * under request code 33 is forwarded as this activity's own result with its quotes extra, and the
 * activity then closes.
 */
package frame.studio.football.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import frame.studio.football.R;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.CategoryClickListener;

public class Activity_Message_Category extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate and null before that.
     */
    public RecyclerView RvCatlist;

    public ArrayList<String> categories = new ArrayList<>();

    /**
     * Called from the back image's binding and goes through normal back handling.
     */
    public void callonback() {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The quotes extra is copied into a new result intent, so the caller gets the text
        // straight away; any other result leaves this screen open.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("quotes", data.getStringExtra("quotes"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main_subcategory_frame);
        // Must come before the use of RvCatlist below, because bind is what assigns it.
        ButterKnife.bind(this);

        AdManager.loadBanner(Activity_Message_Category.this, findViewById(R.id.llbanner_List));

        categories.add("Motivational thoughts");
        categories.add("Hindi thoughts");
        categories.add("Good Morning thoughts");
        categories.add("Good Night thoughts");
        categories.add("Love thoughts");
        categories.add("Friendship thoughts");
        categories.add("Birthday Message");
        categories.add("Thank you Quotes");

        // The list is filled just above, so this check always passes.
        if (categories.size() > 0) {
            // A span of one gives a single-column grid.
            RvCatlist.setLayoutManager(new GridLayoutManager(Activity_Message_Category.this, 1));
            RvCatlist.setHasFixedSize(true);
            RvCatlist.setAdapter(new CategoryAdapter(Activity_Message_Category.this, categories));
        }
    }

    /**
     * Keeps the reference it is given rather than a copy, so it shares the activity's categories
     * list.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public ArrayList<String> items;
        public LayoutInflater inflater;

        public CategoryAdapter(Context context, ArrayList<String> items) {
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(inflater.inflate(R.layout.item_category_frame, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

            viewHolder.title.setText(items.get(position));
            // A new listener is built at each bind so it carries this row's current position.
            viewHolder.container.setOnClickListener(new CategoryClickListener(this,position));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public LinearLayout container;

            public CategoryViewHolder(View v) {
                super(v);
                title = v.findViewById(R.id.tvlbl);
                container = v.findViewById(R.id.llview);
            }
        }
    }
}
