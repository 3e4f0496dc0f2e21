/* Stand-in for AndroidAutoSize's CustomAdapt (a screen's own sizing choice); written for this app. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** True: sizes follow the screen width; false: the height. */
    boolean isBaseOnWidth();

    /** The design size in dp; 0 means the default. */
    float getSizeInDp();
}
