/*
 * Filename filter that accepts only entries named exactly index.json, compared case-sensitively.
 */
package effect.test;

import java.io.File;
import java.io.FilenameFilter;

final class IndexJsonFilter implements FilenameFilter {

    static final String INDEX_JSON = "index.json";

    @Override
    public final boolean accept(File dir, String filename) {
        return filename.equals(INDEX_JSON);
    }
}
