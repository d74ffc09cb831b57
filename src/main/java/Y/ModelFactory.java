package Y;

import com.bytedance.ies.abmock.ABManager;
import com.ss.android.ugc.aweme.commercialize.ab.AwemeActionDataRecorderAB;

import kotlin.jvm.functions.Function0;

/**
 * Reads one commercialize experiment's model on first use, chosen by its id: 20 is the aweme
 * action data recorder's ("aweme_action_data_record_ab"), falling back to its default.
 */
public final class ModelFactory implements Function0<AwemeActionDataRecorderAB.ABModel> {
    public final int id;

    public ModelFactory(int id) {
        this.id = id;
    }

    @Override
    public AwemeActionDataRecorderAB.ABModel invoke() {
        if (id == 20) {
            return ABManager.getInstance().getValueSafely(true, "aweme_action_data_record_ab", 31744,
                    AwemeActionDataRecorderAB.ABModel.class, AwemeActionDataRecorderAB.DEFAULT);
        }
        throw new IllegalArgumentException("no experiment model " + id);
    }
}
