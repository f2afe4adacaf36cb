/*
 * Callback interface with two no-argument hooks, prepare and finish, for implementers to supply.
 */
package us.renbenix.edit.sdk.base;

public interface EditCallback {

    public void prepare();

    public void finish();
}
