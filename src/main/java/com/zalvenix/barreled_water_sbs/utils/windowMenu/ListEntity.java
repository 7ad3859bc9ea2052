package com.zalvenix.barreled_water_sbs.utils.windowMenu;

/**
 * Row data for a window menu list. layoutType starts at 0 unless a caller sets it.
 */
public class ListEntity {
    public int layoutType=0;
    public String avatarUrl;//右侧头像
    public String descUrl;//左侧快照url
    public String content;//信息内容
    public String name;//姓名

    public String date;//日期
}
