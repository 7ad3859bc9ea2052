package com.zalvenix.barreled_water_sbs.bean;

/**
 * A branch of GET_BRANCH_LIST's data.list, offered by the branch filter (id 0 = all branches).
 */
public class BranchListBean {
    /**
     * An id of 0 means all branches, so no real branch can share it.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
