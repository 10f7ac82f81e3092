// Stand-in for AndroidPicker (not served by any registry here): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
