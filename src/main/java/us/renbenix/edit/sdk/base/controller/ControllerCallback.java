/*
 * Callback pair that signals when an operation starts and when it finishes.
 */
package us.renbenix.edit.sdk.base.controller;

public interface ControllerCallback {
    void onStart();

    void onFinish();
}
