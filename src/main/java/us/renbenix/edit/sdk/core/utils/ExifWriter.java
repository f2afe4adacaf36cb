/*
 * Builds an EXIF APP1 segment as bytes: a 10-byte segment header, an 8-byte TIFF header, then IFD0
 * with any nested EXIF, GPS or interoperability IFDs. The constructor keeps the first 10 input
 * bytes as the header and, when a TIFF byte-order mark and a first-IFD offset of 8 follow, parses
 * entries into the shared tags list as ExifTag objects. Setters then find or insert entries,
 * keeping new ones ordered by id, and toByteArray serializes the list, placing entries and
 * out-of-line data at offsets counted from the start of the TIFF header. The byte order found
 * while parsing is used for every value later written.
 */
package us.renbenix.edit.sdk.core.utils;

import android.location.Location;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExifWriter {
	private String TAG = ExifWriter.class.getSimpleName();
	/**
	 * Bytes before the TIFF header: marker, 2-byte segment length, 4-byte identifier and two more
	 * bytes; every IFD offset is counted from the byte right after these.
	 */
	private final static int HEADER_LENGTH = 10;
	private final static int TIFF_HEADER_LENGTH = 8;

	/**
	 * Both marks are compared against a big-endian 4-byte read at the TIFF start, because the byte
	 * order is not known until one of them matches.
	 */
	private final static int TIFF_MAGIC_LITTLE_ENDIAN = 0x49492A00;
	private final static int TIFF_MAGIC_BIG_ENDIAN = 0x4D4D002A;

	private final static int DATA_TYPE_UNSIGNED_BYTE = 1;
	private final static int DATA_TYPE_ASCII_STRINGS = 2;
	private final static int DATA_TYPE_UNSIGNED_SHORT = 3;
	private final static int DATA_TYPE_UNSIGNED_LONG = 4;
	private final static int DATA_TYPE_UNSIGNED_RATIONAL = 5;
	private final static int DATA_TYPE_UNDEFINED = 7;

	private final static int GPS_IFD_POINTER = 0x8825;
	private final static int EXIF_IFD_POINTER = 0x8769;
	private final static int INTEROP_IFD_POINTER = 0xA005;
	private final static int MAKER_NOTE = 0x927C;
	private final static int RESERVED_TAG = 0x2000;

	private final static int TAG_MAKE = 0x010F;
	private final static int TAG_MODEL = 0x0110;
	private final static int TAG_ORIENTATION = 0x0112;
	private final static int TAG_SOFTWARE = 0x0131;
	private final static int TAG_IMAGE_WIDTH = 0x100;
	private final static int TAG_IMAGE_HEIGHT = 0x101;
	private final static int TAG_EXIF_VERSION = 0x9000;
	private final static int TAG_DATE_TIME_ORIGINAL = 0x9003;
	private final static int TAG_DATE_TIME_DIGITIZED = 0x9004;
	private final static int TAG_PIXEL_X_DIMENSION = 0xA002;
	private final static int TAG_PIXEL_Y_DIMENSION = 0xA003;

	private final static int GPS_VERSION_ID = 0x0000;
	private final static int GPS_LATITUDE_REF = 0x0001;
	private final static int GPS_LATITUDE = 0x0002;
	private final static int GPS_LONGITUDE_REF = 0x0003;
	private final static int GPS_LONGITUDE = 0x0004;
	private final static int GPS_ALTITUDE_REF = 0x0005;
	private final static int GPS_ALTITUDE = 0x0006;
	private final static int GPS_TIMESTAMP = 0x0007;
	private final static int GPS_DATE_STAMP = 0x001D;

	private final static int[] TYPE_SIZES = {};

	/**
	 * Stays null unless readHeader copied at least 10 input bytes; toByteArray builds a default
	 * one in that case.
	 */
	private byte[] header = null;
	/**
	 * Top-level IFD entries; nested IFDs live in each pointer entry's subTags. parseTiff replaces
	 * this with an empty list when reading IFD0 fails part way.
	 */
	private List tags = new ArrayList();
	/**
	 * Byte order of every multi-byte field read or written; stays big-endian unless the input
	 * carries the little-endian mark.
	 */
	private boolean littleEndian = false;

	public ExifWriter(byte[] imageData) {
		if (readHeader(imageData)) {
			parseTiff(imageData);
		}
	}

	/**
	 * Reads one IFD at array index p: a 2-byte entry count, then 12-byte entries of id, type,
	 * count and a 4-byte value or offset. Returns the index just past the last entry, or -1 once a
	 * field would run past imageDataLength; counts above 1024 also give -1. Kept entries are
	 * appended to container in file order.
	 */
	private int readIfd(byte[] data, int imageDataLength, int p, boolean littleEndian, List container) {
		if (p + 2 >= imageDataLength) return -1;

		int numOfTags = ExifByteUtils.read(data, p, 2, littleEndian);
		if (numOfTags > 1024) return -1;

		p = p + 2;
		for (int i = 0; i < numOfTags; i++) {
			//tag
			if (p + 2 >= imageDataLength) return -1;
			int tag = ExifByteUtils.read(data, p, 2, littleEndian);
			// Maker notes, id 0x2000 and id 0 are dropped by jumping over the whole 12-byte entry.
			if (tag == MAKER_NOTE || tag == RESERVED_TAG || tag == 0x00) {
				p += 12;
				continue;
			} else {
				p += 2;
			}

			//data type
			if (p + 2 >= imageDataLength) return -1;
			int dataType = ExifByteUtils.read(data, p, 2, littleEndian);
			// Types outside 1 to 12 are dropped; 10 skips the rest of the entry because the 2-byte
			// id was already consumed.
			if (dataType <= 0 || dataType >= 13) {
				p += 10;
				continue;
			} else {
				p += 2;
			}

			//data count
			if (p + 4 >= imageDataLength) return -1;
			int dataCount = ExifByteUtils.read(data, p, 4, littleEndian);
			p += 4;

			//data value
			if (p + 4 >= imageDataLength) return -1;
			long requestedSize = (long) dataCount * TYPE_SIZES[dataType];
			// A negative size or one longer than the whole input drops the entry, skipping only
			// its 4-byte value field.
			if (requestedSize < 0 || requestedSize > imageDataLength) {
				p += 4;
				continue;
			}
			int dataSize = (int) requestedSize;
			ExifTag toAdd = new ExifTag();
			toAdd.tagId = tag;
			toAdd.dataType = dataType;
			toAdd.dataCount = dataCount;
			toAdd.dataSize = dataSize;
			// Up to 4 bytes fit inline in the entry and are copied as they are into value; pointer
			// tags always go to readTagValue since their 4 bytes are the offset of a nested IFD.
			if (dataSize <= 4 && tag != GPS_IFD_POINTER && tag != EXIF_IFD_POINTER && tag != INTEROP_IFD_POINTER) {
				toAdd.value = new byte[4];
				System.arraycopy(data, p, toAdd.value, 0, 4);
				container.add(toAdd);
			} else if (readTagValue(data, imageDataLength, toAdd, ExifByteUtils.read(data, p, 4, littleEndian))) {
				container.add(toAdd);
			}
			p += 4;
		}
		return p;
	}

	/**
	 * Linear search returning the first entry with this id, or null; any later duplicate is never
	 * found.
	 */
	private ExifTag findTag(int tag, List tags) {
		ExifTag toReturn = null;
		for (int i = 0, size = tags.size(); i < size; i++) {
			ExifTag p = (ExifTag) tags.get(i);
			if (p.tagId == tag) {
				toReturn = p;
				break;
			}
		}
		return toReturn;
	}

    /**
     * Writes a date tag in the EXIF IFD, created through getOrCreateTag if needed, as 20 bytes:
     * the 19-character yyyy:MM:dd HH:mm:ss text plus a zero terminator, formatted in the
     * SimpleDateFormat default time zone.
     */
    private void setDateTag(long timestamp, int tag) {
        final int DATETIME_LEN = 20;
        ExifTag exifTag = getOrCreateTag(tag);
        if (exifTag != null) {
            exifTag.dataType = DATA_TYPE_ASCII_STRINGS;
            exifTag.dataCount = DATETIME_LEN;

            String dateString = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).format(new Date(timestamp));
            byte[] dateStringBytes = null;
            try {
                dateStringBytes = dateString.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                dateStringBytes = dateString.getBytes();
            }

            byte[] dateTimeBytes = allocateZeroed(20);
            // Copies at most 20 bytes, leaving the remaining bytes of the buffer zero.
            System.arraycopy(dateStringBytes, 0, dateTimeBytes, 0, dateStringBytes.length < DATETIME_LEN ? dateStringBytes.length : DATETIME_LEN);

            exifTag.data = dateTimeBytes;
        }
    }

	/**
	 * Returns whether parsing may continue; null or input shorter than 10 bytes leaves header null
	 * so toByteArray synthesizes one.
	 */
	private boolean readHeader(byte[] imageData) {
		boolean tag = false;
		if (imageData != null && imageData.length >= HEADER_LENGTH) {
			header = new byte[HEADER_LENGTH];
			System.arraycopy(imageData, 0, header, 0, HEADER_LENGTH);
			tag = true;
		}
		return tag;
	}

	/**
	 * Copies numOfBytes from the start of src into dst at offset; note the argument order is dst
	 * before src.
	 */
	private static void copyBytes(byte[] dst, byte[] src, int numOfBytes, int offset) {
		System.arraycopy(src, 0, dst, offset, numOfBytes);
	}

	/**
	 * Loads what an entry's 4-byte offset points to, with p counted from the TIFF start. Returns
	 * false for offsets of 0 or past the input and for entries that already hold an inline value.
	 */
	private boolean readTagValue(byte[] imageData, int imageDataLength, ExifTag tag, int p) {
		if (p <= 0 || p >= imageDataLength || tag.value != null) return false;
		// Turns the TIFF-relative offset into an index into the whole input by skipping the
		// 10-byte segment header.
		p += HEADER_LENGTH;
		boolean tagValue = false;
		byte[] data;
		switch (tag.tagId) {
			// Pointer tags recurse into the nested IFD; the pointer is kept when at least one
			// nested entry was read, even if the nested read stopped early with -1.
			case GPS_IFD_POINTER:
				tag.subTags = new ArrayList();
				readIfd(imageData, imageDataLength, p, littleEndian, tag.subTags);
				tagValue = tag.subTags.size() > 0;
				break;
			case EXIF_IFD_POINTER:
				tag.subTags = new ArrayList();
				readIfd(imageData, imageDataLength, p, littleEndian, tag.subTags);
				tagValue = tag.subTags.size() > 0;
				break;
			case INTEROP_IFD_POINTER:
				tag.subTags = new ArrayList();
				readIfd(imageData, imageDataLength, p, littleEndian, tag.subTags);
				tagValue = tag.subTags.size() > 0;
				break;
			default:
				// Out-of-line data must lie wholly inside the input, otherwise the entry is
				// dropped.
				if (tag.dataSize < 0 || p >= imageDataLength || tag.dataSize > imageDataLength - p) {
					break;
				}
				try {
					// ASCII data lacking a final zero takes one extra byte when that byte is zero,
					// so the copied text stays terminated; if that index is past the end, the
					// exception is caught and the entry dropped.
					if (tag.dataType == DATA_TYPE_ASCII_STRINGS && imageData[p + tag.dataSize - 1] != 0) {
						if (imageData[p + tag.dataSize] == 0) {
							data = new byte[tag.dataSize + 1];
							System.arraycopy(imageData, p, data, 0, tag.dataSize + 1);
						} else {
							data = new byte[tag.dataSize];
							System.arraycopy(imageData, p, data, 0, tag.dataSize);
						}
					} else {
						data = new byte[tag.dataSize];
						System.arraycopy(imageData, p, data, 0, tag.dataSize);
					}
					tag.data = data;

					tagValue = true;
				} catch (Exception e) {
				}
				break;
		}
		return tagValue;
	}

	/**
	 * Serializes one IFD that will sit at ifdOffset from the TIFF start: count, 12-byte entries, a
	 * zero next-IFD offset, then all out-of-line data and nested IFDs in entry order. A null or
	 * empty list gives an empty array.
	 */
	private byte[] writeIfd(List tags, int ifdOffset) {
		byte[] toReturn = new byte[0];
		do {
			if (tags == null) break;

			int num = tags.size();
			if (num == 0) break;

			// E.g. 3 entries give 2 + 36 + 4 = 42 bytes, so with ifdOffset 8 the first out-of-line
			// block starts at offset 50.
			int ifdLength = 2 + 12 * num + 4;
			byte[] ifds = allocateZeroed(ifdLength);
			ExifByteUtils.write(ifds, num, 2, 0, littleEndian);
			ByteArrayOutputStream dataOut = new ByteArrayOutputStream(256);
			int offsetExceptIfd = 0;
			for (int i = 0; i < num; i++) {
				ExifTag tag = (ExifTag) tags.get(i);
				int offset = i * 12 + 2;
				//tag
				ExifByteUtils.write(ifds, tag.tagId, 2, offset, littleEndian);
				//data type
				ExifByteUtils.write(ifds, tag.dataType, 2, offset += 2, littleEndian);
				//data count
				ExifByteUtils.write(ifds, tag.dataCount, 4, offset += 2, littleEndian);
				//data value
				if (tag.value != null) {
					// Inline values are copied as exactly 4 bytes, so value must hold at least 4.
					copyBytes(ifds, tag.value, 4, offset += 4);
				} else if (tag.data != null) {
					// The offset is where this block will land: after the IFD and after every
					// block written before it.
					ExifByteUtils.write(ifds, ifdOffset + ifdLength + offsetExceptIfd, 4, offset += 4, littleEndian);
					dataOut.write(tag.data, 0, tag.data.length);
					offsetExceptIfd += tag.data.length;
				} else if (tag.subTags != null) {
					// A nested IFD is built at its final offset so its own offsets come out right;
					// if it is empty, this entry's value field stays zero.
					byte[] data = writeIfd(tag.subTags, ifdOffset + ifdLength + offsetExceptIfd);
					if (data.length != 0) {
						ExifByteUtils.write(ifds, ifdOffset + ifdLength + offsetExceptIfd, 4, offset += 4, littleEndian);
						dataOut.write(data, 0, data.length);
						offsetExceptIfd += data.length;
					}
				}
			}
			byte[] dataOffset = dataOut.toByteArray();
			toReturn = new byte[ifdLength + dataOffset.length];
			System.arraycopy(ifds, 0, toReturn, 0, ifdLength);
			System.arraycopy(dataOffset, 0, toReturn, ifdLength, dataOffset.length);

		} while (false);

		return toReturn;
	}

	/**
	 * Returns the index of the first entry whose id is not less than tag, or the list size, so
	 * inserting there keeps an ascending list ascending; e.g. ids 0x010F, 0x0112 and tag 0x0110
	 * give index 1.
	 */
	private int findInsertIndex(int tag, List tags) {
		int i = 0, size = tags.size();
		for (; i < size; i++) {
			ExifTag p = (ExifTag) tags.get(i);
			if (p.tagId >= tag) break;
		}
		return i;
	}

	/**
	 * Finds or inserts the entry for the supported ids: make, model, orientation and software in
	 * IFD0, the two date tags in the EXIF IFD, and the GPS pointer. Any other id returns null,
	 * which callers check.
	 */
	private ExifTag getOrCreateTag(int tag) {
		ExifTag toReturn = null;
		do {
			if (tag == TAG_ORIENTATION || tag == TAG_SOFTWARE || tag == TAG_MAKE || tag == TAG_MODEL) {
				ExifTag p = findTag(tag, tags);
				if (p == null) {
					p = new ExifTag();
					p.tagId = tag;
					tags.add(findInsertIndex(tag, tags), p);
				}
				toReturn = p;
			} else if (tag == TAG_DATE_TIME_DIGITIZED || tag == TAG_DATE_TIME_ORIGINAL) { //In EXIF IFD
				// Date tags need the EXIF IFD pointer; when it is absent it is created with an
				// inline version entry, so the nested IFD is never written empty.
				ExifTag exifIfd = findTag(EXIF_IFD_POINTER, tags);
				if (exifIfd == null) {
					exifIfd = new ExifTag();
					exifIfd.tagId = EXIF_IFD_POINTER;
					exifIfd.dataCount = 1;
					exifIfd.dataType = DATA_TYPE_UNSIGNED_LONG;
					exifIfd.subTags = new ArrayList();
					tags.add(findInsertIndex(EXIF_IFD_POINTER, tags), exifIfd);
					{
						ExifTag exifVersion = new ExifTag();
						{
							exifVersion.tagId = TAG_EXIF_VERSION;
							exifVersion.dataType = DATA_TYPE_UNDEFINED;
							exifVersion.dataCount = 4;
							exifVersion.value = new byte[4];
							exifVersion.value[0] = 0x30;
							exifVersion.value[1] = 0x32;
							exifVersion.value[2] = 0x32;
							exifVersion.value[3] = 0x30;
						}
						exifIfd.subTags.add(findInsertIndex(TAG_EXIF_VERSION, exifIfd.subTags), exifVersion);
					}
				}
				ExifTag p = findTag(tag, exifIfd.subTags);
				if (p == null) {
					p = new ExifTag();
					p.tagId = tag;
					exifIfd.subTags.add(findInsertIndex(tag, exifIfd.subTags), p);
				}
				toReturn = p;
			} else if (tag == GPS_IFD_POINTER) {
				ExifTag p = findTag(GPS_IFD_POINTER, tags);
				if (p == null) {
					p = new ExifTag();
					p.tagId = GPS_IFD_POINTER;
					// A new GPS pointer starts with an empty subTags list for setGpsLocation to
					// fill.
					p.dataCount = 1;
					p.dataType = DATA_TYPE_UNSIGNED_LONG;
					p.subTags = new ArrayList();
					tags.add(findInsertIndex(GPS_IFD_POINTER, tags), p);
				}
				toReturn = p;
			}
		} while (false);

		return toReturn;
	}

	/**
	 * Reads the byte-order mark at index 10 and requires the first-IFD offset at index 14 to equal
	 * 8, meaning IFD0 starts right after the TIFF header at index 18; any other offset leaves tags
	 * empty.
	 */
	private void parseTiff(byte[] imageData) {
		int imageDataLength = imageData.length;
		if (10 + 4 < imageDataLength) {
			int magic = ExifByteUtils.read(imageData, 10, 4, false);
			if (magic == TIFF_MAGIC_LITTLE_ENDIAN || magic == TIFF_MAGIC_BIG_ENDIAN) {
				littleEndian = magic == TIFF_MAGIC_LITTLE_ENDIAN;

				if (10 + 4 + 4 < imageDataLength) {
					int n = ExifByteUtils.read(imageData, 14, 4, littleEndian);
					// A failed IFD0 read throws away the partial list, so the setters start from
					// no entries rather than from half-read ones.
					if (n == 8 && readIfd(imageData, imageDataLength, 10 + 8, littleEndian, tags) == -1) {
						tags = new ArrayList();
					}
				}
			}
		}
	}

	private byte[] allocateZeroed(int size) {
		byte[] toReturn = new byte[size];
		for (int i = 0; i < size; i++) {
			toReturn[i] = 0;
		}
		return toReturn;
	}

	/**
	 * Stores one unsigned short inline: the result of ExifByteUtils.toOrientationValue written
	 * into the first 2 of 4 zeroed bytes in the current byte order.
	 */
	public void setOrientation(int num) {
		ExifTag p = getOrCreateTag(TAG_ORIENTATION);
		if (p != null) {
			p.dataType = DATA_TYPE_UNSIGNED_SHORT;
			p.dataCount = 1;
			{
				p.value = allocateZeroed(4);
				ExifByteUtils.write(p.value, ExifByteUtils.toOrientationValue(num), 2, 0, littleEndian);
			}
		}
	}

	/**
	 * Only rewrites size entries that already exist and never creates them: the IFD0 width and
	 * height pair and the EXIF IFD pixel dimension pair, each updated only when both of its
	 * entries are present, as inline 4-byte unsigned longs.
	 */
	public void setImageSize(int widht, int height) {
		ExifTag p = findTag(TAG_IMAGE_WIDTH, tags);
		ExifTag p2 = findTag(TAG_IMAGE_HEIGHT, tags);
		if (p != null && p2 != null) {
			p.dataType = DATA_TYPE_UNSIGNED_LONG;
			p.dataCount = 1;
			p.value = ExifByteUtils.toBytes(widht, 4, littleEndian);
			{
				p2.dataType = DATA_TYPE_UNSIGNED_LONG;
				p2.dataCount = 1;
				p2.value = ExifByteUtils.toBytes(height, 4, littleEndian);
			}
		}

		ExifTag exifIfd = findTag(EXIF_IFD_POINTER, tags);
		if (exifIfd != null && exifIfd.subTags != null) {
			p = findTag(TAG_PIXEL_X_DIMENSION, exifIfd.subTags);
			p2 = findTag(TAG_PIXEL_Y_DIMENSION, exifIfd.subTags);
			if (p != null && p2 != null) {
				p.dataType = DATA_TYPE_UNSIGNED_LONG;
				p.dataCount = 1;
				p.value = ExifByteUtils.toBytes(widht, 4, littleEndian);
				{
					p2.dataType = DATA_TYPE_UNSIGNED_LONG;
					p2.dataCount = 1;
					p2.value = ExifByteUtils.toBytes(height, 4, littleEndian);
				}
			}
		}
	}

	public void setDateTime(long timestamp) {
        setDateTag(timestamp, TAG_DATE_TIME_ORIGINAL);
        setDateTag(timestamp, TAG_DATE_TIME_DIGITIZED);
	}

	/**
	 * api {@link android.location.Location}
	 */
	public void setGpsLocation(final Location loc) {
		// A null location changes nothing. Otherwise the version entry is rewritten only if
		// already present, while latitude, longitude and altitude entries are found or inserted in
		// id order and always rewritten.
		if (loc != null) {
			ExifTag gps = getOrCreateTag(GPS_IFD_POINTER);
			if (gps != null) {
				ExifTag p = findTag(GPS_VERSION_ID, gps.subTags);
				if (p != null) {
					p.tagId = GPS_VERSION_ID;
					p.dataType = DATA_TYPE_UNSIGNED_BYTE;
					p.dataCount = 4;
					p.value = new byte[4];
					{
						p.value[0] = 2;
						p.value[1] = 2;
						p.value[2] = 0;
						p.value[3] = 0;
					}
				}
				{
					p = findTag(GPS_LATITUDE_REF, gps.subTags);
					if (p == null) {
						p = new ExifTag();
						p.tagId = GPS_LATITUDE_REF;
						gps.subTags.add(findInsertIndex(GPS_LATITUDE_REF, gps.subTags), p);
					}
					p.dataType = DATA_TYPE_ASCII_STRINGS;
					p.dataCount = 2;
					p.value = allocateZeroed(4);
					{
						double latitude = loc.getLatitude();
						// A latitude of exactly zero gets S, since only values above 0 get N.
						if (latitude > 0) {
							p.value[0] = 'N';
						} else {
							p.value[0] = 'S';
						}
						if (latitude < 0) {
							latitude = -latitude;
						}
						p = findTag(GPS_LATITUDE, gps.subTags);
						if (p == null) {
							p = new ExifTag();
							p.tagId = GPS_LATITUDE;
							gps.subTags.add(findInsertIndex(GPS_LATITUDE, gps.subTags), p);
						}
						p.dataType = DATA_TYPE_UNSIGNED_RATIONAL;
						p.dataCount = 3;
						p.data = allocateZeroed(24);
						{
							// Splits the magnitude into whole degrees, whole minutes and seconds
							// scaled by 10000; e.g. 12.5078125 gives 12/1, 30/1 and 281250/10000,
							// that is 28.125 seconds.
							int d = (int) Math.floor(latitude);
							double minutes = 60.0 * (latitude - d);
							int m = (int) Math.floor(minutes);
							int s = (int) Math.floor((minutes - m) * 60.0 * 10000.0);
							ExifByteUtils.write(p.data, d, 4, 0, littleEndian); //d
							ExifByteUtils.write(p.data, 1, 4, 4, littleEndian); //1
							ExifByteUtils.write(p.data, m, 4, 8, littleEndian); //m
							ExifByteUtils.write(p.data, 1, 4, 12, littleEndian); //1
							ExifByteUtils.write(p.data, s, 4, 16, littleEndian); //s
							ExifByteUtils.write(p.data, 10000, 4, 20, littleEndian); //10000
						}
					}
				}
				{
					p = findTag(GPS_LONGITUDE_REF, gps.subTags);
					if (p == null) {
						p = new ExifTag();
						p.tagId = GPS_LONGITUDE_REF;
						gps.subTags.add(findInsertIndex(GPS_LONGITUDE_REF, gps.subTags), p);
					}
					p.dataType = DATA_TYPE_ASCII_STRINGS;
					p.dataCount = 2;
					p.value = allocateZeroed(4);
					{
						double longitude = loc.getLongitude();
						// A longitude of exactly zero gets W, following the same rule as latitude.
						if (longitude > 0) {
							p.value[0] = 'E';
						} else {
							p.value[0] = 'W';
						}
						if (longitude < 0) {
							longitude = -longitude;
						}
						p = findTag(GPS_LONGITUDE, gps.subTags);
						if (p == null) {
							p = new ExifTag();
							p.tagId = GPS_LONGITUDE;
							gps.subTags.add(findInsertIndex(GPS_LONGITUDE, gps.subTags), p);
						}
						p.dataType = DATA_TYPE_UNSIGNED_RATIONAL;
						p.dataCount = 3;
						p.data = allocateZeroed(24);
						{
							// Same degree, minute and scaled-second split as for latitude.
							int d = (int) Math.floor(longitude);
							double minutes = 60.0 * (longitude - d);
							int m = (int) Math.floor(minutes);
							int s = (int) Math.floor((minutes - m) * 60.0 * 10000.0);

							ExifByteUtils.write(p.data, d, 4, 0, littleEndian); //d
							ExifByteUtils.write(p.data, 1, 4, 4, littleEndian); //1
							ExifByteUtils.write(p.data, m, 4, 8, littleEndian); //m
							ExifByteUtils.write(p.data, 1, 4, 12, littleEndian); //1
							ExifByteUtils.write(p.data, s, 4, 16, littleEndian); //s
							ExifByteUtils.write(p.data, 10000, 4, 20, littleEndian); //10000
						}
					}
				}
				{
					p = findTag(GPS_ALTITUDE_REF, gps.subTags);
					if (p == null) {
						p = new ExifTag();
						p.tagId = GPS_ALTITUDE_REF;
						gps.subTags.add(findInsertIndex(GPS_ALTITUDE_REF, gps.subTags), p);
					}
					p.dataType = DATA_TYPE_UNSIGNED_BYTE;
					p.dataCount = 1;
					p.value = allocateZeroed(4);
					{
						double altitude = loc.getAltitude();
						// The reference byte stays 0 for altitudes at or above zero and becomes 1
						// below; the magnitude goes into the altitude entry.
						if (altitude < 0) {
							p.value[0] = 1;
						}
						if (altitude < 0) {
							altitude = -altitude;
						}
						p = findTag(GPS_ALTITUDE, gps.subTags);
						if (p == null) {
							p = new ExifTag();
							p.tagId = GPS_ALTITUDE;
							gps.subTags.add(findInsertIndex(GPS_ALTITUDE, gps.subTags), p);
						}
						p.dataType = DATA_TYPE_UNSIGNED_RATIONAL;
						p.dataCount = 1;
						p.data = allocateZeroed(8);
						{
							// Keeps three decimals by truncation: 123.4567 m becomes 123456/1000.
							ExifByteUtils.write(p.data, (int) (altitude * 1000), 4, 0, littleEndian);
							ExifByteUtils.write(p.data, 1000, 4, 4, littleEndian);
						}
					}
				}
				{
					long ts = loc.getTime();
					// Time and date stamps are written only for positive timestamps; otherwise any
					// existing ones are left as they are.
					if (ts > 0) {
						p = findTag(GPS_TIMESTAMP, gps.subTags);
						if (p == null) {
							p = new ExifTag();
							p.tagId = GPS_TIMESTAMP;
							gps.subTags.add(findInsertIndex(GPS_TIMESTAMP, gps.subTags), p);
						}
						p.dataType = DATA_TYPE_UNSIGNED_RATIONAL;
						p.dataCount = 3;
						p.data = allocateZeroed(24);
						{
							long hours, minutes, seconds;
							// Breaks epoch milliseconds into hour of day, minute of hour and
							// second of minute; e.g. ts 90061000 gives 90061 s, 1501 min and 25 h,
							// stored as 1, 1 and 1.
							seconds = ts / 1000;
							minutes = seconds / 60;
							hours = minutes / 60;

							ExifByteUtils.write(p.data, (int) (hours - 24l * (hours / 24l)), 4, 0, littleEndian);
							ExifByteUtils.write(p.data, 1, 4, 4, littleEndian);
							ExifByteUtils.write(p.data, (int) (minutes - 60l * hours), 4, 8, littleEndian);
							ExifByteUtils.write(p.data, 1, 4, 12, littleEndian);
							ExifByteUtils.write(p.data, (int) (seconds - 60l * minutes), 4, 16, littleEndian);
							ExifByteUtils.write(p.data, 1, 4, 20, littleEndian);
						}
						{
							p = findTag(GPS_DATE_STAMP, gps.subTags);
							if (p == null) {
								p = new ExifTag();
								p.tagId = GPS_DATE_STAMP;
								gps.subTags.add(findInsertIndex(GPS_DATE_STAMP, gps.subTags), p);
							}
							p.dataType = DATA_TYPE_ASCII_STRINGS;
							// 11 bytes hold the 10-character yyyy:MM:dd text plus the zero
							// terminator left by the zeroed buffer.
							p.dataCount = 11;
							p.data = allocateZeroed(11);
							{
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd", Locale.ENGLISH);
								String tsString = sdf.format(new Date(ts));
								byte[] tsStringBytes;
								try {
									tsStringBytes = tsString.getBytes("UTF-8");
								} catch (UnsupportedEncodingException e) {
									tsStringBytes = tsString.getBytes();
								}
								System.arraycopy(tsStringBytes, 0, p.data, 0, 10);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Null or empty input is ignored. Stores the default-charset bytes plus a zero terminator as
	 * out-of-line data and clears value so writeIfd takes the data path; e.g. "ab" becomes 5
	 * bytes: a, b and three zeros.
	 */
	public void setModel(String model) {
		if (model == null || "".equals(model)) return;
		ExifTag p = getOrCreateTag(TAG_MODEL);
		if (p != null) {
			p.dataType = DATA_TYPE_ASCII_STRINGS;
			byte[] modelBytes = model.getBytes();
			int n = modelBytes.length + 1;
			if (n <= 4) n = 5; //keep it longer than 4 bytes so it is stored as offset data
			byte[] value = allocateZeroed(n);
			System.arraycopy(modelBytes, 0, value, 0, modelBytes.length);

			p.dataCount = n;
			p.data = value;
			p.value = null;
		}
	}

	/**
	 * Returns the full APP1 segment, or an empty array when there are no tags or IFD0 serializes
	 * to nothing. A header read from the input is reused with its length field rewritten; a
	 * missing one is built from the marker and identifier.
	 */
	public byte[] toByteArray() {
		byte[] toReturn;
		do {
			if (tags.size() == 0) {
				toReturn = new byte[0];
				break;
			}
			if (header == null) {
				header = allocateZeroed(HEADER_LENGTH);
				{
					header[0] = (byte) 0xFF;
					header[1] = (byte) 0xE1;
					int tiff = 0x45 << 24 | 0x78 << 16 | 0x69 << 8 | 0x66; //"Exif"
					ExifByteUtils.write(header, tiff, 4, 4, false);
				}
			}

			byte[] tiffData = allocateZeroed(TIFF_HEADER_LENGTH);
			int magic = littleEndian ? TIFF_MAGIC_LITTLE_ENDIAN : TIFF_MAGIC_BIG_ENDIAN;
			// The mark is always written big-endian because its own bytes declare the order.
			ExifByteUtils.write(tiffData, magic, 4, 0, false);
			{
				//offset of the first IFD
				ExifByteUtils.write(tiffData, 8, 4, 4, littleEndian);
			}

			// IFD0 goes at TIFF offset 8, right after the 8-byte TIFF header, matching the
			// first-IFD offset just written.
			byte[] ifdData = writeIfd(tags, 8);
			if (ifdData.length == 0) {
				toReturn = new byte[0];
				break;
			}
			// E.g. a 42-byte IFD block gives 10 + 8 + 42 = 60 bytes and a length field of 58.
			int totalLength = HEADER_LENGTH + TIFF_HEADER_LENGTH + ifdData.length;
			//segment length does not count the 2-byte marker
			ExifByteUtils.write(header, totalLength - 2, 2, 2, false);

			toReturn = new byte[totalLength];
			System.arraycopy(header, 0, toReturn, 0, HEADER_LENGTH);
			System.arraycopy(tiffData, 0, toReturn, HEADER_LENGTH, tiffData.length);
			System.arraycopy(ifdData, 0, toReturn, HEADER_LENGTH + tiffData.length, ifdData.length);
		}
		while (false);
		return toReturn;
	}

	/**
	 * Same encoding as setModel, applied to the make entry in IFD0.
	 */
	public void setMake(String make) {
		if (make == null || "".equals(make)) return;
		ExifTag p = getOrCreateTag(TAG_MAKE);
		if (p != null) {
			p.dataType = DATA_TYPE_ASCII_STRINGS;
			byte[] makeBytes = make.getBytes();
			int n = makeBytes.length + 1;
			if (n <= 4) n = 5; //keep it longer than 4 bytes so it is stored as offset data
			byte[] value = allocateZeroed(n);
			System.arraycopy(makeBytes, 0, value, 0, makeBytes.length);

			p.dataCount = n;
			p.data = value;
			p.value = null;
		}
	}

	/**
	 * Same encoding as setModel, applied to the software entry in IFD0.
	 */
	public void setSoftware(String software) {
		if (software == null || "".equals(software)) return;
		ExifTag p = getOrCreateTag(TAG_SOFTWARE);
		if (p != null) {
			p.dataType = DATA_TYPE_ASCII_STRINGS;
			byte[] softwareBytes = software.getBytes();
			int n = softwareBytes.length + 1;
			if (n <= 4) n = 5; //keep it longer than 4 bytes so it is stored as offset data
			byte[] value = allocateZeroed(n);
			System.arraycopy(softwareBytes, 0, value, 0, softwareBytes.length);

			p.dataCount = n;
			p.data = value;
			p.value = null;
		}
	}
}
