package com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth;

/**
 * ESC/POS commands of the receipt printer.
 */
public class GPrinterCommand {
    /**
     * ESC @: back to the printer's defaults (normal size, left aligned).
     */
    public static final byte[] reset = {0x1B, 0x40};
    /**
     * GS ! 0x11: double width and double height.
     */
    public static final byte[] text_big_size = {0x1D, 0x21, 0x11};
    /**
     * GS ! 0x00: normal width and height.
     */
    public static final byte[] text_normal_size = {0x1D, 0x21, 0x00};
    /**
     * ESC a 1: centre the lines that follow.
     */
    public static final byte[] center = {0x1B, 0x61, 0x01};
    /**
     * LF: print the buffered line and feed one line.
     */
    public static final byte[] print = {0x0A};
}
