/*
 * Supplies tab data to the tab layout library through CustomTabEntity. Title and both icons are
 * fixed when it is built, as it has no setters.
 */
package com.zalvenix.barreled_water_sbs.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a CommonTabLayout: its title and selected / unselected icon resources (0 for none).
 */
public class TabDataBean implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * These three values cannot change after construction, so a tab with a new title or icon needs
     * a new instance.
     */
    public TabDataBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
