// Stand-in for MagicIndicator: a title text that shows the selected colour on the current page, else the normal one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor, selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setSelected(isSelected());
    }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        setSelected(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Switches colour at once; the library fades between the two colours as the pages scroll.
        setTextColor(selected ? selectedColor : normalColor);
    }

    @Override
    public int getContentWidth() {
        return (int) getPaint().measureText(getText().toString());
    }
}
