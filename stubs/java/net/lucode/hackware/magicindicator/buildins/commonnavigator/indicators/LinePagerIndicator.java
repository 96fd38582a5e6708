/* Replacement for the MagicIndicator tab indicator library (not served by the registry): a line of the first colour under the selected title. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private int mode;
    private float lineHeight;
    private final Paint paint = new Paint();
    private View selected;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setColors(Integer... colors) {
        // Only the first colour counts; MagicIndicator blends the colours during scrolling.
        paint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        selected = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected != null) {
            // Ignores mode, which in MagicIndicator sets the line width.
            canvas.drawRect(selected.getLeft(), getHeight() - lineHeight, selected.getRight(), getHeight(), paint);
        }
    }
}
