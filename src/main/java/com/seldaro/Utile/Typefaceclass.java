/*
 * Builds typefaces from font files in the app's assets through the stored Context. Some methods
 * return one to the caller and others set one on each view of a passed list. Every call reads the
 * asset again and creates a new Typeface object, and the list methods do this once per view.
 */
package com.seldaro.Utile;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

/**
 * Loads the app's fonts from the assets and applies them to views.
 */
public class Typefaceclass {
    /**
     * Supplies the AssetManager for every load, so it must stay non-null for as long as this
     * object is used.
     */
    Context context;

    public Typefaceclass(Context context) {
        this.context = context;
    }

    /**
     * Walks the list by index and gives each TextView the same asset font; an empty list changes
     * nothing.
     */
    public void setFonts(List<TextView> views) {
        for (int i = 0; i < views.size(); i++) {
            TextView tv = views.get(i);
            tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-B.ttf"));
        }
    }


    public void setFonts2(List<TextView> views) {
        for (int i = 0; i < views.size(); i++) {
            TextView tv = views.get(i);
            tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-R.ttf"));
        }
    }


    /**
     * Returns a newly created Typeface on each call rather than a cached one.
     */
    public Typeface setFontType1() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/ClanPro-News.otf");
    }

    public Typeface setFontType2() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/ClanPro-News.otf");
    }

    public Typeface setFontTypeRegular() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/ClanPro-NarrNews.otf");
    }

    public Typeface setFontTypeMedium() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/ClanPro-News.otf");
    }

    public Typeface setFontTypeLite() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-L.ttf");
    }

    public Typeface setFontTypeBold() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/ClanPro-Bold.otf");
    }

    public void setButtonFonts(List<Button> views) {
        for (int i = 0; i < views.size(); i++) {
           Button tv = views.get(i);
            tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/saucerbb.ttf"));
        }
    }

}
