// Stand-in for the vendor scale BLE library (not served here): the decoders of the scale now connected.
package com.dravanex.scale.config;

public class DecoderAdapterManager {
    private static final DecoderAdapterManager INSTANCE = new DecoderAdapterManager();
    private DecoderConfigAdapter configAdapter;
    private DoubleDecoderAdapter doubleDecoderAdapter;
    private DoubleWspDecoderAdapter doubleWspDecoderAdapter;

    public static DecoderAdapterManager getInstance() { return INSTANCE; }

    public DecoderConfigAdapter getConfigAdapter() { return configAdapter; }

    public void setConfigAdapter(DecoderConfigAdapter a) { configAdapter = a; }

    public DoubleDecoderAdapter getDoubleDecoderAdapter() { return doubleDecoderAdapter; }

    public void setDoubleDecoderAdapter(DoubleDecoderAdapter a) { doubleDecoderAdapter = a; }

    public DoubleWspDecoderAdapter getDoubleWspDecoderAdapter() { return doubleWspDecoderAdapter; }

    public void setDoubleWspDecoderAdapter(DoubleWspDecoderAdapter a) { doubleWspDecoderAdapter = a; }
}
