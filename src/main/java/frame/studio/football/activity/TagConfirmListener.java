/*
 * Handles Ok in the tag dialog. It inflates a tag layout, fills its edtTag field with the dialog
 * text and adds that field to the editor's tagframe as the new currentTagEdit; empty input only
 * shows a toast. The new field is focused and gets focus, drag and IME listeners, and the tag area
 * gets a fresh TagAreaTouchListener. Those listeners reach the editor and its shared tag state
 * through this object's editor field.
 */
package frame.studio.football.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import frame.studio.football.R;

public class TagConfirmListener implements DialogInterface.OnClickListener {
    public final Activity_Editor_Frame editor;
    public final EditText inputText;

    public TagConfirmListener(Activity_Editor_Frame editorFrame, EditText editText) {
        this.editor = editorFrame;
        this.inputText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        View tagLayout = ((LayoutInflater) editor.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_taglayout_frame, null);
        EditText curTagEdit = tagLayout.findViewById(R.id.edtTag);

        // The previous tag loses focus even when the new text turns out to be empty.
        EditText editText = editor.currentTagEdit;
        if (editText != null) {
            editText.clearFocus();
        }

        if (TextUtils.isEmpty(inputText.getText().toString())) {
            Toast.makeText(editor, "Please enter some text first.", Toast.LENGTH_SHORT).show();
        } else {
            curTagEdit.setText(inputText.getText().toString());
            editor.currentTagEdit = curTagEdit;
            tagLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            editText = editor.currentTagEdit;
            editText.requestFocus();

            editText.setBackground(editor.getResources().getDrawable(R.drawable.edtborder));
            editor.tagframe.addView(editor.currentTagEdit);
            editor.tagframe.bringToFront();
            editor.currentTagEdit.setBackground(editor.getResources().getDrawable(R.drawable.tagborder));
            // The tag area's touch listener is replaced for every new tag, so it always refers to
            // the newest one.
            editor.findViewById(R.id.tagframe).setOnTouchListener(new TagAreaTouchListener(this, curTagEdit));

            editText = editor.currentTagEdit;
            editText.setOnFocusChangeListener(new TagFocusChangeListener(this));

            // The drag listener also keeps the inflated layout, which TagDeleteConfirmListener
            // later removes from tagframe.
            curTagEdit.setOnTouchListener(new TagDragListener(this, curTagEdit, tagLayout));

            editText = editor.currentTagEdit;
            editText.setOnEditorActionListener(new TagEditorActionListener(this));
        }
    }
}
