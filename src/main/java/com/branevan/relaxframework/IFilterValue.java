/*
 * Contract for an object that exposes a list of filter values together with their FilterType.
 */
package com.branevan.relaxframework;

import java.util.ArrayList;

import shared.FilterType;

public interface IFilterValue {
    ArrayList<Object> getFilterValues();
    FilterType getFilterType();
}
