/*
 * Records a button click only by writing its name to the debug log under the ButtonClickEvent tag.
 */
package com.example.mytodolist.admobs;

import android.content.Context;
import android.util.Log;

public class MyExtensionsKt {

    public static void sendButtonClickEvent(Context context, String name) {
        Log.d("ButtonClickEvent", name);
    }
}
