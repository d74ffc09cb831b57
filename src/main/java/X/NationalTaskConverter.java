package X;

import com.ss.android.ugc.aweme.discover.model.NationalTask;
import com.ss.android.ugc.aweme.shortvideo.model.VideoBindMaterial;

/** Turns a national task (mission) into the materials a recording made for it is bound to. */
public final class NationalTaskConverter {
    private NationalTaskConverter() {
    }

    /** Null for a null task; else its stickers, MV template and optional materials. */
    public static VideoBindMaterial convert(NationalTask task) {
        if (task == null) {
            return null;
        }
        VideoBindMaterial material = new VideoBindMaterial();
        material.setStickerIds(task.getStickerIds());
        material.setMvIds(task.getMvIds());
        material.setMvType(task.getMvType());
        material.setOptionalMaterials(task.getOptionalMaterials());
        return material;
    }
}
