package com.zenlafen.tasm.navigator;

import java.util.Map;

/**
 * Stand-in for the Lynx navigator's route (a renderer: no template engine runs here): the name of a
 * page a card navigates to and its parameters.
 */
public class LynxRoute {
    private final String routeName;
    private final Map<String, Object> params;

    public LynxRoute(String routeName, Map<String, Object> params) {
        this.routeName = routeName;
        this.params = params;
    }

    public String getRouteName() {
        return routeName;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
