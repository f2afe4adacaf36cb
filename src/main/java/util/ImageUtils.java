/*
 * Loads images from URLs through a file cache, downsamples large images, saves bitmaps to disk and
 * draws a mirrored reflection under a bitmap. loadCachedBitmap looks for a file named after the
 * URL-encoded address under StorageUtils.cacheDir. If the file exists it is decoded; if not, the
 * image is downloaded with or without size reduction and written back in the requested format.
 * Download and decode failures are caught and show up as a null bitmap.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class ImageUtils{

	/**
	 * Encoding the whole address keeps slashes and colons from creating subdirectories; the result
	 * is cacheDir followed by the encoded string.
	 */
	public static String getCachePath(String apiPath) {
		return StorageUtils.concat(new Object[]{StorageUtils.cacheDir, URLEncoder.encode(apiPath)});
	}
	public static String getImageCachePath(String imageURL) {
		return StorageUtils.concat(new Object[]{StorageUtils.imageCacheDir, URLEncoder.encode(imageURL)});
	}
	
	public static Bitmap loadBitmap(String imageURL, boolean compressed) {
		return loadCachedBitmap(imageURL, compressed, Bitmap.CompressFormat.PNG);
	}
	//压缩图片
	public static Bitmap decodeSampledBitmap(String filePath, float reqWidth, float reqHeight) {
		// The first pass reads only the bounds and the second decodes pixels. Example: a 4000×3000
		// file with a 1000×1000 request gives ratios 3 and 4, and the smaller, 3, becomes the
		// sample size; images within the request keep 1.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds= true;
		BitmapFactory.decodeFile(filePath, options);//先对原图的大小进行预处理。
		// Calculate inSampleSize
		// Raw height and width of image
		final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;
	    if (height > reqHeight || width > reqWidth) {
	        // Calculate ratios of height and width to requested height and width
	        final int heightRatio = Math.round((float) height / (float) reqHeight);
	        final int widthRatio = Math.round((float) width / (float) reqWidth);
	        // Choose the smallest ratio as inSampleSize value, this will guarantee a final image with both dimensions larger than or equal to the requested height and width.
	        inSampleSize = Math.min(heightRatio, widthRatio);
	    }
	    // Decode bitmap with inSampleSize set.inJustDecodeBounds
	    options.inJustDecodeBounds = false;
	    options.inSampleSize= inSampleSize;
	    return BitmapFactory.decodeFile(filePath,options);
	}
	
	public static Bitmap loadCachedBitmap(String imageURL, boolean compressed, Bitmap.CompressFormat format ) {
		Bitmap bitmap = null;
		String cachePath = getCachePath(imageURL);
		File bitmapFile = new File(cachePath);
		// An existing cache file is decoded without further checks, and a null decode is returned
		// as is, with no download.
		if(bitmapFile.exists()) {
			try {
				bitmap = readBitmapFile(bitmapFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				if(compressed) {
					bitmap = downloadBitmapCompressed(imageURL);
				} else {
					bitmap = downloadBitmap(imageURL);
				}
				// Only a decoded bitmap is written, so a failed download leaves no cache file and
				// is tried again on the next call.
				if(bitmap != null) {
					saveBitmap(bitmapFile, bitmap, format);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}
	
	public static Bitmap loadBitmap(String imageURL) {
		return loadBitmap(imageURL, false);
	}

	/**
	 * load url image
	 * @param url
	 * @return
	 */
	public static final Bitmap downloadBitmap(String url){
		InputStream is= null;
		Bitmap bitmap= null;
		// Every exception, from a malformed URL to a network failure, is swallowed, so the caller
		// sees only null.
		try{
			URL imageUrl= new URL(url);
			URLConnection conn= imageUrl.openConnection();
			is= conn.getInputStream();

			bitmap= BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e){
		} finally{
			if(is!= null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return bitmap;
	}
	
	/**
	 * load and compress url image
	 * @param url
	 * @return
	 */
	public static final Bitmap downloadBitmapCompressed(String url){
		InputStream is= null;
		Bitmap bitmap= null;
		try {
			URL imageUrl= new URL(url);
			URLConnection conn= imageUrl.openConnection();

			is= conn.getInputStream();
			// The whole body is read into memory first so that its byte length can choose the
			// sample size.
			byte[] data= readStream(is);
			int size= data.length;
            if(size>1024*100){
            	BitmapFactory.Options options= new BitmapFactory.Options();
            	// The sample size is one step per full 100 KB: 350 KB (358400 bytes) gives 3,
            	// while 150 KB gives 1, which is raised to 2 so any image over the threshold is
            	// reduced.
            	int be= size/(1024*100);
            	if(be== 1){
            		be= 2;
            	}
            	options.inSampleSize= be;
            	bitmap= BitmapFactory.decodeByteArray(data, 0, size,options);
            }else{
		        bitmap= BitmapFactory.decodeByteArray(data, 0, size);
            }
			is.close();
		}catch(Exception e)  {  
			e.printStackTrace();  
		} finally {
			if(is!= null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		

		return bitmap;
	}
	
	 private static final byte[] readStream(InputStream inStream) throws IOException {  
	        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();  
	        byte[] buffer = new byte[1024];  
	        int len = -1;  
	        // Copies 1 KB at a time until read reports the end of the stream with -1.
	        while ((len = inStream.read(buffer, 0, buffer.length)) != -1) {  
	            outSteam.write(buffer, 0, len);  
	            outSteam.flush();  
	        }  
	        return  outSteam.toByteArray();  
	    }
	
	public static Bitmap addReflection(Bitmap bitmap) {
		int width= bitmap.getWidth(), height= bitmap.getHeight();//源图长、宽
		// The canvas is 10 px wider, for a 5 px margin on each side, and taller by an eighth for
		// the reflection; e.g. 800×400 becomes 810×460.
		Bitmap resultBmp= Bitmap.createBitmap(width+ 10, height/ 8+ height+ 10,
				Bitmap.Config.ARGB_8888);
		Canvas cs= new Canvas(resultBmp);
		cs.drawColor(0xFFFFFFFF);
		cs.drawBitmap(bitmap, 5.0f, 5.0f, null);

		Matrix matrix= new Matrix();
		matrix.preScale(1, -1);
		// Takes the bottom eighth, rows 350 to 399 of a 400-high image, flipped vertically, and
		// draws it just below the original at y 410.
		Bitmap reflectionImage= Bitmap.createBitmap(bitmap, 0, height* 7/ 8,
				width, height/ 8, matrix, false);
		cs.drawBitmap(reflectionImage, 5.0f, height+ 5+5, null);

		Paint paint= new Paint();
		LinearGradient shader= new LinearGradient(0.0f, bitmap.getHeight(),
				0.0f, resultBmp.getHeight()+ 5,
				0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		// DST_IN keeps the pixels already drawn but multiplies their alpha by the gradient's,
		// fading the reflection from opaque to transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		cs.drawRect(0.0f, height+ 5+5, width+ 5+ 5, resultBmp.getHeight()+ 5,
				paint);

		// The temporary flipped copy is recycled here; the input is not modified and the caller
		// owns the returned bitmap.
		if(!reflectionImage.isRecycled()){
			reflectionImage.recycle();
		}
		return resultBmp;
	}
	
	public final static Bitmap readBitmapFile(File f) throws IOException{
		FileInputStream fis= null;
		Bitmap bitmap= null;
		try{
			fis= new FileInputStream(f);
			// Decode errors are swallowed and give null; the stream is closed either way.
			bitmap= BitmapFactory.decodeStream(fis);
		}catch(Exception e){
		}
		if(fis!= null){
			try{
				fis.close();
			} catch (IOException e){
				e.printStackTrace();
			}
		}

		return bitmap;
	}
	
	public final static void saveBitmap(File f, Bitmap bitmap, Bitmap.CompressFormat format) throws IOException{
		FileOutputStream fos= null;
		try{
			// Missing parent directories are created first, and a file-not-found error while
			// opening is printed rather than thrown.
			if(!f.getParentFile().exists())
				f.getParentFile().mkdirs();
			f.createNewFile();
			
			fos= new FileOutputStream(f);
			// JPEG is written at quality 80 and every other format at 100.
			if(format == Bitmap.CompressFormat.JPEG) {
				bitmap.compress(format, 80, fos);
			} else {
				bitmap.compress(format, 100, fos);
			}
		} catch (FileNotFoundException e){
			e.printStackTrace();
		}

		if(fos!= null){
			try{
				fos.flush();
			} catch (IOException e){
				e.printStackTrace();
			}

			try{
				fos.close();
			} catch (IOException e){
				e.printStackTrace();
			}
		}
	}
	
}
