/* Stand-in for the unserved library AndroidPicker (cn.qqtheme.framework): a small working replacement with only the members this app calls. */
package cn.qqtheme.framework.entity;

/** A named region (id + name); base of Province, City, County. */
public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
