/*
 * Opens on three buttons that start SelectBGActivity, MyPosterActivity or PosterCatActivity, and
 * one shared click handler chooses by view id. When started with the EXIT extra set, it finishes
 * at once without drawing anything.
 */
package com.prof.thumbnailmaker.postermaker.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.postermaker.newClass.MyPosterActivity;
import com.prof.thumbnailmaker.postermaker.newClass.SelectBGActivity;

/**
 * The start: create a poster, list the saved ones, or browse the categories.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyPosterActivity's back press comes here with EXIT, which leaves the app.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            // The return skips setContentView and the listeners, so a finishing activity builds no
            // views.
            return;
        }
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_create).setOnClickListener(this);
        findViewById(R.id.btn_my_poster).setOnClickListener(this);
        findViewById(R.id.btn_category).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This activity stays beneath the screen it starts, so back returns here.
        switch (v.getId()) {
            case R.id.btn_create:
                startActivity(new Intent(MainActivity.this, SelectBGActivity.class));
                break;
            case R.id.btn_my_poster:
                startActivity(new Intent(MainActivity.this, MyPosterActivity.class));
                break;
            case R.id.btn_category:
                startActivity(new Intent(MainActivity.this, PosterCatActivity.class));
                break;
        }
    }
}
