/*
 * Reads and writes int and string values in one private preferences file, "list_item_status"; each
 * write uses commit, so it finishes before the method returns.
 */
package com.fendevex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {
    public static void saveListItemvalue(Context context,String key,int value){
    	SharedPreferences sp = context.getSharedPreferences("list_item_status", Context.MODE_PRIVATE);
    	sp.edit().putInt(key, value).commit();
    }
    public static int getListItemStatus(Context context,String key){
    	SharedPreferences sp = context.getSharedPreferences("list_item_status", Context.MODE_PRIVATE);
    	// Returns -1 for a missing key.
    	return sp.getInt(key, -1);
    }
    
    public static void saveString(Context context,String key,String value){
    	SharedPreferences sp = context.getSharedPreferences("list_item_status", Context.MODE_PRIVATE);
    	sp.edit().putString(key, value).commit();
    }
    public static String getValue(Context context,String key){
    	SharedPreferences sp = context.getSharedPreferences("list_item_status", Context.MODE_PRIVATE);
    	// Returns "" for a missing key, which Player's URL comparison relies on.
    	return sp.getString(key , "");
    }
}
