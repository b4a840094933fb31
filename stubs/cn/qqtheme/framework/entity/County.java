/* Stand-in for the unserved library AndroidPicker (cn.qqtheme.framework): a small working replacement with only the members this app calls. */
package cn.qqtheme.framework.entity;

/** A county / district. */
public class County extends Area {

    public County() {
    }

    public County(String areaName) {
        setAreaName(areaName);
    }
}
