/*
 * Has no logic of its own: onCreate only inflates activity_privacy_frame, so everything it shows
 * comes from that layout.
 */
package frame.studio.football.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import frame.studio.football.R;

/** Shows the app's privacy text. */
public class Activit_Privacy_Frame extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_frame);
    }
}
