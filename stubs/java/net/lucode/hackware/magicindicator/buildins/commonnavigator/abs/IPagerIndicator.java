/* Stand-in for MagicIndicator's IPagerIndicator (the mark drawn under the selected title); written for this app. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Receives the titles' positions each time the navigator lays them out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
