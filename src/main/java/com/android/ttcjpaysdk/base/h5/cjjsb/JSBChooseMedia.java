/*
 * JS bridge handler that opens a media picker from H5 parameters. It copies the compression,
 * camera, source and save settings into a MediaPickerConfig. From maxCount it derives single or
 * multiple mode and a count of at least 1. It then passes the config and a service provider to
 * MediaPickerHolder.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.ChooseMediaCallback;
import X.ChooseMediaParams;
import X.H5ServiceProvider;
import X.JsbCallback;
import X.JsbParams;
import X.MediaPickerCallbackAdapter;
import X.MediaPickerConfig;
import X.MediaPickerHolder;
import X.MediaPickerMode;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbChooseMedia;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class JSBChooseMedia extends AbsJsbChooseMedia {
	@Override
	public final void release() {
		// Clearing the static listener collection drops the listeners registered by any instance,
		// not only this one.
		super.release();
		MediaPickerHolder.listeners.clear();
	}

	@Override
	public final Map getParams(JsbParams params) {
		return MapsKt.emptyMap();
	}

	@Override
	public final void handle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
		ChooseMediaParams chooseMediaParams = (ChooseMediaParams) jsbParams;
		ChooseMediaCallback chooseMediaCallback = (ChooseMediaCallback) jsbCallback;
		String cameraType = chooseMediaParams.camera_type;
		String sourceType = chooseMediaParams.source_type;
		int compressSize = chooseMediaParams.compress_size;
		String saveToDcim = chooseMediaParams.save_to_dcim;
		boolean reuseCompressedImage = chooseMediaParams.reuse_compressed_image;
		H5ServiceProvider serviceProvider = getService(H5ServiceProvider.class);
		// When no H5ServiceProvider is registered, an adapter that wraps this callback and context
		// serves as the provider.
		if (serviceProvider == null) {
			serviceProvider = new MediaPickerCallbackAdapter(chooseMediaCallback, context);
		}
		MediaPickerConfig mediaPickerConfig = new MediaPickerConfig(compressSize, cameraType, sourceType, saveToDcim, reuseCompressedImage);
		int requestedCount = chooseMediaParams.maxCount;
		// Example: maxCount 5 gives MULTIPLE with a count of 5, while 1, 0 or -3 give SINGLE with
		// a count of 1.
		mediaPickerConfig.mode = requestedCount > 1 ? MediaPickerMode.MULTIPLE : MediaPickerMode.SINGLE;
		int maxCount = 1;
		if (chooseMediaParams.maxCount > 1) {
			maxCount = chooseMediaParams.maxCount;
		}
		mediaPickerConfig.maxCount = maxCount;
		MediaPickerHolder.chooseMedia(serviceProvider, mediaPickerConfig);
	}
}
