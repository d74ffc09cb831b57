// Stand-in for the Lynx SDK's update of a view's meta data (outside code no registry serves): the new template data.
package com.zenlafen.tasm;

public class UpdateMeta {
    private final TemplateData updatedData;

    public UpdateMeta(TemplateData updatedData) {
        this.updatedData = updatedData;
    }

    public TemplateData getUpdatedData() {
        return updatedData;
    }
}
