/*
 * Pairs a drawable resource id, unboxed from the Integer argument, with the icon name that button
 * files refer to.
 */
package com.elmetra.smartwatch.universal.remote;

public class IconEntry {
    public final int iconResId;
    public final String iconName;
    
    public IconEntry(Integer iconResId, String iconName) {
        this.iconResId = iconResId;
        this.iconName = iconName;
    }
        
    @Override
    public String toString() {
        return "";
    }
}
