/*
 * Provides file-system helpers: copying a stream or a string into a file, reading a file into a
 * string, deleting one file or a whole tree, splitting paths into name and extension, and
 * formatting byte counts. writeStringToFile is built on copyStreamToFile, and
 * getFileNameWithoutExtension on getFileName. Empty paths and missing files are checked first and
 * give an empty string, a boolean or no action instead of an exception. Errors while opening,
 * reading or writing streams propagate as IOException.
 */
package com.lanletro.www.bailitopnews.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * @Description：文件工具类
 */

public class FileUtils {

    /**
     * 拷贝流到目标文件
     *
     * @param inputStream
     * @param dstFile
     * @throws IOException
     */
    public static void copyStreamToFile(InputStream inputStream, File dstFile)
            throws IOException {
        // A null target returns without closing inputStream, so the caller still owns it then; on
        // every other path this method closes it.
        if (dstFile == null) {
            return;
        }
        //创建文件夹
        if (!dstFile.getParentFile().exists()) {
            // mkdirs also creates missing ancestors; its result is only logged, so a failure shows
            // up later as an IOException from FileOutputStream.
            boolean result = dstFile.getParentFile().mkdirs();
            LogUtil.logObject("创建文件夹：" + result);
        }
        //删除旧文件
        if (dstFile.exists()) {
            // A failed delete is only logged, and the stream below then overwrites the old
            // content.
            boolean result = dstFile.delete();
            LogUtil.logObject("删除旧文件：" + result);
        }
        //拷贝文件
        FileOutputStream outputStream = new FileOutputStream(dstFile);
        try {
            // Copies in 131072-byte (128 KB) chunks until read returns -1, writing only len bytes
            // each time because the last chunk is usually partial.
            int size = 1024 * 128;
            byte[] buffer = new byte[size];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } finally {
            // The nested finally closes the input even when closing the output throws.
            try {
                outputStream.close();
            } finally {
                inputStream.close();
            }
        }
    }

    /**
     * 将文本内容写入指定文件
     *
     * @param content  文本内容
     * @param filePath 保存的路径
     */
    public static void writeStringToFile(String content, String filePath) throws IOException {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // getBytes encodes with the platform default charset, the same one
        // ByteArrayOutputStream.toString decodes with in readFileToString, so text round-trips on
        // one device.
        InputStream inputStream = new ByteArrayInputStream(content.getBytes());
        copyStreamToFile(inputStream, file);
    }

    /**
     * 读取文件内容
     *
     * @param filePath 文件路径
     * @return 文件内容
     * @throws IOException
     */
    public static String readFileToString(String filePath) throws IOException {
        String result = "";
        if (TextUtils.isEmpty(filePath)) {
            return result;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return result;
        }
        FileInputStream inputStream = new FileInputStream(file);
        try {
            // Bytes are collected in memory before decoding, so a multi-byte character split
            // across two 1024-byte reads still decodes correctly; the whole file is held in
            // memory.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            int size = 1024;
            byte[] buffer = new byte[size];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            result = outputStream.toString();
            outputStream.close();
        } finally {
            inputStream.close();
        }
        return result;
    }

    /**
     * 删除指定文件
     *
     * @param filePath
     */
    public static boolean deleteFile(String filePath) {
        boolean result = false;
        if (TextUtils.isEmpty(filePath)) {
            return result;
        }
        File file = new File(filePath);
        // A missing file counts as already deleted and gives true, while an empty path gives
        // false.
        if (!file.exists()) {
            return true;
        }
        // File.delete fails on a non-empty directory; trees go through deleteRecursively.
        result = file.delete();
        return result;
    }

    /**
     * 递归删除文件
     *
     * @param toBeDeleted
     */
    public static void deleteRecursively(File toBeDeleted) {
        if (toBeDeleted == null || !toBeDeleted.exists()) {
            return;
        }
        // Children are removed depth-first before the directory, which must be empty to delete; a
        // null listFiles result is treated as no children.
        if (toBeDeleted.isDirectory()) {
            File[] files = toBeDeleted.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                File file = files[i];
                deleteRecursively(file);
            }
            boolean result = toBeDeleted.delete();
            LogUtil.logObject("删除文件夹：" + result);
        } else if (toBeDeleted.exists()) {
            boolean result = toBeDeleted.delete();
            LogUtil.logObject("删除文件：" + result);
        }
    }

    /**
     * 获取文件扩展名
     *
     * @param filePath 文件路径
     * @return 文件扩展名
     */
    public static String getFileExtension(String filePath) {
        String result = "";
        if (TextUtils.isEmpty(filePath)) {
            return result;
        }
        int index = filePath.lastIndexOf('.');
        // Uses the last dot anywhere in the path, so "a.tar.gz" gives "gz" and "dir.v2/file" gives
        // "v2/file"; with no dot the result is empty.
        if (index > -1) {
            result = filePath.substring(index + 1);
        }
        return result;
    }

    /**
     * 获取文件名称
     *
     * @param filePath 文件路径
     * @return 文件名称
     */
    public static String getFileName(String filePath) {
        String result = "";
        if (TextUtils.isEmpty(filePath)) {
            return result;
        }
        result = filePath;
        // A path without the separator is returned whole, and a path ending in it gives an empty
        // name.
        int index = filePath.lastIndexOf(File.separator);
        if (index > -1) {
            result = filePath.substring(index + 1);
        }
        return result;
    }

    /**
     * 获取无扩展名文件名
     *
     * @param filePath 文件路径
     * @return 无扩展名文件名
     */
    public static String getFileNameWithoutExtension(String filePath) {
        String result = getFileName(filePath);
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        // Cuts at the last dot of the name only, so "a.tar.gz" gives "a.tar" and ".hidden" gives
        // "".
        int index = result.lastIndexOf('.');
        if (index > -1) {
            result = result.substring(0, index);
        }
        return result;
    }

    /**
     * 单位换算
     *
     * @param size 单位为B
     * @return 带有单位的字符串，G M KB
     */
    public static String formatFileSize(double size) {
        String retSize;
        // Holds the rounding mode; the scale passed to setScale is always 2.
        int scale = BigDecimal.ROUND_HALF_UP;
        double bytes = size;
        // Divides by 1024 step by step and stops at the first unit where the value is below 1024.
        // Example: 1,572,864 bytes is 1536 KB, then 1.5 MB, printed as "1.50MB"; 512 stays below 1
        // KB and prints "512.0Byte".
        size = size / 1024;
        if (size < 1) {
            retSize = String.valueOf(bytes) + "Byte";
        } else {
            size = size / 1024;
            if (size < 1) {
                BigDecimal temp = new BigDecimal(Double.toString(size * 1024));
                retSize = temp.setScale(2, scale).toPlainString() + "KB";
            } else {
                size = size / 1024;
                if (size < 1) {
                    BigDecimal temp = new BigDecimal(Double.toString(size * 1024));
                    retSize = temp.setScale(2, scale).toPlainString() + "MB";
                } else {
                    size = size / 1024;
                    if (size < 1) {
                        BigDecimal temp = new BigDecimal(Double.toString(size * 1024));
                        retSize = temp.setScale(2, scale).toPlainString() + "GB";
                    } else {
                        // At 1024 GB and above the value stays in TB, however large.
                        BigDecimal temp = new BigDecimal(size);
                        retSize = temp.setScale(2, scale).toPlainString() + "TB";
                    }
                }
            }
        }
        return retSize;
    }
}
