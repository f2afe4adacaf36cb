/*
 * Callback contract through which a transaction state is handed to a consumer such as the batch
 * sender.
 */
package com.networkbench.agent.impl.network.queue;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

public interface TransactionListener {

    void onTransaction(NBSTransactionState transaction);

}
