/*
 * Defines eight singleton subtypes, each binding one draft model type D to one Serializable config
 * type C. The instances hold no state and have no methods, so they differ only in their class and
 * type arguments.
 */
package com.ss.android.ugc.aweme.services.composer;

import com.ss.android.ugc.aweme.services.composer.draft.AlbumComposerDraftModel;
import com.ss.android.ugc.aweme.services.composer.draft.BizDataComposerDraftModel;
import com.ss.android.ugc.aweme.services.composer.draft.CameraComposerDraftModel;
import com.ss.android.ugc.aweme.services.composer.draft.DataConfigComposerDraftModel;
import com.ss.android.ugc.aweme.services.composer.draft.FeatureConfigDraftModel;
import com.ss.android.ugc.aweme.services.composer.draft.FlowConfigDraftModel;
import com.ss.android.ugc.aweme.services.composer.draft.IComposerDaftModel;
import com.ss.android.ugc.aweme.services.composer.draft.InfiniEditorComposerDraftModel;
import com.ss.android.ugc.aweme.services.composer.draft.PublishComposerDraftModel;
import com.ss.android.ugc.aweme.services.composer.feature.FeatureConfig;
import com.ss.android.ugc.aweme.services.composer.flow.FlowConfig;
import com.ss.ugc.aweme.EditorComposer;
import com.ss.ugc.aweme.creation.BizData;
import com.ss.ugc.aweme.creation.DataConfig;
import com.ss.ugc.aweme.creation.album.AlbumComposer;
import com.ss.ugc.aweme.creation.camera.CameraComposer;
import com.ss.ugc.aweme.creation.publish.PublishComposer;

import java.io.Serializable;

/**
 * D is limited to IComposerDaftModel implementations and C to Serializable types, so each subtype
 * pairs a draft model class with the composer or config class it belongs to.
 */
public abstract class ComposerType<D extends IComposerDaftModel, C extends Serializable> {

    public static final class FlowConfigType extends ComposerType<FlowConfigDraftModel, FlowConfig> {

        /**
         * Each nested subtype is built only through its INSTANCE field, so one object exists per
         * pairing; the nested classes can reach the private constructor because they are members
         * of ComposerType.
         */
        public static final FlowConfigType INSTANCE = new FlowConfigType();
    }

    public static final class FeatureConfigType extends ComposerType<FeatureConfigDraftModel, FeatureConfig> {

        public static final FeatureConfigType INSTANCE = new FeatureConfigType();
    }

    public static final class CameraType extends ComposerType<CameraComposerDraftModel, CameraComposer> {

        public static final CameraType INSTANCE = new CameraType();
    }

    public static final class AlbumType extends ComposerType<AlbumComposerDraftModel, AlbumComposer> {

        public static final AlbumType INSTANCE = new AlbumType();
    }

    public static final class EditorType extends ComposerType<InfiniEditorComposerDraftModel, EditorComposer> {

        public static final EditorType INSTANCE = new EditorType();
    }

    public static final class PublishType extends ComposerType<PublishComposerDraftModel, PublishComposer> {

        public static final PublishType INSTANCE = new PublishType();
    }

    public static final class BizDataType extends ComposerType<BizDataComposerDraftModel, BizData> {

        public static final BizDataType INSTANCE = new BizDataType();
    }

    public static final class DataConfigType extends ComposerType<DataConfigComposerDraftModel, DataConfig> {

        public static final DataConfigType INSTANCE = new DataConfigType();
    }

    /**
     * Private, so classes outside ComposerType cannot subclass through this constructor.
     */
    private ComposerType() {
    }

    /**
     * Public route to the same setup for subclasses outside this class; the int argument is
     * ignored.
     */
    public ComposerType(int i) {
        this();
    }
}
