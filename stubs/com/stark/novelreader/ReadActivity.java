/*
 * Stand-in for the maker's SDK class com.stark.novelreader.ReadActivity (not served by any
 * registry): a small working replacement that shows a book file's whole text in a scrolling view.
 */
package com.stark.novelreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadActivity extends Activity {
    public static final String EXTRA_PATH = "path";

    public static void start(Context ctx, String path) {
        Intent intent = new Intent(ctx, ReadActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        File file = new File(path == null ? "" : path);
        setTitle(file.getName());
        TextView text = new TextView(this);
        text.setText(read(file));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private static String read(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return "Cannot read " + file.getPath() + ": " + e.getMessage();
        }
    }
}
