/*
 * Field-only record with no logic: EXIF code fills and reads its public fields directly, and list
 * is an untyped List.
 */
package us.renbenix.edit.sdk.base.bean;

import java.util.List;

/**
 * EXIF 中的一个 IFD 项: 标签, 数据格式, 个数, 数据 (4 字节以内放 values, 更长的放 offsetValues),
 * 子 IFD 的项放 list
 */
public class IDFEntry {
    public int tagNum;
    public int dataFormat;
    public int nComponent;
    public int dataLen;
    public byte[] values;
    public byte[] offsetValues;
    public List list;
}
