/*
 * Service that loads a template from a Uri with TemplateData, or preloads one from a Uri alone.
 */
package com.bytedance.android.anniex.lite.base;

import android.net.Uri;

import com.bytedance.android.anniex.base.service.IAnnieXService;
import com.zenlafen.tasm.TemplateData;

public interface IAnnieXLynxProcess extends IAnnieXService {
    void loadTemplate(Uri uri, TemplateData templateData, String str, String str2);

    void preloadTemplate(Uri uri, String str, String str2);
}
