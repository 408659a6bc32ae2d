/*
 * Serves fragments from a list given at construction, so the page count and page order are exactly
 * those of the list.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The guide pages built from the cached start banners, one fragment a page.
 */
public class MyPagerAdapterNew extends FragmentPagerAdapter {

    /**
     * The caller's list is kept by reference, not copied.
     */
    private List<Fragment> fragmentList;

    public MyPagerAdapterNew(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the existing instance. FragmentPagerAdapter calls getItem only for a position
        // whose fragment it has not already added.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
