// Replacement for the Titanic text animation, which no registry serves: a text view whose letters
// carry a lighter band that Titanic sweeps across them.
package com.romainpiel.titanic.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class TitanicTextView extends TextView {

    /** Where the band stands, from 0 (left edge) to 1 (right edge). */
    private float wave;

    public TitanicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWave(float wave) {
        this.wave = wave;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = getCurrentTextColor();
        float x = wave * getWidth();
        getPaint().setShader(new LinearGradient(x - getHeight(), 0, x + getHeight(), 0,
                new int[]{color, Color.WHITE, color}, null, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
    }
}
