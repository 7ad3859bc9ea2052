// Replacement for FlycoTabLayout: one tab's title and icons as CommonTabLayout.setTabData takes them.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
