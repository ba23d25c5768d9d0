package com.sysato.lingmao.domain;

/**
 * A row of the permission list: the permission's name and why the app asks for it.
 */
public class PermissionListBean {

    private String name;
    private String desc;

    public PermissionListBean(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
