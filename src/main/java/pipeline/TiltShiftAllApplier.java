/*
 * Applies a TiltShift_All item with SingleEffectApplier's single-pass steps unchanged.
 */
package pipeline;

public final class TiltShiftAllApplier extends SingleEffectApplier {

}
