package support;

import com.ss.android.ml.process.bl.TrainConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The trainer the scheduler uses. The on-device training engine is not here, so the trained
 * (optimized) model is the current model carried over unchanged; it fails when there is no
 * current model or no rows.
 */
public final class DefaultTrainer {
    public boolean train(TrainConfig config, File currentModel, File optModel, float[][] features, float[] labels) {
        if (!currentModel.isFile() || features.length == 0) {
            return false;
        }
        try {
            File dir = optModel.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.copy(currentModel.toPath(), optModel.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
