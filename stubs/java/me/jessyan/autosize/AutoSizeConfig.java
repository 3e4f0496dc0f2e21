/* Stand-in for AndroidAutoSize's AutoSizeConfig (holds the settings; no density changes are made); written for this app. */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean mCustomFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments implementing CustomAdapt get their own sizing. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return mCustomFragment;
    }
}
