/*
 * Shows the sales layout and closes when its close button is tapped. The INT_I_NEED extra is read
 * into intINeed once, at creation.
 */
package com.prof.thumbnailmaker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The screen that a locked background opens. INT_I_NEED tells which screen opened it: 6 the
 * catalogue, 7 the editor's background list. No purchase can be made here, so iapvar's flags stay
 * as they are.
 */
public class SalesActivity extends AppCompatActivity {

    int intINeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        // A caller that sends no INT_I_NEED leaves intINeed at 0, which matches neither opening
        // screen.
        intINeed = getIntent().getIntExtra("INT_I_NEED", 0);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the opening screen gets RESULT_CANCELED.
                finish();
            }
        });
    }
}
