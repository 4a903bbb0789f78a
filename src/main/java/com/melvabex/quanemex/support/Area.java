/*
 * Holds a pair of strings, a local code and place names, with getters, setters and a toString; no
 * value is checked, so either field may be null.
 */
package com.melvabex.quanemex.support;

public class Area {
    private String localCode;
    private String placeNames;

    public Area(String localCode, String placeNames) {
        this.localCode = localCode;
        this.placeNames = placeNames;
    }

    public String getLocalCode() {
        return localCode;
    }

    public String getPlaceNames() {
        return placeNames;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    public void setPlaceNames(String placeNames) {
        this.placeNames = placeNames;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, for example Area{localCode='null',
        // placeNames='x'}.
        return "Area{" +
                "localCode='" + localCode + '\'' +
                ", placeNames='" + placeNames + '\'' +
                '}';
    }
}
