package lorlebex.com.randao.www.lorlebex.ui.adapter.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lorlebex.com.randao.www.lorlebex.ui.fragment.page.GuideB1Fragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.page.GuideB2Fragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.page.GuideB3Fragment;

/**
 * The built-in guide pages, shown when no start banner is cached: GuideB1, GuideB2 and GuideB3,
 * each with its skip to the main screen.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new GuideB1Fragment();
            case 1:
                return new GuideB2Fragment();
            default:
                return new GuideB3Fragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
