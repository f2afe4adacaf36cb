/*
 * Carries one locale's display name and description. The display-info parsers always set locale
 * and leave name or description null when the JSON omits them.
 */
package us.renbenix.edit.sdk.core.model;

public final class LocalizedText {

    public String locale;

    public String name;

    public String description;

    /**
     * All three fields are compared null-aware, so two texts that lack the same fields can still
     * be equal.
     */
    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        LocalizedText that = (LocalizedText)o;

        if(description != null ?  !description.equals(that.description) : that.description != null)
            return false;
        if(locale != null ?  !locale.equals(that.locale) : that.locale != null)
            return false;
        if(name != null ?  !name.equals(that.name) : that.name != null)
            return false;

        return true;
    }

    /**
     * Uses the same three fields as equals, in the order name, description, locale.
     */
    @Override
    public final int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        return result;
    }

}
