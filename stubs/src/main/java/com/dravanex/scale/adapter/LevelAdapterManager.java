// Stand-in for the vendor scale BLE library (not served here): the app's own grading, if it set one.
package com.dravanex.scale.adapter;

public class LevelAdapterManager {
    private static final LevelAdapterManager INSTANCE = new LevelAdapterManager();
    private FatAndBmiLevelAdapter levelAdapter;

    public static LevelAdapterManager getInstance() { return INSTANCE; }

    public FatAndBmiLevelAdapter getLevelAdapter() { return levelAdapter; }

    public void setLevelAdapter(FatAndBmiLevelAdapter adapter) { levelAdapter = adapter; }
}
