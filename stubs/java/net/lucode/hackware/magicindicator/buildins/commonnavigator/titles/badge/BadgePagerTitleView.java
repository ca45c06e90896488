// Stand-in for MagicIndicator: a frame around an inner title view (room for a badge).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView inner;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() { return inner; }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        removeAllViews();
        this.inner = inner;
        addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getContentWidth() {
        return inner == null ? 0 : inner.getContentWidth();
    }
}
