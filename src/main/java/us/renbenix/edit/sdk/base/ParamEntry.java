/*
 * Immutable pair of an effect name and one "key=value" parameter string for that effect.
 */
package us.renbenix.edit.sdk.base;

/**
 * 一个特效参数: 特效名和 "key=value"
 */
final class ParamEntry {
    final String effect;
    final String value;

    ParamEntry(String effect, String value) {
        this.effect = effect;
        this.value = value;
    }
}
