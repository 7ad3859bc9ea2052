/*
 * Supplies the main pager with four fragments in a fixed order: MainFragment, QiangDanFragment,
 * PeiSongFragment and HumenFragment. All four are created once, in the constructor, and getItem
 * hands back those same instances instead of creating new ones.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalvenix.barreled_water_sbs.ui_modular.main.fragment.HumenFragment;
import com.zalvenix.barreled_water_sbs.ui_modular.main.fragment.MainFragment;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.PeiSongFragment;
import com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi.QiangDanFragment;

import java.util.ArrayList;

public class MainAdapter extends FragmentPagerAdapter {
    /**
     * The list is filled before the constructor returns, so getItem can index it right away.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    public MainAdapter(FragmentManager fm){
        super(fm);
        addFragments();
    }

    private void addFragments() {
        fragments.add(new MainFragment());
        fragments.add(new QiangDanFragment());
        fragments.add(new PeiSongFragment());
        fragments.add(new HumenFragment());

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is hard-coded and must stay equal to the number of fragments added in
        // addFragments.
        return 4;
    }
}
