/*
 * Contract for a body that can report its content type and stream itself to an output stream.
 */
package com.networkbench.agent.impl.network.queue;

import java.io.IOException;
import java.io.OutputStream;

public interface Payload {

    String getContentType();

    void writeTo(OutputStream out) throws IOException;
}
