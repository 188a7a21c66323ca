/*
 * Stand-in for the maker's SDK class com.stark.more.MoreInfoActivity (not served by any registry):
 * a small working replacement, a screen with a list of MoreItems built in code.
 */
package com.stark.more;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MoreInfoActivity extends Activity {
    private final MoreItemAdapter adapter = new MoreItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    public MoreItemAdapter getAdapter() {
        return adapter;
    }
}
