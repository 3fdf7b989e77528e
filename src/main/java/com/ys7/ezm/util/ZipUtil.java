/*
 * Writes a file or a directory tree into a new zip archive at destZipPath. zip splits the source
 * into its parent directory and name, and addToZip recurses from there, naming each entry by its
 * path relative to that parent. Exceptions are printed and not rethrown.
 */
package com.ys7.ezm.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    public static void zip(String srcFilePath, String destZipPath) {
        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(destZipPath)));
            File file = new File(srcFilePath);
            // Example: a source /a/b/logs gives parent /a/b/ and name logs, so /a/b/logs/x.txt is
            // stored as logs/x.txt.
            addToZip(file.getParent() + File.separator, file.getName(), out);
            out.finish();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void addToZip(String parent, String file, ZipOutputStream out) {
        if (out == null){
            return;
        }
        try {
            FileInputStream in;
            File f = new File(parent + file);
            //文件
            if (f.isFile()) {
                ZipEntry zipEntry = new ZipEntry(file);
                in = new FileInputStream(f);
                try {
                    out.putNextEntry(zipEntry);
                    int len;
                    byte[] buffer = new byte[4096];
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                }
                out.closeEntry();
            } else {
                //文件夹
                String[] files = f.list();
                // An empty directory gets its own entry ending in a separator so it survives
                // extraction; non-empty directories get none and appear only through their files.
                if (files.length <= 0) {
                    ZipEntry zipEntry = new ZipEntry(file + File.separator);
                    out.putNextEntry(zipEntry);
                    out.closeEntry();
                }
                //文件夹递归
                for (String fileName : files) {
                    addToZip(parent, file + File.separator + fileName, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
