/*
 * Contract for fetching an UploadConfig from a URI.
 */
package bigdata.type;

import us.renbenix.bigdata.UploadConfig;

public interface TypeFetcher {
    UploadConfig fetchType(String uri);
}
