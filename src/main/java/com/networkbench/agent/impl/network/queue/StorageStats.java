/*
 * Reports free and total byte counts for the internal data partition and the external storage
 * directory via StatFs. Each method multiplies a block count by the block size as a BigInteger, so
 * the product cannot overflow even for large volumes.
 */
package com.networkbench.agent.impl.network.queue;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.math.BigInteger;

public class StorageStats {

    public static BigInteger getInternalAvailableBytes() {
        BigInteger.valueOf(-1L);
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Example: 1,000,000 available blocks of 4096 bytes gives 4,096,000,000 bytes, which is
        // above the int range, so the product is taken in BigInteger.
        return BigInteger.valueOf(stat.getAvailableBlocks()).multiply(BigInteger.valueOf(stat.getBlockSize()));
    }

    public static BigInteger getInternalTotalBytes() {
        BigInteger.valueOf(-1L);
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Total size uses the full block count, including blocks that are not available to apps.
        return BigInteger.valueOf(stat.getBlockCount()).multiply(BigInteger.valueOf(stat.getBlockSize()));
    }

    public static BigInteger getExternalAvailableBytes() {
        BigInteger.valueOf(-1L);
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        return BigInteger.valueOf(stat.getAvailableBlocks()).multiply(BigInteger.valueOf(stat.getBlockSize()));
    }

    public static BigInteger getExternalTotalBytes() {
        BigInteger.valueOf(-1L);
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        return BigInteger.valueOf(stat.getBlockCount()).multiply(BigInteger.valueOf(stat.getBlockSize()));
    }
}
