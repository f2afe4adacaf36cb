/*
 * Parses the Exif APP1 segment at the start of a JPEG byte array into an in-memory tree of IFD
 * entries, lets callers overwrite a few tags, and serializes the tree back into a segment. The
 * constructor keeps the 10-byte segment header, reads the TIFF byte-order mark and first IFD from
 * byte 10 on, and descends recursively into the Exif, GPS and interoperability sub-IFDs. The
 * setters find or create entries through getIDFEntryInList and searchIDFEntryInList, inserting new
 * ones in tag order, and change them in place. getExifData then rebuilds every offset from scratch
 * through packIDFEntry, using the byte order detected at parse time. Only the first IFD is read;
 * its next-IFD pointer is not followed and is written back as zero.
 */
package us.renbenix.edit.sdk.base.bean;

import android.location.Location;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import us.renbenix.edit.sdk.base.utils.ByteUtils;

public class PGExifInfo {
    private String TAG = PGExifInfo.class.getSimpleName();

    /**
     * Holds the first 10 bytes of the input (marker, length, Exif identifier), or a header built
     * in getExifData when parsing failed; the length bytes are overwritten on every getExifData
     * call.
     */
    private byte[] exifHead = null;

    /**
     * Top-level IFD entries as IDFEntry objects; sub-IFD entries hang off each entry's own list.
     * After a parse failure it is replaced by an empty list, which makes getExifData return an
     * empty array.
     */
    private List list = new ArrayList();
    /**
     * Absolute input positions of IFDs already parsed, shared across the recursion so that an IFD
     * reachable from more than one offset, or from itself, is read at most once.
     */
    private Set<Integer> parsedIfdOffsets = new HashSet<Integer>();
    /**
     * Byte order found in the TIFF header; it defaults to big-endian when none was found and is
     * used for every value written by the setters and by packIDFEntry.
     */
    private boolean littleEndian = false;
    /**
     * All IFD offsets in the TIFF data are relative to this position, so parsing adds it to every
     * stored offset before indexing the array.
     */
    private static final int EXIF_START_INDEX = 10;
    private static final int TAG1_IMAGE_WIDTH = 0xa002;
    private static final int TAG1_IMAGE_HEIGHT = 0xa003;
    private static final int TAG1_CREATE_DATE = 0x9004;


    private static final int TAG2_GPS_VERSIONID = 0x0000;
    private static final int TAG2_GPS_LATITUDEREF = 0x0001;
    private static final int TAG2_GPS_LATITUDE = 0x0002;
    private static final int TAG2_GPS_LONGITUDEREF = 0x0003;
    private static final int TAG2_GPS_LONGITUDE = 0x0004;
    private static final int TAG2_GPS_ALTITUDEREF = 0x0005;
    private static final int TAG2_GPS_ALTITUDE = 0x0006;
    private static final int TAG2_GPS_TIMESTAMP = 0x0007;
    private static final int TAG2_GPS_DATESTAMP = 0x001d;

    /**
     * Byte size of one component for each TIFF data format code 1 to 12; index 0 is a placeholder,
     * so format codes outside 1..12 are rejected before this table is read.
     */
    private static final int[] DATA_FORMAT_LENGTH = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    private static final int TAG_MAKE = 271;
    private static final int TAG_MODEL = 272;
    private static final int TAG_ORIENTATION = 274;
    private static final int TAG_SOFTWARE = 305;
    private static final int TAG_IMAGEWIDTH = 256;
    private static final int TAG_IMAGEHEIGHT = 257;
    private static final int TAG_MAKERNOTE = 37500;
    private static final int TAG_CASIOPREVIEWTHUMBNAIL = 8192;

    /**
     * Entries with these three tags point to a nested IFD rather than to raw bytes, so parsing
     * recurses into them and packing re-emits them as sub-IFDs.
     */
    private static final int TAG_EXIF_OFFSET = 34665;
    private static final int TAG_GPSINFO = 34853;
    private static final int TAG_INTEROPOFFSET = 40965;

    /**
     * 输入exif的byte 数组。正常分析后，有获取exif的数据的方法
     */
    public PGExifInfo(byte[] jpegData) {
        // The body is parsed only if at least 10 bytes could be copied as the header; otherwise
        // list stays empty.
        if (analyticalExifHeader(jpegData)) {
            analyticalExifBody(jpegData);
        }
    }

    /**
     * 保存exif数据中最前面 10byte
     */
    private boolean analyticalExifHeader(byte[] jpegData) {
        if (jpegData != null && jpegData.length >= EXIF_START_INDEX) {
            exifHead = new byte[EXIF_START_INDEX];
            System.arraycopy(jpegData, 0, exifHead, 0, exifHead.length);
            return true;
        }
        return false;
    }

    private void analyticalExifBody(byte[] jpegData) {
        int curIndex = 0;
        int allLength = jpegData.length;
        // The strict less-than keeps a full 4-byte read in bounds, and additionally demands at
        // least one byte after it.
        if (curIndex + EXIF_START_INDEX + 4 < allLength) {
            int tempState = ByteUtils.readInt(jpegData, curIndex + EXIF_START_INDEX, 4, false);
            // The first four TIFF bytes are read big-endian on purpose, because they decide the
            // byte order; only the two marks written back by getExifData are accepted, and
            // anything else leaves list empty.
            if (tempState == 0x49492a00 || tempState == 0x4D4D002A) {
                littleEndian = (tempState == 0x49492a00);
                curIndex += 4;
                // The offset of the first IFD must be exactly 8, meaning it directly follows the
                // 8-byte TIFF header; any other value leaves list empty.
                if (curIndex + EXIF_START_INDEX + 4 < allLength && ByteUtils.readInt(jpegData, curIndex + EXIF_START_INDEX, 4, littleEndian) == 8) {
                    curIndex += 4;// skip exif header
                    // A -1 result means the main IFD was truncated or malformed, so everything
                    // collected so far is discarded rather than kept as a partial list.
                    if (-1 == unpackIDFEntry(jpegData, allLength, curIndex + EXIF_START_INDEX, littleEndian, list)) {
                        list = new ArrayList();
                    }
                }
            }
        }
    }

    /**
     * 将 bytes 解析并存入 list 中
     * return 当前解析到的index，若数据异常，返回-1
     */
    private int unpackIDFEntry(byte[] idfData, int allLength, int curIndex,
                               boolean littleEndian, List list) {
        // Every bounds check here uses the absolute array position, so curIndex must already
        // include the 10-byte header offset.
        if (curIndex + 2 >= allLength) {
            return -1;
        }
        // HashSet.add returns false for a position seen before, which stops IFD cycles such as a
        // sub-IFD offset pointing back at its parent.
        if (!parsedIfdOffsets.add(curIndex)) { // 同一位置的 IFD 只解析一次
            return -1;
        }
        int idfCount = ByteUtils.readInt(idfData, curIndex, 2, littleEndian);
        // A count above 1024 is treated as corrupt and aborts this IFD; a negative count is not
        // possible because only two bytes are read.
        if (idfCount > 1024) { //防止读越界  保护
            return -1;
        }
        curIndex += 2;
        for (int j = 0; j < idfCount; j++) {
            // get IFD's Tag number
            if (curIndex + 2 >= allLength) {
                return -1;
            }
            int tag = ByteUtils.readInt(idfData, curIndex, 2, littleEndian);
            // These tags are skipped whole: 12 bytes is one complete entry (2 tag, 2 format, 4
            // count, 4 value), so they are dropped from list and never written back.
            if (tag == TAG_MAKERNOTE || tag == TAG_CASIOPREVIEWTHUMBNAIL || tag == 0) { //跳过 makernote 等节点
                curIndex += 12;
                continue;
            }
            curIndex += 2;
            if (curIndex + 2 >= allLength) {
                return -1;
            }
            int dataFormat = ByteUtils.readInt(idfData, curIndex, 2, littleEndian);
            // An unknown format cannot be sized, so the remaining 10 bytes of the 12-byte entry
            // are skipped; the tag was already consumed above.
            if (dataFormat <= 0 || dataFormat >= 13) {
                curIndex += 10;
                continue;
            }
            curIndex += 2;
            //get NComponent
            if (curIndex + 4 >= allLength) {
                return -1;
            }
            int nComponent = ByteUtils.readInt(idfData, curIndex, 4, littleEndian);
            curIndex += 4;
            //get value
            if (curIndex + 4 >= allLength) {
                return -1;
            }
            IDFEntry idfEntry = new IDFEntry();
            idfEntry.tagNum = tag;
            idfEntry.dataFormat = dataFormat;
            idfEntry.nComponent = nComponent;
            // For example format 5 (8 bytes) with 3 components gives 24, which exceeds 4 and so is
            // read from an offset; format 3 with 1 component gives 2 and stays inline.
            int dataLen = DATA_FORMAT_LENGTH[dataFormat] * nComponent;
            idfEntry.dataLen = dataLen;
            //如果小于4个byte,则认为他没用偏移地址，直接存本身数据。否则认为，他有偏移地址值。
            if (dataLen > 4 || tag == TAG_GPSINFO || tag == TAG_EXIF_OFFSET || tag == TAG_INTEROPOFFSET) {
                int offset_addr = ByteUtils.readInt(idfData, curIndex, 4, littleEndian);
                if (dealOffsetIDFEntry(idfData, allLength, idfEntry, offset_addr)) {
                    list.add(idfEntry);
                }
            } else {
                // Small values are copied as the raw 4 bytes in file byte order; packIDFEntry
                // writes them back unchanged, so they keep that order.
                idfEntry.values = new byte[]{
                        idfData[curIndex], idfData[curIndex + 1], idfData[curIndex + 2], idfData[curIndex + 3]
                };
                list.add(idfEntry);
            }
            curIndex += 4;
        }
        // On success the position after the last entry is returned; the 4-byte next-IFD pointer
        // that follows is not read.
        return curIndex;
    }

    /**
     * 如果 idf entry 数据在偏移地址处，则解析子节点或读取数据 bytes
     */
    private boolean dealOffsetIDFEntry(byte[] idfData, int allLength, IDFEntry idfEntry, int offset_addr) {
        // The offset is checked against the array length before the header offset is added;
        // entries already holding inline values are not treated as offset entries.
        if (offset_addr <= 0 || offset_addr >= allLength || idfEntry.values != null) { //值域不合法。
            return false;
        }
        // Converts the TIFF-relative offset into an absolute index in the input array.
        offset_addr += EXIF_START_INDEX;
        switch (idfEntry.tagNum) {
            // sub IFD offsets
            case TAG_GPSINFO:
            case TAG_INTEROPOFFSET:
            case TAG_EXIF_OFFSET:
                // Children go into a new list on this entry; the recursive result code is ignored,
                // so entries read before a truncation are kept, and the sub-IFD is dropped only
                // when it produced no entries at all.
                idfEntry.list = new ArrayList();
                unpackIDFEntry(idfData, allLength, offset_addr, littleEndian, idfEntry.list);
                return idfEntry.list.size() > 0;
            default:
                // A non-positive length (including one where format size times count overflowed
                // int) or one that runs past the array end rejects the entry.
                if (idfEntry.dataLen <= 0 || idfEntry.dataLen > allLength - offset_addr) {
                    return false;
                }
                try {
                    byte[] data = null;
                    // ASCII data whose last byte is not zero:
                    // include the following byte if it is the terminating zero
                    if (idfEntry.dataFormat == 2 && idfData[offset_addr + idfEntry.dataLen - 1] != 0) {
                        if (idfData[offset_addr + idfEntry.dataLen] == 0) {
                            data = new byte[idfEntry.dataLen + 1];
                            System.arraycopy(idfData, offset_addr, data, 0, idfEntry.dataLen + 1);
                        } else {
                            data = new byte[idfEntry.dataLen];
                            System.arraycopy(idfData, offset_addr, data, 0, idfEntry.dataLen);
                        }
                    } else {
                        data = new byte[idfEntry.dataLen];
                        System.arraycopy(idfData, offset_addr, data, 0, idfEntry.dataLen);
                    }

                    idfEntry.offsetValues = data;
                    return true;
                } catch (Exception e) {
                }
                // Any exception while copying, such as reading the byte after data that ends at
                // the array's last byte, rejects the entry, which falls through to return false.
                break;
        }
        return false;
    }

    /**
     * 将exif 数据转换为 pgexif的bytes 形式，来供外部文件 保存
     */
    public byte[] getExifData() {
        // Nothing is emitted when parsing failed and no setter added an entry.
        if (list.size() == 0) {
            return new byte[]{};
        }
        // When no input header was kept, one is synthesized: APP1 marker bytes, two length bytes
        // filled in below, then the identifier bytes at positions 4 to 7; the remaining two bytes
        // stay zero.
        if (exifHead == null) {
            exifHead = getInitByte(EXIF_START_INDEX);
            exifHead[0] = (byte) 0xFF;
            exifHead[1] = (byte) 0xe1;
            ByteUtils.writeInt(exifHead, 0x45786966, 4, 4, false); // Exif
        }

        int curIndex = 0;
        byte[] exif1IDF = getInitByte(8);
        ByteUtils.writeInt(exif1IDF, littleEndian ? 0x49492a00 : 0x4D4D002A, 4, curIndex, false); // byte order mark, written big-endian
        curIndex += 4;
        // The first IFD is placed right after this 8-byte TIFF header, so it starts at offset 8,
        // which is also the base passed to packIDFEntry.
        ByteUtils.writeInt(exif1IDF, 8, 4, curIndex, littleEndian);
        curIndex += 4;

        // Offsets inside the packed bytes are relative to the TIFF header start, which is why the
        // base is 8 and not 8 plus the 10 header bytes.
        byte[] idfBytes = packIDFEntry(list, 8);

        if (idfBytes.length == 0) {
            return new byte[]{};
        }
        byte[] tempData = new byte[exifHead.length + exif1IDF.length + idfBytes.length];

        // The segment length excludes the two marker bytes; for example a 10-byte header, 8-byte
        // TIFF header and 42-byte IFD give 60 total, so 58 is stored big-endian at bytes 2 and 3.
        int exif_size = tempData.length - 2;
        ByteUtils.writeInt(exifHead, exif_size, 2, 2, false);
        System.arraycopy(exifHead, 0, tempData, 0, exifHead.length);
        System.arraycopy(exif1IDF, 0, tempData, exifHead.length, exif1IDF.length);
        System.arraycopy(idfBytes, 0, tempData, exifHead.length + exif1IDF.length, idfBytes.length);
        return tempData;
    }

    /**
     * 将list 打包成 byte[] 并且返回
     */
    private byte[] packIDFEntry(List list, int baseOffset) {
        if (list == null) {
            return new byte[]{};
        }
        int count = list.size();
        if (count == 0) {
            return new byte[]{};
        }
        //其中包含：个数（2byte）+ idf节点的byte大小（12byte） + 四个byte用来指向下一个idf
        int mainBufferSize = 2 + count * 12 + 4;    // 2 byte for count, 4 byte for index of next idf
        // The last four bytes, the next-IFD pointer, are left zero, so every packed IFD ends its
        // chain.
        byte[] mainBuffer = getInitByte(mainBufferSize);
        int curIndex;

        // set the count
        curIndex = 0;
        ByteUtils.writeInt(mainBuffer, count, 2, curIndex, littleEndian);
        curIndex += 2;

        //在这之前的画布空白是留给了 两个额外的字节用来保存IDF的节点个数。
        ByteArrayOutputStream abos = new ByteArrayOutputStream(256);
        int dataIndex = 0;
        for (int i = 0; i < count; i++) {
            IDFEntry idfEntry = (IDFEntry) list.get(i);
            // Each entry slot is recomputed from its index, so a slot stays 12 bytes wide even
            // when the value branch below writes nothing.
            curIndex = i * 12 + 2;
            ByteUtils.writeInt(mainBuffer, idfEntry.tagNum, 2, curIndex, littleEndian);
            curIndex += 2;
            ByteUtils.writeInt(mainBuffer, idfEntry.dataFormat, 2, curIndex, littleEndian);
            curIndex += 2;
            ByteUtils.writeInt(mainBuffer, idfEntry.nComponent, 4, curIndex, littleEndian);
            curIndex += 4;
            // Inline values take priority over offsetValues and list; that is why the string
            // setters clear values when they set offsetValues.
            if (idfEntry.values != null) {
                unpack(mainBuffer, idfEntry.values, 4, curIndex); // 4 byte inline value
            } else if (idfEntry.offsetValues != null) {
                // Out-of-line data follows this IFD's table in list order: with 3 entries the
                // table is 2 + 36 + 4 = 42 bytes, so at base 8 the first block lands at offset 50
                // and the next one at 50 plus its length.
                ByteUtils.writeInt(mainBuffer, baseOffset + mainBufferSize + dataIndex, 4, curIndex, littleEndian);
                abos.write(idfEntry.offsetValues, 0, idfEntry.offsetValues.length);
                dataIndex += idfEntry.offsetValues.length;
            } else if (idfEntry.list != null) {
                // The child IFD is packed with its own final offset as base so that offsets inside
                // it are correct after it is appended; an empty child leaves the value field zero.
                byte[] buffer = packIDFEntry(idfEntry.list, baseOffset + mainBufferSize + dataIndex);
                if (buffer.length != 0) {
                    ByteUtils.writeInt(mainBuffer, baseOffset + mainBufferSize + dataIndex, 4, curIndex, littleEndian);
                    abos.write(buffer, 0, buffer.length);
                    dataIndex += buffer.length;
                }
            }
        }
        byte[] abosData = abos.toByteArray();
        byte[] tempData = new byte[mainBufferSize + abosData.length];
        System.arraycopy(mainBuffer, 0, tempData, 0, mainBufferSize);
        System.arraycopy(abosData, 0, tempData, mainBufferSize, abosData.length);

        return tempData;
    }

    /**
     * Copies exactly nByte bytes, so src must hold at least that many; inline values are always
     * written as 4 bytes.
     */
    private static void unpack(byte[] dest, byte[] src, int nByte, int destOffset) {
        System.arraycopy(src, 0, dest, destOffset, nByte);
    }

    private byte[] getInitByte(int size) {
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            result[i] = 0;
        }
        return result;
    }

    /**
     * 返回按 tag 顺序插入 key 时在 list 中的位置
     */
    private int getInsertIndex(int key, List list) {
        // Returns the first position whose tag is not smaller than key, so inserting there keeps a
        // list sorted that already was; for tags [271, 274, 305] and key 272 it returns 1.
        int count = list.size();
        for (int i = 0; i < count; i++) {
            IDFEntry idfEntry = (IDFEntry) list.get(i);
            if (idfEntry.tagNum >= key) {
                return i;
            }
        }
        return count;
    }

    /**
     * Only Make, Model, Orientation and Software in the main IFD, the creation date in the Exif
     * sub-IFD and the GPS sub-IFD pointer can be created here; any other tag returns null.
     */
    private IDFEntry getIDFEntryInList(int tag) {
        IDFEntry entry = null;
        if (tag == TAG_ORIENTATION || tag == TAG_SOFTWARE || tag == TAG_MAKE || tag == TAG_MODEL) {
            entry = searchIDFEntryInList(tag, list);
            if (entry == null) {
                entry = new IDFEntry();
                entry.tagNum = tag;
                list.add(getInsertIndex(tag, list), entry);
            }
        } else if (tag == TAG1_CREATE_DATE) {
            // The creation date lives in the Exif sub-IFD, so a missing sub-IFD is created first,
            // with one extra entry holding the four ASCII bytes shown, before the date entry is
            // looked up inside it.
            IDFEntry entry1 = searchIDFEntryInList(TAG_EXIF_OFFSET, list);
            if (entry1 == null) {
                entry1 = new IDFEntry();
                entry1.tagNum = TAG_EXIF_OFFSET;
                entry1.nComponent = 1;
                entry1.dataFormat = 4;
                entry1.list = new ArrayList();

                // The new sub-IFD entry has no values or offsetValues, so packIDFEntry serializes
                // its list and writes the child's offset into it.
                list.add(getInsertIndex(TAG_EXIF_OFFSET, list), entry1);

                IDFEntry tempIDFEntry = new IDFEntry();
                tempIDFEntry.tagNum = 36864;
                tempIDFEntry.dataFormat = 7;
                tempIDFEntry.nComponent = 4;
                tempIDFEntry.values = new byte[4];
                tempIDFEntry.values[0] = '0';
                tempIDFEntry.values[1] = '2';
                tempIDFEntry.values[2] = '2';
                tempIDFEntry.values[3] = '0';

                entry1.list.add(getInsertIndex(36864, entry1.list), tempIDFEntry);
            }
            // The returned entry is the one inside the sub-IFD, not the sub-IFD pointer itself, so
            // callers fill the date fields directly.
            entry = searchIDFEntryInList(TAG1_CREATE_DATE, entry1.list);
            if (entry == null) {
                entry = new IDFEntry();
                entry.tagNum = TAG1_CREATE_DATE;
                entry1.list.add(getInsertIndex(TAG1_CREATE_DATE, entry1.list), entry);
            }
        } else if (tag == TAG_GPSINFO) {
            // The GPS pointer entry is created with an empty child list; setLocation then fills
            // that list.
            entry = searchIDFEntryInList(TAG_GPSINFO, list);
            if (entry == null) {
                entry = new IDFEntry();
                entry.tagNum = TAG_GPSINFO;
                entry.nComponent = 1;
                entry.dataFormat = 4;
                entry.list = new ArrayList();
                list.add(getInsertIndex(TAG_GPSINFO, list), entry);
            }
        }

        return entry;
    }

    private IDFEntry searchIDFEntryInList(int tag, List list) {
        int count = list.size();
        for (int i = 0; i < count; i++) {
            IDFEntry idfEntry = (IDFEntry) list.get(i);
            if (idfEntry.tagNum == tag) {
                return idfEntry;
            }
        }
        return null;
    }

    public void setLocation(Location location) {
        if (location == null)
            return;

        IDFEntry gpsEntry = getIDFEntryInList(TAG_GPSINFO);
        if (gpsEntry != null) {
            IDFEntry idfEntry = null;
            // The version entry is rewritten only when the GPS list already holds one; no new
            // version entry is created here.
            idfEntry = searchIDFEntryInList(TAG2_GPS_VERSIONID, gpsEntry.list);
            if (idfEntry != null) {
                idfEntry.tagNum = TAG2_GPS_VERSIONID;
                idfEntry.dataFormat = 1;
                idfEntry.nComponent = 4;
                idfEntry.values = new byte[4];
                idfEntry.values[0] = 2;
                idfEntry.values[1] = 2;
                idfEntry.values[2] = 0;
                idfEntry.values[3] = 0;
            }

            idfEntry = searchIDFEntryInList(TAG2_GPS_LATITUDEREF, gpsEntry.list);
            if (idfEntry == null) {
                idfEntry = new IDFEntry();
                idfEntry.tagNum = TAG2_GPS_LATITUDEREF;
                gpsEntry.list.add(getInsertIndex(TAG2_GPS_LATITUDEREF, gpsEntry.list), idfEntry);
            }
            {
                // Two ASCII components (the letter plus a zero terminator) fit in 4 inline bytes;
                // a latitude of exactly zero is marked S because only positive values give N.
                idfEntry.dataFormat = 2;
                idfEntry.nComponent = 2;
                idfEntry.values = getInitByte(4);
                double tempValue = location.getLatitude();
                if (tempValue > 0)
                    idfEntry.values[0] = 'N';
                else
                    idfEntry.values[0] = 'S';

            }

            idfEntry = searchIDFEntryInList(TAG2_GPS_LATITUDE, gpsEntry.list);
            if (idfEntry == null) {
                idfEntry = new IDFEntry();
                idfEntry.tagNum = TAG2_GPS_LATITUDE;
                gpsEntry.list.add(getInsertIndex(TAG2_GPS_LATITUDE, gpsEntry.list), idfEntry);
            }
            {
                idfEntry.dataFormat = 5;
                idfEntry.nComponent = 3;
                idfEntry.offsetValues = getInitByte(24);
                double tempValue = location.getLatitude();
                if (tempValue < 0)
                    tempValue = -tempValue;

                // Splits the absolute latitude into three rationals; for 37.7749 the degrees are
                // 37, the minutes floor(46.494) = 46 and the seconds about 29.64, stored as
                // roughly 296400 over 10000.
                int degrees = (int) Math.floor(tempValue);
                tempValue = (tempValue - degrees) * 60.0;
                int minutes = (int) Math.floor(tempValue);
                tempValue = (tempValue - minutes) * 60.0;
                // Seconds keep four decimal places through the 10000 denominator written below;
                // the floor truncates rather than rounds.
                int seconds = (int) Math.floor(tempValue * 10000.0);


                ByteUtils.writeInt(idfEntry.offsetValues, degrees, 4, 0, littleEndian);
                ByteUtils.writeInt(idfEntry.offsetValues, 1, 4, 4, littleEndian);

                ByteUtils.writeInt(idfEntry.offsetValues, minutes, 4, 8, littleEndian);
                ByteUtils.writeInt(idfEntry.offsetValues, 1, 4, 12, littleEndian);

                ByteUtils.writeInt(idfEntry.offsetValues, seconds, 4, 16, littleEndian);
                ByteUtils.writeInt(idfEntry.offsetValues, 10000, 4, 20, littleEndian);
            }

            idfEntry = searchIDFEntryInList(TAG2_GPS_LONGITUDEREF, gpsEntry.list);
            if (idfEntry == null) {
                idfEntry = new IDFEntry();
                idfEntry.tagNum = TAG2_GPS_LONGITUDEREF;
                gpsEntry.list.add(getInsertIndex(TAG2_GPS_LONGITUDEREF, gpsEntry.list), idfEntry);
            }
            {
                idfEntry.dataFormat = 2;
                idfEntry.nComponent = 2;
                idfEntry.values = getInitByte(4);
                double tempValue = location.getLongitude();
                if (tempValue > 0)
                    idfEntry.values[0] = 'E';
                else
                    idfEntry.values[0] = 'W';

            }

            idfEntry = searchIDFEntryInList(TAG2_GPS_LONGITUDE, gpsEntry.list);
            if (idfEntry == null) {
                idfEntry = new IDFEntry();
                idfEntry.tagNum = TAG2_GPS_LONGITUDE;
                gpsEntry.list.add(getInsertIndex(TAG2_GPS_LONGITUDE, gpsEntry.list), idfEntry);
            }
            {
                idfEntry.dataFormat = 5;
                idfEntry.nComponent = 3;
                idfEntry.offsetValues = getInitByte(24);
                double tempValue = location.getLongitude();
                if (tempValue < 0)
                    tempValue = -tempValue;

                int degrees = (int) Math.floor(tempValue);
                tempValue = (tempValue - degrees) * 60.0;
                int minutes = (int) Math.floor(tempValue);
                tempValue = (tempValue - minutes) * 60.0;
                int seconds = (int) Math.floor(tempValue * 10000.0);


                ByteUtils.writeInt(idfEntry.offsetValues, degrees, 4, 0, littleEndian);
                ByteUtils.writeInt(idfEntry.offsetValues, 1, 4, 4, littleEndian);

                ByteUtils.writeInt(idfEntry.offsetValues, minutes, 4, 8, littleEndian);
                ByteUtils.writeInt(idfEntry.offsetValues, 1, 4, 12, littleEndian);

                ByteUtils.writeInt(idfEntry.offsetValues, seconds, 4, 16, littleEndian);
                ByteUtils.writeInt(idfEntry.offsetValues, 10000, 4, 20, littleEndian);
            }

            idfEntry = searchIDFEntryInList(TAG2_GPS_ALTITUDEREF, gpsEntry.list);
            if (idfEntry == null) {
                idfEntry = new IDFEntry();
                idfEntry.tagNum = TAG2_GPS_ALTITUDEREF;
                gpsEntry.list.add(getInsertIndex(TAG2_GPS_ALTITUDEREF, gpsEntry.list), idfEntry);
            }
            {
                idfEntry.dataFormat = 1;
                idfEntry.nComponent = 1;
                idfEntry.values = getInitByte(4);
                double tempValue = location.getAltitude();
                // The reference byte is 1 for a negative altitude and stays 0 otherwise, and the
                // altitude itself is stored as an absolute value.
                if (tempValue < 0)
                    idfEntry.values[0] = 1;


            }

            idfEntry = searchIDFEntryInList(TAG2_GPS_ALTITUDE, gpsEntry.list);
            if (idfEntry == null) {
                idfEntry = new IDFEntry();
                idfEntry.tagNum = TAG2_GPS_ALTITUDE;
                gpsEntry.list.add(getInsertIndex(TAG2_GPS_ALTITUDE, gpsEntry.list), idfEntry);
            }
            {
                idfEntry.dataFormat = 5;
                idfEntry.nComponent = 1;
                idfEntry.offsetValues = getInitByte(8);
                double tempValue = location.getAltitude();
                if (tempValue < 0)
                    tempValue = -tempValue;

                // Altitude is kept to millimetres as one rational; 12.3456 m becomes 12345 over
                // 1000 after the int cast truncates.
                int altitude = (int) (tempValue * 1000.0);
                ByteUtils.writeInt(idfEntry.offsetValues, altitude, 4, 0, littleEndian);
                ByteUtils.writeInt(idfEntry.offsetValues, 1000, 4, 4, littleEndian);
            }


            {
                long timestamp = location.getTime();

                // Time and date entries are written only for a positive fix time; otherwise any
                // existing ones are left as they were.
                if (timestamp > 0) {

                    idfEntry = searchIDFEntryInList(TAG2_GPS_TIMESTAMP, gpsEntry.list);
                    if (idfEntry == null) {
                        idfEntry = new IDFEntry();
                        idfEntry.tagNum = TAG2_GPS_TIMESTAMP;
                        gpsEntry.list.add(getInsertIndex(TAG2_GPS_TIMESTAMP, gpsEntry.list), idfEntry);
                    }

                    {
                        idfEntry.dataFormat = 5;
                        idfEntry.nComponent = 3;
                        idfEntry.offsetValues = getInitByte(24);
                        // timestamp is utc milliseconds,
                        // split into the utc h m s of its day

                        long time = timestamp / 1000; // millis. to seconds
                        long h, m, s;
                        // Splits the UTC milliseconds into time of day; for 90061000 ms the
                        // seconds are 90061, giving s = 1, m = 1 and h = 25 % 24 = 1.
                        s = time % 60;
                        time /= 60;
                        m = time % 60;
                        time /= 60;
                        h = time % 24;

                        ByteUtils.writeInt(idfEntry.offsetValues, (int) h, 4, 0, littleEndian);
                        ByteUtils.writeInt(idfEntry.offsetValues, 1, 4, 4, littleEndian);

                        ByteUtils.writeInt(idfEntry.offsetValues, (int) m, 4, 8, littleEndian);
                        ByteUtils.writeInt(idfEntry.offsetValues, 1, 4, 12, littleEndian);

                        ByteUtils.writeInt(idfEntry.offsetValues, (int) s, 4, 16, littleEndian);
                        ByteUtils.writeInt(idfEntry.offsetValues, 1, 4, 20, littleEndian);
                    }
                    {
                        idfEntry = searchIDFEntryInList(TAG2_GPS_DATESTAMP, gpsEntry.list);
                        if (idfEntry == null) {
                            idfEntry = new IDFEntry();
                            idfEntry.tagNum = TAG2_GPS_DATESTAMP;
                            gpsEntry.list.add(getInsertIndex(TAG2_GPS_DATESTAMP, gpsEntry.list), idfEntry);
                        }

                        {
                            idfEntry.dataFormat = 2;
                            idfEntry.nComponent = 11;
                            // Eleven bytes hold the 10-character date and a zero terminator; the
                            // count exceeds 4, so it is written out of line.
                            idfEntry.offsetValues = getInitByte(11);

                            // This date uses UTC, the same as the time above, so both fall on
                            // the same day.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd", Locale.ENGLISH);
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            String buffer = dateFormat.format(new Date(timestamp));
                            byte[] dateBuffer = null;
                            try {
                                dateBuffer = buffer.getBytes("UTF-8");
                            } catch (UnsupportedEncodingException e1) {
                                dateBuffer = buffer.getBytes();
                            }
                            // Exactly 10 bytes are copied, matching the fixed-width date pattern,
                            // and the 11th byte stays zero.
                            System.arraycopy(dateBuffer, 0, idfEntry.offsetValues, 0, 10);

                        }
                    }

                }
            }
        }
    }

    public void setMake(String camera_maker) {
        if (camera_maker == null || "".equals(camera_maker)) {
            return;
        }
        IDFEntry idfEntry = getIDFEntryInList(TAG_MAKE);
        if (idfEntry != null) {
            idfEntry.dataFormat = 2;
            byte[] makeBuffer = camera_maker.getBytes();
            // One extra byte for the zero terminator; strings this short are padded to 5 bytes,
            // e.g. "HP" becomes 5 bytes, so the data is stored at an offset like the entry comment
            // says.
            int allByteLength = makeBuffer.length + 1;
            if (allByteLength <= 4) // 长度至少为5，按偏移地址存储
            {
                allByteLength = 5;
            }
            byte[] byteData = getInitByte(allByteLength);
            System.arraycopy(makeBuffer, 0, byteData, 0, makeBuffer.length);
            idfEntry.nComponent = allByteLength;
            idfEntry.offsetValues = byteData;
            // Clearing values is what makes packIDFEntry use the new offsetValues, since inline
            // values would otherwise win for an entry read from the input.
            idfEntry.values = null;
        }
    }

    public void setModel(String camera_model) {
        if (camera_model == null || "".equals(camera_model)) {
            return;
        }
        IDFEntry idfEntry = getIDFEntryInList(TAG_MODEL);
        if (idfEntry != null) {
            idfEntry.dataFormat = 2;
            byte[] modelBuffer = camera_model.getBytes();
            int allByteLength = modelBuffer.length + 1;
            if (allByteLength <= 4) // 长度至少为5，按偏移地址存储
            {
                allByteLength = 5;
            }
            byte[] byteData = getInitByte(allByteLength);
            System.arraycopy(modelBuffer, 0, byteData, 0, modelBuffer.length);
            idfEntry.nComponent = allByteLength;
            idfEntry.offsetValues = byteData;
            idfEntry.values = null;
        }
    }

    public void setOrientation(int degrees) {
        IDFEntry idfEntry = getIDFEntryInList(TAG_ORIENTATION);
        if (idfEntry != null) {
            idfEntry.dataFormat = 3;
            idfEntry.nComponent = 1;
            idfEntry.values = getInitByte(4);
            // Rounds to the nearest quarter turn using integer division: 100 gives (145/90)*90 =
            // 90, mapped to 6, while 44 gives 0 and keeps orientation 1; values that land outside
            // the three cases, such as 360 or negatives, stay 1.
            degrees = ((degrees + 45) / 90) * 90;
            int orientation = 1;
            switch (degrees) {
                case 90:
                    orientation = 6;
                    break;
                case 180:
                    orientation = 3;
                    break;
                case 270:
                    orientation = 8;
                    break;
            }
            ByteUtils.writeInt(idfEntry.values, orientation, 2, 0, littleEndian);
        }
    }

    public void setSize(int width, int height) {
        IDFEntry idfEntry;
        // Sizes are only updated, never created: both tags must already be present in the main
        // IFD, and likewise in the Exif sub-IFD below.
        IDFEntry sizeWidthIDFEntry = searchIDFEntryInList(TAG_IMAGEWIDTH, list);
        IDFEntry sizeHeightIDFEntry = searchIDFEntryInList(TAG_IMAGEHEIGHT, list);
        if (sizeWidthIDFEntry != null && sizeHeightIDFEntry != null) {

            sizeWidthIDFEntry.dataFormat = 4;
            sizeWidthIDFEntry.nComponent = 1;
            // packIDFEntry copies the first four bytes of values inline, so the width is written
            // with the same byte order as the rest of the data.
            sizeWidthIDFEntry.values = ByteUtils.toBytes(width, littleEndian);

            sizeHeightIDFEntry.dataFormat = 4;
            sizeHeightIDFEntry.nComponent = 1;
            sizeHeightIDFEntry.values = ByteUtils.toBytes(height, littleEndian);
        }

        // The Exif sub-IFD carries its own width and height tags, which are updated separately
        // from the main IFD ones.
        idfEntry = searchIDFEntryInList(TAG_EXIF_OFFSET, list);
        if (idfEntry != null && idfEntry.list != null) {
            sizeWidthIDFEntry = searchIDFEntryInList(TAG1_IMAGE_WIDTH, idfEntry.list);
            sizeHeightIDFEntry = searchIDFEntryInList(TAG1_IMAGE_HEIGHT, idfEntry.list);
            if (sizeWidthIDFEntry != null && sizeHeightIDFEntry != null) {
                sizeWidthIDFEntry.dataFormat = 4;
                sizeWidthIDFEntry.nComponent = 1;
                sizeWidthIDFEntry.values = ByteUtils.toBytes(width, littleEndian);

                sizeHeightIDFEntry.dataFormat = 4;
                sizeHeightIDFEntry.nComponent = 1;
                sizeHeightIDFEntry.values = ByteUtils.toBytes(height, littleEndian);
            }
        }
    }

    public void setSoftware(String softwareStr) {
        if (softwareStr == null || "".equals(softwareStr)) {
            return;
        }
        IDFEntry idfEntry = getIDFEntryInList(TAG_SOFTWARE);
        if (idfEntry != null) {
            idfEntry.dataFormat = 2;
            byte[] softwareBuffer = softwareStr.getBytes();
            int allByteLength = softwareBuffer.length + 1;
            if (allByteLength <= 4) // 长度至少为5，按偏移地址存储
            {
                allByteLength = 5;
            }
            byte[] byteData = getInitByte(allByteLength);
            System.arraycopy(softwareBuffer, 0, byteData, 0, softwareBuffer.length);
            idfEntry.nComponent = allByteLength;
            idfEntry.offsetValues = byteData;
            idfEntry.values = null;
        }
    }

    public void setTimestamp(long timestamp) {
        IDFEntry idfEntry = getIDFEntryInList(TAG1_CREATE_DATE);
        if (idfEntry != null) {
            idfEntry.dataFormat = 2;
            idfEntry.nComponent = 20;

            // Unlike the GPS date, this format uses the default time zone, so the same timestamp
            // can give a different day or hour here than in the GPS fields.
            String dateStr = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).format(new Date(timestamp));
            byte[] dateBuffer = null;
            try {
                dateBuffer = dateStr.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e1) {
                dateBuffer = dateStr.getBytes();
            }
            byte[] byteData = getInitByte(20);
            int inputLenght = dateBuffer.length;
            // The 19-character date fills the buffer with a trailing zero terminator; a longer
            // string would be cut to 20 bytes, leaving no terminator.
            System.arraycopy(dateBuffer, 0, byteData, 0, dateBuffer.length >= 20 ? 20 : inputLenght);
            idfEntry.offsetValues = byteData;
        }
    }


}
