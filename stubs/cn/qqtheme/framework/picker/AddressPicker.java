/* Stand-in for the unserved library AndroidPicker (cn.qqtheme.framework): a small working replacement with only the members this app calls. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Province, city and county wheels over the given data; a wheel refills the ones after it.
 * "确定" reports the chosen entities (county null when hidden or when the city has none).
 */
public class AddressPicker extends WheelPicker {

    private final List<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    /** Hides the province wheel; the cities then come from the selected (or first) province. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * Selects by name. A name matches an entry that equals it or starts with it, so "四川" selects
     * "四川省". Unknown names keep the first entry.
     */
    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = indexOf(provinces, province);
        cityIndex = indexOf(cities(), city);
        countyIndex = indexOf(counties(), county);
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    public Province getSelectedProvince() {
        return provinceIndex < provinces.size() ? provinces.get(provinceIndex) : null;
    }

    public City getSelectedCity() {
        List<City> cities = cities();
        return cityIndex < cities.size() ? cities.get(cityIndex) : null;
    }

    public County getSelectedCounty() {
        List<County> counties = counties();
        return !hideCounty && countyIndex < counties.size() ? counties.get(countyIndex) : null;
    }

    private List<City> cities() {
        Province province = getSelectedProvince();
        return province == null ? Collections.<City>emptyList() : province.getCities();
    }

    private List<County> counties() {
        City city = getSelectedCity();
        return city == null ? Collections.<County>emptyList() : city.getCounties();
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < areas.size(); i++) {
            if (name.equals(areas.get(i).getAreaName())) {
                return i;
            }
        }
        for (int i = 0; i < areas.size(); i++) {
            String areaName = areas.get(i).getAreaName();
            if (areaName != null && areaName.startsWith(name)) {
                return i;
            }
        }
        return 0;
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName() == null ? "" : area.getAreaName());
        }
        return names;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeWheelRow();
        if (!hideProvince) {
            NumberPicker provinceWheel = addWheel(row);
            setWheelItems(provinceWheel, names(provinces), provinceIndex);
            provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    provinceIndex = newVal;
                    cityIndex = 0;
                    countyIndex = 0;
                    fillCities();
                    fillCounties();
                }
            });
        }
        cityWheel = addWheel(row);
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                cityIndex = newVal;
                countyIndex = 0;
                fillCounties();
            }
        });
        if (!hideCounty) {
            countyWheel = addWheel(row);
            countyWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    countyIndex = newVal;
                }
            });
        }
        fillCities();
        fillCounties();
        return row;
    }

    private void fillCities() {
        setWheelItems(cityWheel, names(cities()), cityIndex);
    }

    private void fillCounties() {
        if (countyWheel != null) {
            setWheelItems(countyWheel, names(counties()), countyIndex);
        }
    }

    @Override
    protected void onSubmit() {
        Province province = getSelectedProvince();
        City city = getSelectedCity();
        if (onAddressPickListener != null && province != null && city != null) {
            onAddressPickListener.onAddressPicked(province, city, getSelectedCounty());
        }
    }

    /** Told the chosen address when "确定" is pressed. */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
