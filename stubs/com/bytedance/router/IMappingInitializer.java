// Stand-in for the maker's router SDK (outside code no registry serves): a generated route table,
// which fills the route-to-activity map and the route-to-interceptors map.
package com.bytedance.router;

import java.util.List;
import java.util.Map;

public interface IMappingInitializer {
    int getMapSize();

    void init(Map<String, String> map);

    void initInterceptorMap(Map<String, List<String>> interceptorMap);
}
