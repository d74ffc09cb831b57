// Stand-in for the maker's EzViewModel kit (com.bytedance.ies.ezviewmodel, outside SDK, not served by a
// registry): collecting a view model's state under a key. The stand-in's view models publish no keyed
// state, so the block is kept and never run.
package com.bytedance.ies.ezviewmodel;

public final class EzViewModel {
    private EzViewModel() {
    }

    public static void yK0(Object viewModel, Object key, Object block) {
    }
}
