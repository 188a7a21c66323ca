/*
 * Stand-in for the maker's SDK class com.stark.more.entity.MoreItem (not served by any registry):
 * a small working replacement, a titled entry that opens an activity.
 */
package com.stark.more.entity;

import android.app.Activity;
import android.content.Intent;

import com.stark.more.MoreInfoActivity;

public class MoreItem {
    private final String title;
    private final Class<? extends Activity> target;

    public MoreItem(String title, Class<? extends Activity> target) {
        this.title = title;
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void action(MoreInfoActivity activity) {
        activity.startActivity(new Intent(activity, target));
    }
}
