/*
 * Draws a sample label bent along a circular arc whose bend follows a SeekBar. The activity keeps
 * the bar's progress minus 360 in radius and, on each change, re-adds the same MyView so that it
 * is drawn again. MyView.onDraw reads radius from the enclosing activity and turns it into a
 * signed sweep angle. It sizes a circle whose arc of that sweep is as long as the text, then
 * writes the text along the circle's top for a positive sweep or along its bottom for a negative
 * one.
 */
package frame.studio.football.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import frame.studio.football.R;

public class Activity_Paint_Frame extends Activity implements SeekBar.OnSeekBarChangeListener {
    public int radius;
    public LinearLayout mainFrame;
    public MyView myView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.curv_frame);
        SeekBar seekBar = this.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        this.radius = seekBar.getProgress() - 360;
        this.mainFrame = this.findViewById(R.id.tcl_llMainFrame);
        this.myView = new MyView(this);
        this.myView.setDrawParams();
        this.mainFrame.addView(this.myView);
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        this.radius = seekBar.getProgress() - 360;
        // Maps -8..0 to -8, so onDraw's side (radius + 6) becomes -2 rather than anything from -2
        // to 6; this keeps side off zero, which is the divisor in the diameter.
        if (this.radius <= 0 && this.radius >= -8) {
            this.radius = -8;
        }

        // Re-adding the same view makes the layout draw it again with the new radius.
        this.mainFrame.removeAllViews();
        this.myView.setDrawParams();
        this.mainFrame.addView(this.myView);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public class MyView extends View {
        public int bottom;
        public Paint paint;
        public Path path;
        public int right;
        public String text = "Sample Player ";

        public MyView(Context context) {
            super(context);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            this.path = new Path();
            Paint textOutlinePaint = new Paint();
            Paint textPaint = new Paint();
            float width = this.getWidth();

            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(50.0F);
            textPaint.setStyle(Style.FILL);

            textOutlinePaint.setAntiAlias(true);
            textOutlinePaint.setTextSize(textPaint.getTextSize());
            textOutlinePaint.setTypeface(textPaint.getTypeface());
            textOutlinePaint.setTextAlign(textPaint.getTextAlign());
            textOutlinePaint.setColor(Color.RED);
            textOutlinePaint.setStrokeWidth(2.0F);

            int side;
            String word = this.text.replace("\n", " ");
            // Keeps the sweep within -359..359; e.g. radius 40 gives 46, and progress 0 (radius
            // -360) gives -359.
            if (radius + 6 >= 360) {
                side = 359;
            } else if (radius <= -360) {
                side = -359;
            } else {
                side = radius + 6;
            }

            float textWidth = textPaint.measureText(word);
            // This term works out to 20 px extra for any word longer than one character.
            textWidth += 20 / (float) (word.length() - 1) * (float) (word.length() - 1);

            float hOffset = 0.0F;
            if (textOutlinePaint.getStrokeWidth() > 0.0F) {
                // Only textPaint draws; the outline stroke just pads the width by 4 and starts the
                // text 2 px along the path. E.g. 400 measured + 20 + 4 = 424, and with side 90 the
                // diameter is 424 * 360 / 90 / π ≈ 540.
                textWidth += 2.0F * textOutlinePaint.getStrokeWidth();
                hOffset += textOutlinePaint.getStrokeWidth();
            }

            // Diameter of the circle whose arc of "side" degrees is as long as the text
            float diameter = (float) (textWidth * 360.0F / Math.abs(side) / Math.PI);

            float x = this.getWidth() - 1;
            float y = this.getHeight() - 1;

            float cx = x * 0.5F * 1.0F;
            float cy = y * 0.5F * 1.0F;

            // This centres the diameter-wide square horizontally. For width 1081, cx = 540, so
            // left = 540.5 - diameter / 2.
            float left = (width - 2.0F * cx - diameter) / 2.0F + (int) cx;
            float top = 0.0F + (int) cy;
            float ovalTop = 0.0F;

            int hAngle;
            // Arc angles run clockwise from 3 o'clock, so 270 is the top and 90 the bottom;
            // starting at hAngle - side / 2 centres the sweep there. E.g. side 46 runs from 247 to
            // 293, and side -90 runs from 135 back to 45, which keeps text on the bottom upright.
            if (side > 0) {
                hAngle = 270;
                ovalTop = top;
            } else {
                hAngle = 90;
                // Puts the circle just above the centre: height 1001 gives cy 500 and, with stroke
                // 2, ovalTop = 489 - diameter, so the circle's bottom sits at 489.
                ovalTop = this.getHeight() * 1.0F - 2.0F * cy - diameter - 10.0F + top;
                if (textOutlinePaint.getStrokeWidth() > 0.0F) {
                    ovalTop -= textOutlinePaint.getStrokeWidth();
                }
            }

            this.path.reset();
            Paint paint = new Paint();
            paint.setColor(Color.YELLOW);
            canvas.drawRect(new RectF(left, ovalTop, left + diameter, ovalTop + diameter), paint);
            this.path.addArc(new RectF(left, ovalTop, left + diameter, ovalTop + diameter), hAngle - side / 2, side);
            canvas.drawTextOnPath(word, this.path, hOffset, 0.0F, textPaint);

        }

        public void setDrawParams() {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setStyle(Style.FILL_AND_STROKE);
            this.paint.setColor(Color.RED);
            this.paint.setTextSize(50.0F);

        }
    }
}
