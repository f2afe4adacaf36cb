/*
 * Static file helpers for the log uploader: parse a float setting with a fallback, measure and
 * list log files, decide by size whether a log file should be uploaded, and gzip a file or a
 * string. readGzipBytes writes a ".gz" copy next to the log with gzipFile and returns its bytes
 * for upload.
 */
package us.renbenix.bigdata;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import bigdata.log.LogFileManager;

import us.renbenix.common.log.L;

public class LogFileUtils {
    /**
     * Any parse failure, including a null string, returns def; e.g. "abc" with def 1f gives 1f.
     */
    public static float parseFloatOrDefault(String str, float def) {
        float ret = def;
        try {
            ret = Float.valueOf(str);
        } catch (Exception e) {
            ret = def;
        }

        return ret;
    }

    /**
     * Returns the byte count from available(), or 0 when the file cannot be opened.
     */
    public static int getFileSize(File file){
        int amount = 0;

        try {
            FileInputStream fInputStream = new FileInputStream(file);
            if(file.exists()){
                amount = fInputStream.available();
                fInputStream.close();
                L.i(" log file size: " + amount);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return amount;
    }

    /**
     * Returns absolute paths of files whose text after the last dot equals fileType; a null or
     * empty fileType matches every file.
     */
    public static List listFiles(String dirPath,String fileType, boolean isRecursion){
        List<String> fileList = new ArrayList<>();
        File file = new File(dirPath);
        return collectFiles(fileList,file,fileType,isRecursion);
    }

    /**
     * Appends into fileList and returns that same list. Without recursion only files directly
     * inside dir are visited, since subdirectories are never entered; a path that is a file is
     * checked by itself.
     */
    private static List collectFiles(List<String> fileList, File dir,String fileType, boolean isRecursion){
        if(dir.isDirectory()){
            File[] files = dir.listFiles();
            for (int i = 0;i < files.length;i++){
                if(isRecursion){
                    collectFiles(fileList,files[i],fileType,isRecursion);
                }else{
                    if(files[i].isFile()){
                        collectFiles(fileList,files[i],fileType,isRecursion);
                    }
                }
            }
        }else{
            String filePath = dir.getAbsolutePath();
            if(fileType == null || fileType.equals("")){
                fileList.add(filePath);
            }else{
                int begin = filePath.lastIndexOf(".");
                int end = filePath.length();
                if(begin != -1){
                    String type = filePath.substring(begin+1, end);
                    if(type.equals(fileType)){
                        fileList.add(filePath);
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Compresses filePath into filePath + ".gz" and returns true if that file then exists. An
     * existing ".gz" is reused as-is without checking that it matches the source.
     */
    public static boolean gzipFile(String filePath) throws IOException {
        boolean result = false;
        File file = new File(filePath);
        if(!file.exists()){
            L.i("file not exists");
        }else{
            String destFilePath = filePath + ".gz";
            File destFile =  new File(destFilePath);
            if(!destFile.exists()){
                BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(filePath),"UTF-8"));
                BufferedOutputStream out = new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(destFilePath)));
                int c;
                while ((c = in.read()) != -1){
                    // Each char read as UTF-8 is encoded back to UTF-8 bytes one at a time before
                    // compression.
                    out.write(String.valueOf((char) c).getBytes("UTF-8"));
                }
                in.close();
                out.close();

                // Reads the compressed file back line by line and prints each line to standard
                // output.
                BufferedReader inr = new BufferedReader(new InputStreamReader(
                        new GZIPInputStream(new FileInputStream(destFilePath)),"UTF-8"));
                String line;
                while ((line = inr.readLine()) != null)
                    System.out.println(line);
                inr.close();
                if(new File(destFilePath).exists()){
                    L.i("gzip OK");
                    result = true;
                }
            }else{
                L.i("gzip OK");
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns true when the file is missing or larger than the size limit in kilobytes: a limit of
     * 1.0 gives 1024 bytes, so a 2000-byte file returns true. Returns false on an IOException.
     */
    public static boolean shouldUpload(String dirPath, String fileName){
        String filePath = dirPath + File.separator + fileName;
        float fileSize = LogFileManager.getInstance().getFileSizeLimit();
        try {
            File file = new File(filePath);
            if(!file.exists()) {
                L.i(" log file not exist ");
                return true;
            }else{
                FileInputStream fInputStream = new FileInputStream(file);
                int amount = fInputStream.available();
                fInputStream.close();
                L.i(" log file size: " + amount);
                if(amount > fileSize*1024){
                    L.i("----------------------------------> uploadFile ");
                    return true;
                }else{
                    return false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the whole ".gz" file as bytes, or null if the path is null, the file is missing,
     * compression fails or reading throws.
     */
    public static byte[] readGzipBytes(String filePath){
        byte[] fileByte = null;
        if(filePath == null){
            L.e("log file not exist");
        }else{
            File file = new File(filePath);
            if(!file.exists()){
                L.e("log file not exist");
            }else{
                String filePathGzip = filePath + ".gz";
                boolean isGzip ;
                try {
                    isGzip = gzipFile(filePath);
                    if(!isGzip){
                        L.e("log gzip file not exist");
                        return null;
                    }else{
                        File fileGzip = new File(filePathGzip);
                        if(!fileGzip.exists()){
                            L.e("log.gz file not exist");
                        }else{
                            try {
                                RandomAccessFile rFile = new RandomAccessFile(fileGzip,"r");
                                // The cast limits the array to files under 2 GB.
                                fileByte = new byte[(int)rFile.length()];
                                rFile.read(fileByte);
                                rFile.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileByte;
    }

    /**
     * Returns null for null or empty input; otherwise the UTF-8 bytes of str in gzip format.
     */
    public static byte[] gzipString(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes("utf-8"));
        // Closing the gzip stream writes its trailer, so toByteArray must come after it.
        gzip.close();
        byte[] array = out.toByteArray();
        return array;
    }
}
