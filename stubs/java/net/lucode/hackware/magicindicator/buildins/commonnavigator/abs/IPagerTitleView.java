// Stand-in for MagicIndicator: a title View of a CommonNavigator; View.setSelected marks the current page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    int getContentWidth();
}
