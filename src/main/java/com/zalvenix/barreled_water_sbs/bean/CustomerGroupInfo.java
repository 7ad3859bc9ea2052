/*
 * Models a tree of customer groups: each node has an id, a name and a list of child nodes of the
 * same type, so the tree can be of any depth.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A customer group of GET_CUSTOMER_GROUP's data.list, with its sub-groups.
 */
public class CustomerGroupInfo {
    private int customer_group_id;
    private String customer_group_name;
    /**
     * A leaf has null or an empty list here, depending on what was set, so a recursive walk must
     * check for null before iterating.
     */
    private List<CustomerGroupInfo> children;

    public int getCustomer_group_id() {
        return customer_group_id;
    }

    public void setCustomer_group_id(int customer_group_id) {
        this.customer_group_id = customer_group_id;
    }

    public String getCustomer_group_name() {
        return customer_group_name;
    }

    public void setCustomer_group_name(String customer_group_name) {
        this.customer_group_name = customer_group_name;
    }

    public List<CustomerGroupInfo> getChildren() {
        return children;
    }

    public void setChildren(List<CustomerGroupInfo> children) {
        this.children = children;
    }
}
