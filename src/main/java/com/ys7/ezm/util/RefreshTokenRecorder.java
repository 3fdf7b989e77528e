/*
 * Writes a token string to a new timestamped text file in the app's internal files directory, off
 * the calling thread. record creates a recorder whose constructor opens the output stream, then
 * calls writeAndClose once, which writes the text and closes the stream, so each instance serves a
 * single write. The Observable never emits items or completion; all the work happens inside
 * subscribe.
 */
package com.ys7.ezm.util;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RefreshTokenRecorder {

    /**
     * Schedulers.single() runs successive records one after another on one shared background
     * thread, not in parallel.
     */
    public static void record(final String token, final Context context){
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                new RefreshTokenRecorder(context).writeAndClose(token);
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe();
    }

    private String storageDir;
    /**
     * Null when opening failed or after writeAndClose has run, and writeAndClose then returns
     * without writing.
     */
    private FileOutputStream outputStream = null;

    public RefreshTokenRecorder(Context context){
        openFile(context);
    }
    private void openFile(Context context) {
        storageDir = context.getFilesDir().getPath();
        File dir = new File(storageDir);
        if(!dir.exists()){
            dir.mkdirs();
        }
        try{
            File file = new File(storageDir,createFileName());
            // Opened without append, so a record made within the same second as an earlier one
            // replaces that file's contents.
            outputStream = new FileOutputStream(file);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    private void writeAndClose(String str){
        // the file could not be opened
        if (outputStream == null) {
            return;
        }
        try {
            // Encoded as GBK, so anything reading the file back must decode it with that charset.
            outputStream.write(str.getBytes(Charset.forName("GBK")));
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if(outputStream != null){
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Clearing the field makes a repeated call return early instead of touching a
                // closed stream.
                outputStream = null;
            }
        }
    }
    private static String createFileName(){

        // Uses the default time zone and has no year field, so names are unique only to the second
        // within a year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-HH-mm-ss");
        String nowString = sdf.format(new Date(System.currentTimeMillis()));
        return "tk-"+nowString+".txt";
    }
}
