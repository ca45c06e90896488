// Stand-in for MagicIndicator: the View a CommonNavigator draws over its titles to mark the page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onTitlesLaidOut(List<Rect> titles, List<Rect> contents);

    void onPageScrolled(int position, float positionOffset);
}
