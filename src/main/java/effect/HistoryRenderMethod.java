/*
 * Holds an effect category and an array of item keys, readable through getters only; getItemKeys
 * returns the stored array itself.
 */
package effect;

import photo.effect.EffectCategory;

/**
 * The edit step a history entry was made with: its category and the keys of the items applied.
 */
public final class HistoryRenderMethod {

    private EffectCategory category;

    private String[] itemKeys;

    public EffectCategory getCategory() {
        return category;
    }

    public String[] getItemKeys() {
        return itemKeys;
    }
}
