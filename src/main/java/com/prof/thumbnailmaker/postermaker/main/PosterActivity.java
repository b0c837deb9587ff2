/*
 * Shows a poster frame at a width:height ratio, with a background from one of three sources: an
 * image URL or colour from the intent, the cropped static bitmap, or a saved template's picture.
 * The frame is sized once layout has measured flFrame. The background button starts
 * SelectOtherBGActivity and loads the URL it returns. The save button renders flPoster to a PNG in
 * app storage and records it as a USER template with the current ratio.
 */
package com.prof.thumbnailmaker.postermaker.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.postermaker.create.DatabaseHandler;
import com.prof.thumbnailmaker.postermaker.create.TemplateInfo;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;
import com.prof.thumbnailmaker.postermaker.newClass.SelectOtherBGActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The poster editor: the poster at its ratio with its background, which can be changed and saved
 * as a "USER" template.
 */
public class PosterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult checks to recognise the background picker's answer.
     */
    private static final int SELECT_OTHER_BG = 1125;
    View flFrame, flPoster;
    ImageView ivBackground;
    /**
     * Width:height text such as 9:16, read by both fitPoster and savePoster, so every path in
     * onCreate must leave it set.
     */
    String ratio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        flFrame = findViewById(R.id.fl_frame);
        flPoster = findViewById(R.id.fl_poster);
        ivBackground = findViewById(R.id.iv_background);
        findViewById(R.id.btn_background).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        // SelectBGActivity sends ratio with profile (an image URL) or hex (a colour), or ratio
        // "cropImg" for the cropped picture; MyPosterActivity sends a saved template's pos_id.
        Intent intent = getIntent();
        ratio = intent.getStringExtra("ratio");
        String profile = intent.getStringExtra("profile");
        String hex = intent.getStringExtra("hex");
        // A template's stored ratio and picture path replace the intent's, while hex stays as
        // sent.
        if ("USER".equals(intent.getStringExtra("Temp_Type"))) {
            // pos_id defaults to 0, and an id with no row makes getTemplate throw.
            TemplateInfo template = DatabaseHandler.getDbHandler(this).getTemplate(intent.getIntExtra("pos_id", 0));
            ratio = template.getRATIO();
            profile = template.getTHUMB_URI();
        } else if ("cropImg".equals(ratio)) {
            // The cropped picture's pixel size becomes the ratio: 1200x800 gives 1200:800, which
            // fitPoster reads as 1.5.
            ratio = SelectBGActivity.bitmap.getWidth() + ":" + SelectBGActivity.bitmap.getHeight();
            ivBackground.setImageBitmap(SelectBGActivity.bitmap);
        }
        // A profile, including a template's file path, takes precedence over hex; Glide loads it
        // asynchronously into ivBackground.
        if (profile != null && !profile.equals("")) {
            Glide.with(this).load(profile).into(ivBackground);
        } else if (hex != null && !hex.equals("")) {
            ivBackground.setBackgroundColor(Color.parseColor(hex));
        }
        // Posted so fitPoster runs after the first layout pass, when flFrame has its real width
        // and height; called directly here, both would be 0.
        flFrame.post(new Runnable() {
            @Override
            public void run() {
                fitPoster();
            }
        });
    }

    /**
     * Sizes the poster to the largest box of its ratio that fits the frame.
     */
    void fitPoster() {
        String[] parts = ratio.split(":");
        // ratio must have a number on each side of a colon, or this line throws.
        float aspect = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
        ViewGroup.LayoutParams params = flPoster.getLayoutParams();
        // Example with a 1080x1600 frame: ratio 9:16 gives 1600*0.5625=900, under 1080, so the
        // poster is 900x1600. Ratio 16:9 would allow a width of 2844, so the width is capped at
        // 1080 and the height becomes 608.
        params.width = Math.min(flFrame.getWidth(), Math.round(flFrame.getHeight() * aspect));
        params.height = Math.round(params.width / aspect);
        // setLayoutParams requests a new layout, so the new size shows.
        flPoster.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_background:
                startActivityForResult(new Intent(PosterActivity.this, SelectOtherBGActivity.class), SELECT_OTHER_BG);
                break;
            case R.id.btn_save:
                savePoster();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns RESULT_CANCELED with no data, and this check skips it before
        // data is read.
        if (requestCode == SELECT_OTHER_BG && resultCode == RESULT_OK) {
            Glide.with(this).load(data.getStringExtra("url")).into(ivBackground);
        }
    }

    /**
     * Draws the poster into a "thumb" file and adds it as a "USER" template.
     */
    void savePoster() {
        // Uses flPoster's current on-screen size, so the PNG has the poster's displayed pixels,
        // not the background's full resolution.
        Bitmap bitmap = Bitmap.createBitmap(flPoster.getWidth(), flPoster.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders flPoster and its children, including ivBackground, onto the bitmap.
        flPoster.draw(new Canvas(bitmap));
        // The time in milliseconds keeps file names distinct from one save to the next.
        File file = new File(getFilesDir(), "thumb_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The template row is added only if writing the file threw no IOException.
            DatabaseHandler.getDbHandler(this).insertTemplate(file.getAbsolutePath(), "USER", ratio);
            Toast.makeText(this, "Poster saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
