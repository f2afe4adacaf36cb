/*
 * Renderer step that checks whether the HSL effect can be set, records the outcome in
 * EditEffectPrefs, and then posts the holder's teardown to the handler.
 */
package us.renbenix.edit.sdk.base.controller;

import android.content.Context;
import android.os.Handler;

import effect.ImageSdkHolder;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class EffectRendererMethod extends PGRendererMethod {

    private PGEditController editController;
    private Context context;
    private Handler handler;
    final ImageSdkHolder imageSdkHolder;

    EffectRendererMethod(Context context, Handler handler, ImageSdkHolder imageSdkHolder) {
        super();
        this.context = context;
        this.handler = handler;
        this.imageSdkHolder = imageSdkHolder;
    }

    @Override
    public final void rendererAction() {
        // A failed setEffect turns off the HSL option; either way, the check is then marked as
        // done.
        if (!setEffect("Effect=LightZ_HSL")) {
            EditEffectPrefs.disableShowHsl(context);
        }
        EditEffectPrefs.setCheckedHsl(context);
        // The teardown runs on the handler's thread, after this action has posted it.
        handler.post(new EffectDoneRunnable(this));
    }

}
