// Stand-in for MagicIndicator: a rounded line under the current title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titles = new ArrayList<>();
    private List<Rect> contents = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode;
    private float roundRadius, lineWidth, lineHeight, yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Line width starts at 0 here, so MODE_EXACTLY gives a zero-width line until setLineWidth
        // is called; the library starts it at 10dp.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public float getRoundRadius() { return roundRadius; }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public float getLineHeight() { return lineHeight; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float yOffset) { this.yOffset = yOffset; }

    public Interpolator getStartInterpolator() { return startInterpolator; }

    public void setStartInterpolator(Interpolator startInterpolator) { this.startInterpolator = startInterpolator; }

    public Interpolator getEndInterpolator() { return endInterpolator; }

    public void setEndInterpolator(Interpolator endInterpolator) { this.endInterpolator = endInterpolator; }

    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); }

    @Override
    public void onTitlesLaidOut(List<Rect> titles, List<Rect> contents) {
        this.titles = titles;
        this.contents = contents;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private float[] edges(int i) {
        List<Rect> from = mode == MODE_WRAP_CONTENT ? contents : titles;
        Rect r = from.get(Math.max(0, Math.min(i, from.size() - 1)));
        float half = (mode == MODE_EXACTLY ? lineWidth : r.width()) / 2, mid = r.exactCenterX();
        return new float[]{mid - half, mid + half};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) return;
        float[] a = edges(position), b = edges(position + 1);
        line.left = a[0] + (b[0] - a[0]) * startInterpolator.getInterpolation(offset);
        line.right = a[1] + (b[1] - a[1]) * endInterpolator.getInterpolation(offset);
        line.bottom = getHeight() - yOffset;
        line.top = line.bottom - lineHeight;
        // Takes the current page's colour as it is; the library blends it toward the next page's
        // colour by the scroll offset.
        paint.setColor(colors.isEmpty() ? 0xFF000000 : colors.get(position % colors.size()));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
