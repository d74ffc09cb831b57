package com.ss.android.mannor_data.model;

import java.io.Serializable;

/** The data an ad card sends for one of its components (by component type). */
public class ComponentData implements Serializable {
}
