// Stand-in for MagicIndicator: a scrolling row of the adapter's title views with its indicator drawn over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int current;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        content.addView(titleContainer, new FrameLayout.LayoutParams(-1, -1));
        addView(content, new LayoutParams(-1, -1));
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /**
     * Rebuilds at once here; the library only stores the flag and lays out its titles when
     * attached or notified.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        rebuild();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.observable.unregisterObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.observable.registerObserver(observer);
        rebuild();
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    private void rebuild() {
        setFillViewport(adjustMode);
        titleContainer.removeAllViews();
        if (indicator != null) content.removeView((View) indicator);
        indicator = null;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout.LayoutParams lp = adjustMode ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1);
            titleContainer.addView((View) adapter.getTitleView(getContext(), i), lp);
        }
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator, 0, new FrameLayout.LayoutParams(-1, -1));
            indicator.onPageScrolled(current, 0f);
        }
        select(current);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicator == null) return;
        List<Rect> titles = new ArrayList<>();
        List<Rect> contents = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            int left = titleContainer.getLeft() + v.getLeft(), right = titleContainer.getLeft() + v.getRight();
            int half = Math.min(((IPagerTitleView) v).getContentWidth(), right - left) / 2, mid = (left + right) / 2;
            titles.add(new Rect(left, v.getTop(), right, v.getBottom()));
            contents.add(new Rect(mid - half, v.getTop(), mid + half, v.getBottom()));
        }
        indicator.onTitlesLaidOut(titles, contents);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        select(position);
    }

    /**
     * Marks titles with View.setSelected; the library calls each title view's onSelected and
     * onDeselected instead.
     */
    private void select(int position) {
        for (int i = 0; i < titleContainer.getChildCount(); i++) titleContainer.getChildAt(i).setSelected(i == position);
        View title = titleContainer.getChildAt(position);
        if (title != null) smoothScrollTo((title.getLeft() + title.getRight() - getWidth()) / 2, 0);
    }
}
